/*
 * Drives the screen inflated from fragment_monster_exclusive. ViewBindingInitializer inflates the
 * layout and checks its required views, ViewModelInitializer obtains a fragment-scoped
 * HomeViewModel, and both objects are read back through getValue() on the f_2 fields. setupViews
 * may load an ad into the activity, starts the home data request for the stored uid and attaches
 * click listeners to four views. observeViewModel hands a HomeObserver to d on the view model's
 * liveData object, and onDestroy passes this fragment to i on that same object. Building the
 * binding and fetching the view model both need the fragment attached to its host.
 */
package com.quatevel.qualitymonster.home.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.s_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.quatevel.monster.R;
import com.quatevel.qualitymonster.base.fragment.BaseFragment;
import com.youth.banner.Banner;

import adapter.ExclusiveBannerAdapter;

import ads.AdContainerLoader;
import ads.InStoreChecker;

import config.AppInfo;

import databinding.MonsterExclusiveBinding;

import e6.a_2;

import ext.ViewModelExt;

import f6.j_2;

import listener.AdFailedListener;
import listener.AdLoadedListener;
import listener.AdNoOpCallback;
import listener.MonsterActionListener;
import listener.MonsterClickListener;

import observer.HomeObserver;

import s5.f_2;

import util.ViewBindingUtils;

import viewmodel.HomeErrorHandler;
import viewmodel.HomeSuccessHandler;
import viewmodel.HomeViewModel;
import viewmodel.LoadHomeDataBlock;

public final class MonsterExclusiveFragment extends BaseFragment {
    public ExclusiveBannerAdapter bannerAdapter;
    /**
     * Holds the HomeViewModel source: the constructor fills it with ViewBindingUtils.lazy over
     * ViewModelInitializer, and every use casts getValue() to HomeViewModel.
     */
    public final f_2 viewModel;
    /**
     * Set by a field initializer, which runs before the constructor body; creating the initializer
     * only captures this fragment and inflates nothing until its invoke runs.
     */
    public final f_2 binding = ViewBindingUtils.lazy(new ViewBindingInitializer());

    private final class ViewModelInitializer extends j_2<HomeViewModel> implements a_2<HomeViewModel> {
        @Override
        public final HomeViewModel invoke() {
            // ViewModelProvider keyed on this fragment returns the same HomeViewModel while the
            // fragment's ViewModelStore lives; Fragment.getViewModelStore throws
            // IllegalStateException on a detached fragment, so this must run after attachment.
            return new ViewModelProvider(MonsterExclusiveFragment.this).get(HomeViewModel.class);
        }

        private ViewModelInitializer() {
            super(0);
        }

    }

    /**
     * Builds MonsterExclusiveBinding by looking up each required view by ID in a fixed order and
     * failing on the first one that is absent.
     */
    private final class ViewBindingInitializer extends j_2<MonsterExclusiveBinding> implements a_2<MonsterExclusiveBinding> {
        @Override
        public final MonsterExclusiveBinding invoke() {
            // With a null parent and attachToRoot false the layout's top view comes back
            // unattached, and LayoutInflater ignores its layout_ attributes;
            // Fragment.getLayoutInflater throws IllegalStateException before the fragment is
            // attached.
            View root = MonsterExclusiveFragment.this.getLayoutInflater().inflate(R.layout.fragment_monster_exclusive, null, false);
            // id always holds the ID being checked, so when a lookup returns null the code after
            // the nested checks can still name that view.
            int id = R.id.banner_data;
            // Each lookup gates the next: all nineteen IDs, from banner_data down to
            // view_top_item, must resolve before a binding is returned.
            Banner bannerData = (Banner) ViewBindingUtils.findChildViewById(id, root);
            if (bannerData != null) {
                id = R.id.civ_version;
                ShapeableImageView civVersion = (ShapeableImageView) ViewBindingUtils.findChildViewById(id, root);
                if (civVersion != null) {
                    id = R.id.civ_version_1;
                    ShapeableImageView civVersion1 = (ShapeableImageView) ViewBindingUtils.findChildViewById(id, root);
                    if (civVersion1 != null) {
                        id = R.id.fl_ad_container;
                        FrameLayout flAdContainer = (FrameLayout)ViewBindingUtils.findChildViewById(id, root);
                        if (flAdContainer != null) {
                            id = R.id.iv_border;
                            AppCompatImageView ivBorder = (AppCompatImageView)ViewBindingUtils.findChildViewById(id, root);
                            if (ivBorder != null) {
                                id = R.id.iv_border_1;
                                AppCompatImageView ivBorder1 = (AppCompatImageView)ViewBindingUtils.findChildViewById(id, root);
                                if (ivBorder1 != null) {
                                    id = R.id.iv_game_handle;
                                    AppCompatImageView ivGameHandle = (AppCompatImageView)ViewBindingUtils.findChildViewById(id, root);
                                    if (ivGameHandle != null) {
                                        id = R.id.iv_main_logo;
                                        AppCompatImageView ivMainLogo = (AppCompatImageView)ViewBindingUtils.findChildViewById(id, root);
                                        if (ivMainLogo != null) {
                                            id = R.id.iv_nie_face;
                                            AppCompatImageView ivNieFace = (AppCompatImageView)ViewBindingUtils.findChildViewById(id, root);
                                            if (ivNieFace != null) {
                                                id = R.id.iv_shot_bead;
                                                ShapeableImageView ivShotBead = (ShapeableImageView) ViewBindingUtils.findChildViewById(id, root);
                                                if (ivShotBead != null) {
                                                    id = R.id.share_group;
                                                    Group shareGroup = (Group)ViewBindingUtils.findChildViewById(id, root);
                                                    if (shareGroup != null) {
                                                        id = R.id.tv_go_nie_lian;
                                                        AppCompatTextView tvGoNieLian = (AppCompatTextView)ViewBindingUtils.findChildViewById(id, root);
                                                        if (tvGoNieLian != null) {
                                                            id = R.id.tv_main_app_name;
                                                            AppCompatTextView tvMainAppName = (AppCompatTextView)ViewBindingUtils.findChildViewById(id, root);
                                                            if (tvMainAppName != null) {
                                                                id = R.id.tv_nie_title;
                                                                AppCompatTextView tvNieTitle = (AppCompatTextView)ViewBindingUtils.findChildViewById(id, root);
                                                                if (tvNieTitle != null) {
                                                                    id = R.id.tv_use_bead;
                                                                    AppCompatTextView tvUseBead = (AppCompatTextView)ViewBindingUtils.findChildViewById(id, root);
                                                                    if (tvUseBead != null) {
                                                                        id = R.id.tv_wx_title;
                                                                        AppCompatTextView tvWxTitle = (AppCompatTextView)ViewBindingUtils.findChildViewById(id, root);
                                                                        if (tvWxTitle != null) {
                                                                            id = R.id.view_handle_bg;
                                                                            View viewHandleBg = ViewBindingUtils.findChildViewById(id, root);
                                                                            if (viewHandleBg != null) {
                                                                                id = R.id.view_top_bg;
                                                                                View viewTopBg = ViewBindingUtils.findChildViewById(id, root);
                                                                                if (viewTopBg != null) {
                                                                                    id = R.id.view_top_item;
                                                                                    View viewTopItem = ViewBindingUtils.findChildViewById(id, root);
                                                                                    if (viewTopItem != null) {
                                                                                        // Seven of the looked-up views are handed to the
                                                                                        // binding, while the others are checked only for
                                                                                        // presence, so a layout without them still fails
                                                                                        // here. The root cast requires a ConstraintLayout
                                                                                        // top element, otherwise ClassCastException is
                                                                                        // thrown.
                                                                                        return new MonsterExclusiveBinding(
                                                                                                (ConstraintLayout) root, bannerData, civVersion, civVersion1, flAdContainer,
                                                                                                ivShotBead, tvGoNieLian
                                                                                        );
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when some lookup returned null. Example: if iv_border is missing, id
            // still equals R.id.iv_border, and getResourceName yields a name of the form
            // package:id/iv_border, which ends the exception message.
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        private ViewBindingInitializer() {
            super(0);
        }
    }

    /**
     * Casts the object held by the binding field; ViewBindingInitializer.invoke is the only code
     * in this class that produces a MonsterExclusiveBinding.
     */
    public final MonsterExclusiveBinding getBinding(){
        return (MonsterExclusiveBinding)this.binding.getValue();
    }


    public static final int NO_ID = 0;
    /**
     * viewModel is assigned here rather than at its declaration; the ViewModelInitializer created
     * now touches no fragment state until invoke, which needs the fragment attached.
     */
    public MonsterExclusiveFragment() {
        this.viewModel = ViewBindingUtils.lazy(new ViewModelInitializer());
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void observeViewModel() {
        // d receives this fragment together with a HomeObserver built from the value 4 and this
        // fragment; onDestroy later passes the same fragment to i on the same liveData object.
        HomeViewModel vm =  (HomeViewModel)this.viewModel.getValue();
        ((s_2) vm.liveData.getValue()).d(this, new HomeObserver(4, this));
      
    }

    @Override
    public void setupViews() {
        // The ad loads only when hasRealInStore is true and an activity is present; getActivity
        // returns null once the fragment is detached, so a detached fragment skips the ad instead
        // of failing.
        if (InStoreChecker.INSTANCE.hasRealInStore()) {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                // Both listeners receive this fragment. The third argument is FALSE here, while
                // ProfileFragment passes TRUE in the same position.
                AdContainerLoader.load(AdNoOpCallback.INSTANCE, activity, Boolean.FALSE, new AdLoadedListener(this), new AdFailedListener(this), Boolean.TRUE);
            }

        }
        HomeViewModel vm =  (HomeViewModel)this.viewModel.getValue();
        // uid gates the request: with a null uid no home data is requested, while a null nickname
        // is passed on unchanged to LoadHomeDataBlock.
        String uid = AppInfo.getUid();
        String nickname = AppInfo.getNickname();
        if (uid != null) {
            // HomeSuccessHandler, HomeErrorHandler and LoadHomeDataBlock are all built around vm,
            // the same view model passed as the launch target.
            ViewModelExt.launch(vm, new LoadHomeDataBlock(vm, uid, nickname, null), new HomeSuccessHandler(vm), true, true, new HomeErrorHandler(vm), 32);
        }
        // Each clickable view gets its own listener instance; within each listener class, the
        // integer 0 or 1 is the only difference between the two instances.
        getBinding().tvGoNieLian.setOnClickListener(new MonsterClickListener(this, 0));
        getBinding().ivShotBead.setOnClickListener(new MonsterActionListener(this, 0));
        getBinding().civVersion.setOnClickListener(new MonsterClickListener(this, 1));
        getBinding().civVersion1.setOnClickListener(new MonsterActionListener(this, 1));
      

    }


    /**
     * Nothing is read from savedInstanceState; state kept in HomeViewModel is not restored from
     * the Bundle here.
     */
    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the d call in observeViewModel: the same fragment is passed to i on the
        // object returned by vm.liveData.getValue().
        HomeViewModel vm =  (HomeViewModel)this.viewModel.getValue();
        ((s_2) vm.liveData.getValue()).i(this);
    }

    @Override
    public ConstraintLayout getRootView() {
        // The cast in ViewBindingInitializer guarantees that root is a ConstraintLayout, matching
        // this return type.
        ConstraintLayout root = getBinding().root;
        return root;
    }


}
