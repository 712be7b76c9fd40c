/*
 * Builds the share tab. A binding inflated from fragment_discover requires fourteen child views to
 * exist but keeps only the ad container, the game handle icon and its background, and the two
 * share buttons. initViews uses the default app config to decide whether to request a native or
 * full-screen ad through TtAdSdkManager and whether to show the game handle pair. It then attaches
 * click handlers to both share buttons. Resume and pause report the page to the analytics library.
 */
package com.quatevel.qualitymonster.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.c;
import com.google.android.material.textfield.i_2;
import com.umeng.analytics.MobclickAgent;
import com.daldafen.module_business_base.activity.BaseActivity;
import com.daldafen.module_business_base.fragment.BaseFragment;
import com.daldafen.module_business_base.util.AppConfigHolder;
import com.daldafen.module_business_base.util.TtAdSdkManager;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import kotlin.Lazy;
import kotlin.LazyKt;

import t4.FragmentDiscoverBinding;

import z4.DiscoverAdCallback;
import z4.DiscoverAdFailed;
import z4.DiscoverAdLoaded;

public final class DiscoverFragment extends BaseFragment {
    /**
     * Uses the Kotlin standard library lazy, which runs BindingInflater once, on the first
     * getBinding call, and returns that same binding on every later call.
     */
    public final Lazy binding;

    public DiscoverFragment() {
        // Passes arity 0 to Lambda because invoke takes no arguments.
        final class BindingInflater extends Lambda<FragmentDiscoverBinding> implements Function0<FragmentDiscoverBinding> {
            BindingInflater() {
                super(0);
            }

            @Override // e6.Function0
            public FragmentDiscoverBinding invoke() {
                // The layout is inflated with no parent and is not attached here;
                // createContentView returns its root.
                View view = DiscoverFragment.this.getLayoutInflater()
                        .inflate(com.quatevel.monster.R.layout.fragment_discover, null, false);
                // The fourteen IDs are checked in a fixed order, and missingId is set just before
                // each lookup. The first null result skips every remaining if and reaches the
                // throw below with that ID. For example, if every view is present except
                // tv_share_wx, missingId is tv_share_wx when the chain stops, and nothing after it
                // is checked.
                int missingId = com.quatevel.monster.R.id.fl_ad_container;
                FrameLayout flAdContainer = (FrameLayout) ViewBindings.findChildViewById(view, com.quatevel.monster.R.id.fl_ad_container);
                if (flAdContainer != null) {
                    missingId = com.quatevel.monster.R.id.iv_game_handle;
                    AppCompatImageView ivGameHandle = (AppCompatImageView) ViewBindings.findChildViewById(view, com.quatevel.monster.R.id.iv_game_handle);
                    if (ivGameHandle != null) {
                        missingId = com.quatevel.monster.R.id.iv_main_logo;
                        // Views such as iv_main_logo, iv_pyq and the titles only have to exist;
                        // the binding keeps no reference to them.
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, com.quatevel.monster.R.id.iv_main_logo) != null) {
                            missingId = com.quatevel.monster.R.id.iv_pyq;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, com.quatevel.monster.R.id.iv_pyq) != null) {
                                missingId = com.quatevel.monster.R.id.iv_wx;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, com.quatevel.monster.R.id.iv_wx) != null) {
                                    missingId = com.quatevel.monster.R.id.tv_main_app_name;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, com.quatevel.monster.R.id.tv_main_app_name)
                                            != null) {
                                        missingId = com.quatevel.monster.R.id.tv_share_pyq;
                                        AppCompatTextView tvSharePyq = (AppCompatTextView) ViewBindings.findChildViewById(view, com.quatevel.monster.R.id.tv_share_pyq);
                                        if (tvSharePyq != null) {
                                            missingId = com.quatevel.monster.R.id.tv_share_wx;
                                            AppCompatTextView tvShareWx = (AppCompatTextView) ViewBindings.findChildViewById(view, com.quatevel.monster.R.id.tv_share_wx);
                                            if (tvShareWx != null) {
                                                missingId = com.quatevel.monster.R.id.tv_wx_pyq_title;
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, com.quatevel.monster.R.id.tv_wx_pyq_title) != null) {
                                                    missingId = com.quatevel.monster.R.id.tv_wx_title;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, com.quatevel.monster.R.id.tv_wx_title) != null) {
                                                        missingId = com.quatevel.monster.R.id.view_center;
                                                        if (ViewBindings.findChildViewById(view, com.quatevel.monster.R.id.view_center) != null) {
                                                            missingId = com.quatevel.monster.R.id.view_handle_bg;
                                                            View viewHandleBg = ViewBindings.findChildViewById(view, com.quatevel.monster.R.id.view_handle_bg);
                                                            if (viewHandleBg != null) {
                                                                missingId = com.quatevel.monster.R.id.view_line;
                                                                if (ViewBindings.findChildViewById(view, com.quatevel.monster.R.id.view_line)
                                                                        != null) {
                                                                    missingId = com.quatevel.monster.R.id.view_top_bg;
                                                                    if (ViewBindings.findChildViewById(view, com.quatevel.monster.R.id.view_top_bg) != null) {
                                                                        // Only five views plus the root are kept. The root
                                                                        // must be a ConstraintLayout, or the cast throws
                                                                        // ClassCastException.
                                                                        return new FragmentDiscoverBinding((ConstraintLayout) view, flAdContainer,
                                                                                ivGameHandle, tvSharePyq, tvShareWx, viewHandleBg);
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
                // getResourceName returns the full package:type/entry name, so the message
                // identifies the missing view by its ID name.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        binding = LazyKt.lazy(new BindingInflater());
    }

    @Override
    public void initArguments(Bundle bundle) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        // An ad is requested only when the default config reports hasRealInStore and the host is
        // the business BaseActivity. If getActivity returns null or some other activity type, the
        // instanceof test fails and no request is made.
        if (AppConfigHolder.defaultConfig.hasRealInStore()) {
            FragmentActivity activity = getActivity();
            if (activity instanceof BaseActivity) {
                // Both result callbacks are built with this fragment, and the request uses the
                // same activity that passed the check above.
                TtAdSdkManager.INSTANCE.loadNativeOrFullScreenAd(DiscoverAdCallback.INSTANCE, (BaseActivity) activity, false, new DiscoverAdLoaded(this), new DiscoverAdFailed(this), true);
            }
        }

        // The game handle and its background are always switched together. The else branch sets
        // both to VISIBLE explicitly, so the result depends only on hasInStoreWithLocalOpen and
        // not on the layout's default visibility.
        if (!AppConfigHolder.defaultConfig.hasInStoreWithLocalOpen()) {
            getBinding().ivGameHandle.setVisibility(View.GONE);
            getBinding().viewHandleBg.setVisibility(View.GONE);
        } else {
            getBinding().viewHandleBg.setVisibility(View.VISIBLE);
            getBinding().ivGameHandle.setVisibility(View.VISIBLE);
        }

        getBinding().tvShareWx.setOnClickListener(new c(17, this));
        getBinding().tvSharePyq.setOnClickListener(new i_2(16, this));
    }

    @Override
    public ConstraintLayout createContentView() {
        // Whichever of createContentView or initViews calls getBinding first triggers inflation,
        // and the other gets the same instance. checkNotNullExpressionValue would throw
        // NullPointerException with the given text if root were null.
        ConstraintLayout constraintLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.root");
        return constraintLayout;
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        // Uses the same page name as onResume, so the analytics library can pair each start with
        // its end.
        MobclickAgent.onPageEnd("分享fragment");
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("分享fragment");
    }

    public final FragmentDiscoverBinding getBinding() {
        // The field is declared as a raw Lazy, so the value needs this cast; it always returns the
        // one cached binding.
        return (FragmentDiscoverBinding) this.binding.getValue();
    }
}
