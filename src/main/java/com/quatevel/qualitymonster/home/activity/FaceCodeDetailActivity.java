/*
 * Detail screen with a tab bar and a ViewPager2 under a titled header. initView requests an ad,
 * sets the title and back handler, and launches a FaceCodeRequest through RequestLauncher on the
 * view model. initData observes the view model's live data with FaceCodeResultObserver, and
 * onDestroy removes that observer. onResume and onPause bracket the visible time for Umeng page
 * analytics under one page name.
 */
package com.quatevel.qualitymonster.home.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import a0.ViewBindingUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.i_2;
import com.umeng.analytics.MobclickAgent;
import com.quatevel.monster.R;

import f6.j_2;

import j4.RequestLauncher;

import j5.FaceCodeRequest;
import j5.FaceCodeRequestCallback;
import j5.FaceCodeRequestFallback;
import j5.FaceCodeViewModel;

import m4.AdContainerLoader;

import n4.BaseActivity;

import s5.f_2;

import t4.FaceCodeDetailBinding;

import w4.FaceCodeAdCallback;
import w4.FaceCodeAdContainerCallback;
import w4.FaceCodeAdProvider;
import w4.FaceCodeResultObserver;

public final class FaceCodeDetailActivity extends BaseActivity {
    /**
     * Holds the FaceCodeDetailBinding produced by BindingInitializer.
     */
    public final f_2 binding;
    /**
     * Holds the FaceCodeViewModel produced by ViewModelInitializer; the request and both live-data
     * calls use this same instance.
     */
    public final f_2 viewModel;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Inflates the layout detached and looks up each view in order, keeping the current id in i_
     * so a missing view is named in the exception.
     */
    private static final class BindingInitializer extends j_2<FaceCodeDetailBinding> implements e6.a_2<FaceCodeDetailBinding> {
        private final FaceCodeDetailActivity activity;

        BindingInitializer(FaceCodeDetailActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final FaceCodeDetailBinding invoke() {
            LayoutInflater layoutInflater = this.activity.getLayoutInflater();
            View inflate = layoutInflater.inflate(R.layout.activity_face_code_detail, (ViewGroup) null, false);
            int i_ = R.id.fl_ad_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindingUtils.findChildViewById(R.id.fl_ad_container, inflate);
            if (frameLayout != null) {
                i_ = R.id.iv_back;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_back, inflate);
                if (imageView != null) {
                    i_ = R.id.tab_layout;
                    TabLayout tabLayout = (TabLayout) ViewBindingUtils.findChildViewById(R.id.tab_layout, inflate);
                    if (tabLayout != null) {
                        i_ = R.id.tv_page_title;
                        AppCompatTextView textView = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_page_title, inflate);
                        if (textView != null) {
                            i_ = R.id.viewpager_face_code;
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindingUtils.findChildViewById(R.id.viewpager_face_code, inflate);
                            if (viewPager2 != null) {
                                // Arguments follow FaceCodeDetailBinding's constructor order; the
                                // root must be a ConstraintLayout.
                                return new FaceCodeDetailBinding((ConstraintLayout) inflate, frameLayout, imageView, tabLayout, textView, viewPager2);
                            }
                        }
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(i_);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Wraps both initializers; the layout and view model are only created when their values are
     * first read.
     */
    public FaceCodeDetailActivity() {
        this.binding = ViewBindingUtils.lazy(new BindingInitializer(this));
        this.viewModel = ViewBindingUtils.lazy(new ViewModelInitializer(this));
    }

    /**
     * Uses a ViewModelProvider scoped to this activity, so every read within its store gets one
     * FaceCodeViewModel.
     */
    private static final class ViewModelInitializer extends j_2<FaceCodeViewModel> implements e6.a_2<FaceCodeViewModel> {
        private final FaceCodeDetailActivity activity;

        ViewModelInitializer(FaceCodeDetailActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final FaceCodeViewModel invoke() {
            return (FaceCodeViewModel) new ViewModelProvider(this.activity).get(FaceCodeViewModel.class);
        }
    }

    public final FaceCodeDetailBinding getBinding() {
        return (FaceCodeDetailBinding) this.binding.getValue();
    }

    @Override
    public final ConstraintLayout getRootView() {
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override
    public final void initView() {
        Boolean show = Boolean.TRUE;
        // show (TRUE) is passed both as the third argument and as the last one.
        AdContainerLoader.loadAd(FaceCodeAdProvider.INSTANCE, this, show, new FaceCodeAdCallback(this), new FaceCodeAdContainerCallback(this), show);
        getBinding().tvPageTitle.setText("专属捏脸");
        getBinding().ivBack.setOnClickListener(new i_2(2, this));
        // The same view model instance is given to the request and to its callback, so both act on
        // the one obtained through ViewModelProvider.
        FaceCodeViewModel value = (FaceCodeViewModel) this.viewModel.getValue();
        RequestLauncher.launch(value, new FaceCodeRequest(value, null), new FaceCodeRequestCallback(value), true, true, FaceCodeRequestFallback.INSTANCE, 32);
        // Every method of TabListener is empty, so tab events trigger nothing here.
        getBinding().tabLayout.a(new TabListener());
    }

    /**
     * Observes with this activity as owner, so FaceCodeResultObserver is called only while the
     * activity is active.
     */
    @Override
    public final void initData() {
        ((LiveData) ((FaceCodeViewModel) this.viewModel.getValue()).liveData.getValue()).observe(this, new FaceCodeResultObserver(0, this));
    }

    /**
     * Calls super first, then drops all observers this activity added to the live data.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((LiveData) ((FaceCodeViewModel) this.viewModel.getValue()).liveData.getValue()).removeObservers(this);
    }

    /**
     * The page name must be identical to the one in onResume, because Umeng pairs onPageStart and
     * onPageEnd by name to time the visit.
     */
    @Override
    public final void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("捏脸码详情页面");
    }

    @Override
    public final void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("捏脸码详情页面");
    }
}
