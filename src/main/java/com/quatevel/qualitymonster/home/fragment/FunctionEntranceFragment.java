/*
 * Shows a fixed entry screen whose layout is inflated and checked lazily, then wires three text
 * buttons to click handlers. The binding initializer checks seventeen child views in a fixed order
 * but keeps only the root and the three clickable text views. initData attaches each listener
 * through getViewBinding, so it also forces inflation if that has not happened yet. onResume and
 * onPause report the start and end of the page to MobclickAgent under one shared label.
 */
package com.quatevel.qualitymonster.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.umeng.analytics.MobclickAgent;
import com.quatevel.monster.R;
import com.daldafen.module_business_base.fragment.BaseFragment;

import app.binding.FragmentFunctionBinding;

import app.home.lambda.FunctionEntranceClickListener;

import click.handler.ClickDispatcher;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;

public final class FunctionEntranceFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    /**
     * Created on first getValue; getViewBinding and getContentView both read it, so whichever runs
     * first triggers inflation.
     */
    public final Lazy binding;

    /**
     * Only stores the initializer; no view work happens at construction.
     */
    public FunctionEntranceFragment() {
        final class BindingInitializer extends Lambda<FragmentFunctionBinding> implements Function0<FragmentFunctionBinding> {
            @Override
            public final FragmentFunctionBinding invoke() {
                // Inflated with no parent; the detached root is what getContentView returns.
                View inflate = FunctionEntranceFragment.this.getLayoutInflater().inflate(R.layout.fragment_function, null, false);
                // missingId is set just before each lookup so a failed lookup is named in the
                // exception; for example, a layout without iv_wx fails with the resource name of
                // iv_wx.
                int missingId = R.id.iv_game_handle;
                // Most views are checked only for presence and then dropped, so removing one from
                // the layout fails here at inflation instead of going unnoticed.
                if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_game_handle) != null) {
                    missingId = R.id.iv_main_logo;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_main_logo) != null) {
                        missingId = R.id.iv_nie_face;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_nie_face) != null) {
                            missingId = R.id.iv_pyq;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_pyq) != null) {
                                missingId = R.id.iv_wx;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_wx) != null) {
                                    missingId = R.id.tv_go_nie_lian;
                                    // Kept for the binding because initData attaches a click
                                    // listener to it.
                                    AppCompatTextView tvGoNieLian = (AppCompatTextView) ViewBindings.findChildViewById(inflate,
                                            R.id.tv_go_nie_lian);
                                    if (tvGoNieLian != null) {
                                        missingId = R.id.tv_main_app_name;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_main_app_name)
                                                != null) {
                                            missingId = R.id.tv_nie_title;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_nie_title)
                                                    != null) {
                                                missingId = R.id.tv_pyq_title;
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(inflate,
                                                        R.id.tv_pyq_title) != null) {
                                                    missingId = R.id.tv_share_pyq;
                                                    // Kept, like tvShareWx below, so initData can attach
                                                    // a listener to it.
                                                    AppCompatTextView tvSharePyq = (AppCompatTextView) ViewBindings.findChildViewById(inflate,
                                                            R.id.tv_share_pyq);
                                                    if (tvSharePyq != null) {
                                                        missingId = R.id.tv_share_wx;
                                                        AppCompatTextView tvShareWx = (AppCompatTextView) ViewBindings.findChildViewById(inflate,
                                                                R.id.tv_share_wx);
                                                        if (tvShareWx != null) {
                                                            missingId = R.id.tv_wx_title;
                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(inflate,
                                                                    R.id.tv_wx_title) != null) {
                                                                missingId = R.id.view_handle_bg;
                                                                // View-typed entries are checked without a cast, so
                                                                // any view type satisfies them.
                                                                if (ViewBindings.findChildViewById(inflate, R.id.view_handle_bg)
                                                                        != null) {
                                                                    missingId = R.id.view_line;
                                                                    if (ViewBindings.findChildViewById(inflate, R.id.view_line)
                                                                            != null) {
                                                                        missingId = R.id.view_top_bg;
                                                                        if (ViewBindings.findChildViewById(inflate,
                                                                                R.id.view_top_bg)
                                                                                != null) {
                                                                            missingId = R.id.view_top_bottom;
                                                                            if (ViewBindings.findChildViewById(inflate,
                                                                                    R.id.view_top_bottom)
                                                                                    != null) {
                                                                                missingId = R.id.view_top_item;
                                                                                if (ViewBindings.findChildViewById(inflate,
                                                                                        R.id.view_top_item)
                                                                                        != null) {
                                                                                    // Reached only when all seventeen lookups succeed;
                                                                                    // the root cast expects the layout's top element to
                                                                                    // be a ConstraintLayout.
                                                                                    return new FragmentFunctionBinding((ConstraintLayout) inflate, tvGoNieLian,
                                                                                            tvSharePyq, tvShareWx);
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
                // Reached on the first failed lookup, with missingId still naming that view.
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInitializer() {
                super(0);
            }
        }
        this.binding = (Lazy) LazyKt.lazy(new BindingInitializer());
    }

    /**
     * Takes no arguments; the bundle is ignored.
     */
    @Override
    public final void initArguments(Bundle bundle) {
    }

    @Override
    public final void initData() {
        // Each listener gets this fragment and a fixed int; the two FunctionEntranceClickListener
        // instances differ only in that int, 0 and 1.
        FragmentFunctionBinding viewBinding = getViewBinding();
        viewBinding.tvGoNieLian.setOnClickListener(new FunctionEntranceClickListener(this, 0));
        getViewBinding().tvShareWx.setOnClickListener(new ClickDispatcher(this, 13));
        getViewBinding().tvSharePyq.setOnClickListener(new FunctionEntranceClickListener(this, 1));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final ConstraintLayout createContentView() {
        // The first call inflates through the lazy binding if initData has not already done so.
        ConstraintLayout root = getViewBinding().root;
        return root;
    }

    public final FragmentFunctionBinding getViewBinding() {
        return (FragmentFunctionBinding) this.binding.getValue();
    }

    @Override
    public final void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("功能入口的fragment");
    }

    @Override
    public final void onResume() {
        // super runs first, then the page start is recorded.
        super.onResume();
        MobclickAgent.onPageStart("功能入口的fragment");
    }

    /**
     * Has no members; it exists only as the static Companion instance.
     */
    public static final class Companion {
    }
}
