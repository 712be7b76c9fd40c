/*
 * Instructions screen: lazily inflates its layout into an InstructionsBinding, then wires three
 * clickable views and requests an ad for the page. The binding is created on the first binding()
 * call, and getBindingRoot and initView both go through it. Back and start-game share
 * IndexedClickListener, told apart by index 0 and 1, while about uses SharedClickListener.
 */
package com.quatevel.qualitymonster.home.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatevel.monster.R;

import util.ViewBindingUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import ad.AdContainerLoader;

import base.BaseActivity;

import databinding.InstructionsBinding;

import callback.IndexedClickListener;
import callback.AdLoadCondition;
import callback.OnAdLoaded;
import callback.OnAdFailed;

/**
 * 说明页
 */
public final class InstructionsActivity extends BaseActivity {

    /**
     * Built once on first getValue(), so every binding() call returns the same inflated views.
     */
    public final Lazy binding = ViewBindingUtils.lazy(new Function0<InstructionsBinding>() {
        @Override
        public final InstructionsBinding invoke() {
            View inflate = InstructionsActivity.this.getLayoutInflater().inflate(R.layout.activity_instructions, null, false);
            // i is updated before each lookup so it always holds the id being checked.
            int i = R.id.fl_ad_container;
            FrameLayout fl_ad_container = (FrameLayout) ViewBindingUtils.findChildViewById(R.id.fl_ad_container, inflate);
            if (fl_ad_container != null) {
                i = R.id.iv_about;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_about, inflate);
                if (appCompatImageView != null) {
                    i = R.id.iv_start_game;
                    AppCompatImageView iv_start_game = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_start_game, inflate);
                    if (iv_start_game != null) {
                        i = R.id.tv_app_name_back;
                        AppCompatTextView tv_app_name_back = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_app_name_back, inflate);
                        if (tv_app_name_back != null) {
                            i = R.id.tv_first;
                            AppCompatTextView tv_first = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_first, inflate);
                            if (tv_first != null) {
                                i = R.id.view_bg;
                                View view_bg = ViewBindingUtils.findChildViewById(R.id.view_bg, inflate);
                                // tv_first and view_bg must exist for the binding to be built,
                                // though only the five views passed here are kept.
                                if (view_bg != null) {
                                    return new InstructionsBinding((ConstraintLayout) inflate, fl_ad_container, appCompatImageView, iv_start_game, tv_app_name_back);
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returns null; the message names the first missing view, e.g.
            // if iv_start_game is absent, i is R.id.iv_start_game.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    });

    public final InstructionsBinding binding() { return (InstructionsBinding) binding.getValue(); }

    public static final int DEFAULT_STATE = 0;

    @Override
    public final ConstraintLayout getBindingRoot() {
        ConstraintLayout root = binding().root;
        return root;
    }

    @Override
    public final void initData() {
        // 无初始化数据需要处理
    }

    @Override
    public final void initView() {
        // 点击监听：返回
        binding().tvAppNameBack.setOnClickListener(new IndexedClickListener(this, 0));

        // 点击监听：关于
        binding().ivAbout.setOnClickListener(new com.google.android.material.textfield.SharedClickListener(6, this));

        // 点击监听：开始游戏
        binding().ivStartGame.setOnClickListener(new IndexedClickListener(this, 1));

        // Requests an ad with this activity and loaded/failed callbacks bound to it; the arguments
        // match SightBeadListActivity's call except the condition object and the first flag, false
        // here.
        AdContainerLoader.loadAd(
                AdLoadCondition.INSTANCE,
                this,
                false,
                new OnAdLoaded(this),
                new OnAdFailed(this),
                true
        );
    }
}
