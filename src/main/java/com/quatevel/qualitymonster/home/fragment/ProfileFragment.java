/*
 * Builds the profile screen from fragment_profile. ViewBindingInitializer checks and binds the
 * layout's views, wrapping seven included rows in ProfileItemBinding, ViewModelInitializer gets a
 * fragment-scoped ProfileViewModel, and HelperInitializer makes a TaskHelper that opens task
 * details. observeViewModel asks the view model to load account data and hands a ProfileObserver
 * to its liveData object, and onDestroy passes this fragment to i on that object. setupViews
 * decides row and game-handle visibility from hasInStoreWithLocalOpen, isVip and qqGroupAccount,
 * labels the rows, attaches listeners and may load an ad, while onResume and onPause bracket the
 * page for MobclickAgent.
 */
package com.quatevel.qualitymonster.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.s_2;

import com.umeng.analytics.MobclickAgent;
import com.quatevel.monster.R;
import com.quatevel.qualitymonster.base.fragment.BaseFragment;
import com.daldafen.module_business_quality.mvvm.response.AccountInfo;

import ads.AdContainerLoader;
import ads.InStoreChecker;

import config.AppInfo;

import databinding.ProfileBinding;
import databinding.ProfileItemBinding;

import e6.a_2;

import f6.j_2;

import helper.TaskHelper;

import listener.ProfileActionListener;
import listener.ProfileAdFailedListener;
import listener.ProfileAdLoadedListener;
import listener.ProfileAdNoOpCallback;
import listener.ProfileClickListener;

import observer.ProfileObserver;

import s5.f_2;
import s5.h_2;

import util.ViewBindingUtils;

import viewmodel.ProfileViewModel;

public final class ProfileFragment extends BaseFragment {
    /**
     * Callback supplied when the fragment is created; the no-argument constructor fills it with
     * NoOpCallback.INSTANCE.
     */
    public final a_2<h_2> onAction;
    public final f_2 viewModel;
    public final f_2 binding;
    /**
     * Source of the TaskHelper built by HelperInitializer, which can be null if the fragment had
     * no context when invoke ran.
     */
    public final f_2 taskHelper;
    public static final int NO_ID = 0;
    public AccountInfo qqAccount;
    public AccountInfo douyinAccount;
    public AccountInfo kuaishouAccount;
    public AccountInfo aboutAccount;
    /**
     * setupViews shows the group row only when this account has a non-empty accountValue; while
     * the field is null, the row stays hidden.
     */
    public AccountInfo qqGroupAccount;

    /**
     * Inflates fragment_profile and requires fourteen views in a fixed order, throwing on the
     * first one that is missing.
     */
    private final class ViewBindingInitializer extends j_2<ProfileBinding> implements a_2<ProfileBinding> {
        @Override
        public final ProfileBinding invoke() {
            // Needs the fragment attached. With a null parent, the top view comes back unattached,
            // and it is what getRootView later returns.
            View root = ProfileFragment.this.getLayoutInflater().inflate(R.layout.fragment_profile, null, false);
            int id = R.id.fl_ad_container;
            FrameLayout flAdContainer = (FrameLayout) ViewBindingUtils.findChildViewById(id, root);
            if (flAdContainer != null) {
                id = R.id.include_profile_about;
                View includeProfileAbout = (View) ViewBindingUtils.findChildViewById(id, root);
                if (includeProfileAbout != null) {
                    // Each included row is wrapped with ProfileItemBinding.bind right after its
                    // lookup succeeds; the seven wrapped rows, not the raw views, go to
                    // ProfileBinding.
                    ProfileItemBinding includeProfileAbout1 = ProfileItemBinding.bind(includeProfileAbout);
                    id = R.id.include_profile_douyin;
                    View includeProfileDouyin = ViewBindingUtils.findChildViewById(id, root);
                    if (includeProfileDouyin != null) {
                        ProfileItemBinding includeProfileDouyin1 = ProfileItemBinding.bind(includeProfileDouyin);
                        id = R.id.include_profile_kuaishou;
                        View includeProfileKuaishou = ViewBindingUtils.findChildViewById(id, root);
                        if (includeProfileKuaishou != null) {
                            ProfileItemBinding includeProfileKuaishou1 = ProfileItemBinding.bind(includeProfileKuaishou);
                            id = R.id.include_profile_qq;
                            View includeProfileQq = ViewBindingUtils.findChildViewById(id, root);
                            if (includeProfileQq != null) {
                                ProfileItemBinding includeProfileQq1 = ProfileItemBinding.bind(includeProfileQq);
                                id = R.id.include_profile_qq_group;
                                View includeProfileQqGroup = (View) ViewBindingUtils.findChildViewById(id, root);
                                if (includeProfileQqGroup != null) {
                                    ProfileItemBinding includeProfileQqGroup1 = ProfileItemBinding.bind(includeProfileQqGroup);
                                    id = R.id.include_profile_task;
                                    View includeProfileTask = ViewBindingUtils.findChildViewById(id, root);
                                    if (includeProfileTask != null) {
                                        ProfileItemBinding includeProfileTask1 = ProfileItemBinding.bind(includeProfileTask);
                                        id = R.id.include_profile_wechat;
                                        View includeProfileWechat = ViewBindingUtils.findChildViewById(id, root);
                                        if (includeProfileWechat != null) {
                                            ProfileItemBinding includeProfileWechat1 = ProfileItemBinding.bind(includeProfileWechat);
                                            id = R.id.iv_game_handle;
                                            AppCompatImageView ivGameHandle = (AppCompatImageView) ViewBindingUtils.findChildViewById(id, root);
                                            if (ivGameHandle != null) {
                                                id = R.id.iv_main_logo;
                                                AppCompatImageView ivMainLogo = (AppCompatImageView) ViewBindingUtils.findChildViewById(id, root);
                                                if (ivMainLogo != null) {
                                                    id = R.id.tv_main_app_name;
                                                    AppCompatTextView tvMainAppName = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, root);
                                                    if (tvMainAppName != null) {
                                                        id = R.id.view_center;
                                                        View viewCenter = ViewBindingUtils.findChildViewById(id, root);
                                                        if (viewCenter != null) {
                                                            id = R.id.view_handle_bg;
                                                            View viewHandleBg = ViewBindingUtils.findChildViewById(id, root);
                                                            if (viewHandleBg != null) {
                                                                id = R.id.view_top_bg;
                                                                View viewTopBg = ViewBindingUtils.findChildViewById(id, root);
                                                                if (viewTopBg != null) {
                                                                    // The root cast requires a ConstraintLayout top
                                                                    // element. Of the plain views, only ivGameHandle and
                                                                    // viewHandleBg are passed along; the rest are
                                                                    // checked only for presence.
                                                                    return new ProfileBinding(
                                                                            (ConstraintLayout) root, flAdContainer,
                                                                            includeProfileAbout1, includeProfileDouyin1, includeProfileKuaishou1, includeProfileQq1,
                                                                            includeProfileQqGroup1, includeProfileTask1, includeProfileWechat1, ivGameHandle, viewHandleBg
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


            // Example: if include_profile_task is absent, id is R.id.include_profile_task when the
            // nested checks fall through, and the message ends with a resource name such as
            // package:id/include_profile_task.
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        private ViewBindingInitializer() {
            super(0);
        }
    }

    private final class ViewModelInitializer extends j_2<ProfileViewModel> implements a_2<ProfileViewModel> {
        @Override
        public final ProfileViewModel invoke() {
            // Fragment-scoped: the same ProfileViewModel comes back while this fragment's
            // ViewModelStore lives, and a detached fragment makes this throw
            // IllegalStateException.
            return new ViewModelProvider(ProfileFragment.this).get(ProfileViewModel.class);
        }

        private ViewModelInitializer() {
            super(0);
        }
    }

    public ProfileBinding getBinding() {
        return (ProfileBinding)binding.getValue();
    }

    private final class HelperInitializer extends j_2<TaskHelper> implements a_2<TaskHelper> {
        @Override
        public final TaskHelper invoke() {
            // getContext is null when the fragment is not attached; invoke then returns null
            // instead of a helper, so readers of taskHelper must allow for null.
            Context context = ProfileFragment.this.getContext();
            // The OpenTaskDetail keeps a reference to this fragment and starts TaskDetailActivity
            // from its activity when invoked.
            return context != null ? new TaskHelper(context, new OpenTaskDetail(ProfileFragment.this)) : null;
        }

        private HelperInitializer() {
            super(0);
        }
    }

    /**
     * Starts the account load for AppInfo.getUserId(), then hands a ProfileObserver, built from
     * the value 3 and this fragment, to d on the view model's liveData object; onDestroy undoes
     * this through i.
     */
    @Override
    public void observeViewModel() {
        ((ProfileViewModel)this.viewModel.getValue()).loadAccount(AppInfo.getUserId(), null);
        ((s_2) ((ProfileViewModel)this.viewModel.getValue()).liveData.getValue()).d(this, new ProfileObserver( 3, this));
    }

    @Override
    public void setupViews() {
        // The game-handle image and its background are hidden or shown together, following
        // hasInStoreWithLocalOpen, which this method queries three times.
        if (!InStoreChecker.INSTANCE.hasInStoreWithLocalOpen()) {
            getBinding().gameHandle.setVisibility(View.GONE);
            getBinding().handleBg.setVisibility(View.GONE);
        } else {
            getBinding().handleBg.setVisibility(View.VISIBLE);
            getBinding().gameHandle.setVisibility(View.VISIBLE);
        }

        // Same condition as above. In local-open mode the task row is labelled and made clickable,
        // and the group row depends on qqGroupAccount; otherwise both rows are hidden.
        if (InStoreChecker.INSTANCE.hasInStoreWithLocalOpen()) {
            getBinding().taskItem.getRoot().setVisibility(View.VISIBLE);
            getBinding().taskItem.title.setText("解锁VIP");
            getBinding().taskItem.icon.setImageResource(R.drawable.icon_p_task);
            getBinding().taskItem.getRoot().setOnClickListener(new ProfileClickListener(this, 0));

            AccountInfo account = this.qqGroupAccount;
            // A null account and an empty value end up alike: TextUtils.isEmpty is true for both
            // null and the empty string, so either one hides the group row.
            String accountValue = account != null ? account.getAccountValue() : null;
            if (TextUtils.isEmpty(accountValue)) {
                getBinding().qqGroupItem.getRoot().setVisibility(View.GONE);
            } else {
                getBinding().qqGroupItem.getRoot().setVisibility(View.VISIBLE);
                getBinding().qqGroupItem.title.setText("官方QQ群");
                getBinding().qqGroupItem.icon.setImageResource(R.drawable.icon_qq);
                getBinding().qqGroupItem.getRoot().setOnClickListener(new ProfileActionListener(this, 0));
            }
        } else {
            getBinding().taskItem.getRoot().setVisibility(View.GONE);
            getBinding().qqGroupItem.getRoot().setVisibility(View.GONE);
        }

        // These five rows are labelled and given listeners in every case; their visibility is not
        // set here, so it stays as the layout defines unless the VIP block below hides them.
        getBinding().kuaishouItem.title.setText("官方快手");
        getBinding().kuaishouItem.icon.setImageResource( R.drawable.icon_kuaishou);
        // Listeners alternate between ProfileClickListener and ProfileActionListener; within each
        // class the integer (0 to 3 for clicks, 0 to 2 for actions) is the only difference between
        // instances.
        getBinding().kuaishouItem.getRoot().setOnClickListener(new ProfileClickListener(this, 1));
        getBinding().douyinItem.title.setText("官方抖音");
        getBinding().douyinItem.icon.setImageResource(R.drawable.ico_douyin);
        getBinding().douyinItem.getRoot().setOnClickListener(new ProfileActionListener(this, 1));
        getBinding().qqItem.title.setText("官方QQ");
        getBinding().qqItem.icon.setImageResource( R.drawable.icon_qq);
        getBinding().qqItem.getRoot().setOnClickListener(new ProfileClickListener(this, 2));
        getBinding().wechatItem.title.setText("官方微信");
        getBinding().wechatItem.icon.setImageResource(R.drawable.icon_wechat);
        getBinding().wechatItem.getRoot().setOnClickListener(new ProfileActionListener(this, 2));
        getBinding().aboutItem.title.setText("关于我们");
        getBinding().aboutItem.icon.setImageResource(R.drawable.icon_about);
        getBinding().aboutItem.getRoot().setOnClickListener(new ProfileClickListener(this, 3));

        // Worked case: for a VIP user with hasInStoreWithLocalOpen false, the else branch above
        // has already hidden the task and group rows. This block also hides the four social rows,
        // leaving aboutItem as the only row this method never hides.
        if (AppInfo.isVip() && !InStoreChecker.INSTANCE.hasInStoreWithLocalOpen()) {
            getBinding().taskItem.getRoot().setVisibility(View.GONE);
            getBinding().douyinItem.getRoot().setVisibility(View.GONE);
            getBinding().kuaishouItem.getRoot().setVisibility(View.GONE);
            getBinding().qqItem.getRoot().setVisibility(View.GONE);
            getBinding().wechatItem.getRoot().setVisibility(View.GONE);

        }

        // Mirrors the ad load in MonsterExclusiveFragment but passes TRUE as the third argument; a
        // null activity skips it.
        if (InStoreChecker.INSTANCE.hasRealInStore()) {
            FragmentActivity activity = this.getActivity();
            if (activity!= null) {
                AdContainerLoader.load(ProfileAdNoOpCallback.INSTANCE, activity, Boolean.TRUE, new ProfileAdLoadedListener(this), new ProfileAdFailedListener(this), Boolean.TRUE);
            }

        }
    }


    /**
     * Nothing is read from savedInstanceState, so the account fields are not restored here.
     */
    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the d call in observeViewModel: the same fragment is passed to i on the
        // object returned by liveData.getValue().
        ProfileViewModel vm =  (ProfileViewModel)this.viewModel.getValue();
        ((s_2) vm.liveData.getValue()).i(this);
    }

    @Override
    public ConstraintLayout getRootView() {
        // root is the ConstraintLayout cast in ViewBindingInitializer.
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart in onResume, so that
        // MobclickAgent pairs the two calls into one page visit.
        MobclickAgent.onPageEnd("我的fragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("我的fragment");
    }

    /**
     * All three initializers are inner classes holding ProfileFragment.this. Creating them here
     * touches no fragment state, so the fragment can be constructed before it is attached.
     */
    public ProfileFragment(a_2<h_2> onAction) {
        this.onAction = onAction;
        this.binding = ViewBindingUtils.lazy(new ViewBindingInitializer());
        this.viewModel = ViewBindingUtils.lazy(new ViewModelInitializer());
        this.taskHelper = ViewBindingUtils.lazy(new HelperInitializer());
    }

    /**
     * The fragment framework recreates fragments through a public no-argument constructor; after
     * such a recreation, onAction is NoOpCallback.INSTANCE rather than the creator's callback.
     */
    public ProfileFragment() {
        this(NoOpCallback.INSTANCE);
    }

}
