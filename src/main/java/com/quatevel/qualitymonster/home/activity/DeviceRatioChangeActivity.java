/*
 * Screen that plays an MP4 clip in a looping video view, with controls for back, about, start
 * game, play, activate and purchase, and an ad container. The binding is inflated by
 * BindingInitializer through ViewBindingUtils.lazy and read with getBinding(). initView wires the
 * listeners, starts playback and always requests an ad. onDestroy releases the video view.
 */
package com.quatevel.qualitymonster.home.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import a0.ViewBindingUtils;

import com.quatevel.monster.R;
import com.quatevel.qualitymonster.widget.Mp4VideoView;

import f6.j_2;

import m.OverlaySightLauncher;

import m4.AdContainerLoader;

import n4.BaseActivity;

import s5.f_2;

import t4.DeviceRatioChangeBinding;

import w4.DeviceRatioActionListener;
import w4.DeviceRatioAdCallback;
import w4.DeviceRatioAdContainerCallback;
import w4.DeviceRatioAdProvider;
import w4.DeviceRatioClickListener;

public final class DeviceRatioChangeActivity extends BaseActivity {
    /**
     * Holds the DeviceRatioChangeBinding from BindingInitializer; all view access goes through
     * getBinding().
     */
    public final f_2 binding;
    public boolean isPlaying;
    public boolean isPrepared;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Inflates the layout detached (null parent, no attach) and looks up each required view in
     * turn. i_ is set before each lookup, so the thrown message names the first id that was not
     * found.
     */
    private static final class BindingInitializer extends j_2<DeviceRatioChangeBinding> implements e6.a_2<DeviceRatioChangeBinding> {
        private final DeviceRatioChangeActivity activity;

        BindingInitializer(DeviceRatioChangeActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final DeviceRatioChangeBinding invoke() {
            LayoutInflater layoutInflater = this.activity.getLayoutInflater();
            View inflate = layoutInflater.inflate(R.layout.activity_device_ratio_change, (ViewGroup) null, false);
            int i_ = R.id.fl_ad_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindingUtils.findChildViewById(R.id.fl_ad_container, inflate);
            if (frameLayout != null) {
                i_ = R.id.iv_about;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_about, inflate);
                if (imageView != null) {
                    i_ = R.id.iv_bg_bili;
                    AppCompatImageView imageView2 = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_bg_bili, inflate);
                    if (imageView2 != null) {
                        i_ = R.id.iv_play;
                        AppCompatImageView imageView3 = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_play, inflate);
                        if (imageView3 != null) {
                            i_ = R.id.iv_start_game;
                            AppCompatImageView imageView4 = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_start_game, inflate);
                            if (imageView4 != null) {
                                i_ = R.id.mp4_view;
                                Mp4VideoView mp4VideoView = (Mp4VideoView) ViewBindingUtils.findChildViewById(R.id.mp4_view, inflate);
                                if (mp4VideoView != null) {
                                    i_ = R.id.tv_activate;
                                    AppCompatTextView textView = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_activate, inflate);
                                    if (textView != null) {
                                        i_ = R.id.tv_app_name_back;
                                        AppCompatTextView textView2 = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_app_name_back, inflate);
                                        if (textView2 != null) {
                                            i_ = R.id.tv_guide;
                                            // tv_guide must be present but is not stored in the
                                            // binding.
                                            if (((AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_guide, inflate)) != null) {
                                                i_ = R.id.tv_purchase;
                                                AppCompatTextView textView3 = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_purchase, inflate);
                                                if (textView3 != null) {
                                                    i_ = R.id.view_bg;
                                                    // view_bg is only checked for presence, as a plain
                                                    // View of any subclass.
                                                    if (ViewBindingUtils.findChildViewById(R.id.view_bg, inflate) != null) {
                                                        // Arguments must match DeviceRatioChangeBinding's
                                                        // constructor order, with a ConstraintLayout root.
                                                        return new DeviceRatioChangeBinding((ConstraintLayout) inflate, frameLayout, imageView, imageView2, imageView3, imageView4, mp4VideoView, textView, textView2, textView3);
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
            String resourceName = inflate.getResources().getResourceName(i_);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Only registers the initializer; the layout is inflated inside its invoke method.
     */
    public DeviceRatioChangeActivity() {
        this.binding = ViewBindingUtils.lazy(new BindingInitializer(this));
    }

    public final DeviceRatioChangeBinding getBinding() {
        return (DeviceRatioChangeBinding) this.binding.getValue();
    }

    @Override
    public final ConstraintLayout getRootView() {
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override
    public final void initView() {
        // The two listener classes each cover three controls, told apart by the int passed with
        // the activity: 0, 1 and 2.
        getBinding().tvAppNameBack.setOnClickListener(new DeviceRatioClickListener(this, 2));
        getBinding().ivAbout.setOnClickListener(new DeviceRatioActionListener(this, 0));
        getBinding().ivStartGame.setOnClickListener(new DeviceRatioClickListener(this, 0));
        // The listener is set before startPlay, so it is in place when playback begins.
        getBinding().mp4View.setMp4VideoViewListener(new OverlaySightLauncher());
        getBinding().mp4View.startPlay(true, false, false);
        getBinding().ivPlay.setOnClickListener(new DeviceRatioActionListener(this, 2));
        getBinding().tvActivate.setOnClickListener(new DeviceRatioActionListener(this, 1));
        getBinding().tvPurchase.setOnClickListener(new DeviceRatioClickListener(this, 1));
        // The ad is requested every time initView runs. The third argument is false here, while
        // FaceCodeDetailActivity passes TRUE.
        AdContainerLoader.loadAd(DeviceRatioAdProvider.INSTANCE, this, false, new DeviceRatioAdCallback(this), new DeviceRatioAdContainerCallback(this), Boolean.TRUE);
    }

    /**
     * Left empty: this screen loads no data at this step.
     */
    @Override
    public final void initData() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the video view after the base teardown so its playback resources are freed with
        // the activity.
        getBinding().mp4View.release();
    }
}
