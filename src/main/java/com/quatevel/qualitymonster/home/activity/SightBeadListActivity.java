/*
 * Sight bead list page: a RecyclerView fed by ShotBeadViewModel plus an ad slot at the bottom of
 * the data flow. Binding, view model and adapter are each created lazily on first access and then
 * reused. initData sets the title and back click, starts loading, and observes the shotBeads
 * LiveData with BeadObserver. initView attaches the list's layout manager and adapter and requests
 * an ad, with BeadViewCallback handling the result and a failure callback clearing the container.
 * onDestroy detaches observers this activity registered.
 */
package com.quatevel.qualitymonster.home.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatevel.monster.R;

import util.ViewBindingUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewmodel.ShotBeadViewModel;

import ad.AdContainerLoader;

import base.BaseActivity;

import databinding.AdDialog;

import callback.BeadObserver;

import adapter.ShotBeadAdapter;

/**
 * 准星列表页
 */
public final class SightBeadListActivity extends BaseActivity {

    // 懒加载视图绑定
    public final Lazy binding = ViewBindingUtils.lazy(new Function0<AdDialog>() {
        @Override
        public final AdDialog invoke() {
            // Inflated without a parent, so the returned view is the layout root itself, later
            // cast to ConstraintLayout.
            View inflate = LayoutInflater.from(SightBeadListActivity.this).inflate(R.layout.activity_shot_bead, null, false);
            int i = R.id.fl_ad_container;
            FrameLayout fl_ad_container = (FrameLayout) ViewBindingUtils.findChildViewById(R.id.fl_ad_container, inflate);
            if (fl_ad_container != null) {
                i = R.id.iv_back;
                AppCompatImageView iv_back = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_back, inflate);
                if (iv_back != null) {
                    i = R.id.rlv_shot_bead;
                    RecyclerView rlv_shot_bead = (RecyclerView) ViewBindingUtils.findChildViewById(R.id.rlv_shot_bead, inflate);
                    if (rlv_shot_bead != null) {
                        i = R.id.tv_page_title;
                        AppCompatTextView tv_page_title = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_page_title, inflate);
                        if (tv_page_title != null) {
                            return new AdDialog((ConstraintLayout) inflate, fl_ad_container, iv_back, rlv_shot_bead, tv_page_title);
                        }
                    }
                }
            }
            // i names the first view found missing, as in the lookup chain above.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    });

    // 懒加载ViewModel
    public final Lazy viewModel = ViewBindingUtils.lazy(new Function0<ShotBeadViewModel>() {
        @Override
        public final ShotBeadViewModel invoke() {
            // Scoped to this activity's ViewModelStore, so repeated lookups return the same
            // ShotBeadViewModel instance.
            return new ViewModelProvider(SightBeadListActivity.this).get(ShotBeadViewModel.class);
        }
    });

    public final AdDialog binding() { return (AdDialog) binding.getValue(); }

    public static final int DEFAULT_FLAG = 0;

    /**
     * One adapter per activity, given the activity as its context.
     */
    public final Lazy adapter = ViewBindingUtils.lazy(new Function0<ShotBeadAdapter>() {
        @Override
        public final ShotBeadAdapter invoke() {
            return new ShotBeadAdapter(SightBeadListActivity.this);
        }
    });

    // 重写初始数据
    @Override
    public final void initData(){
        // Requires the binding, so this is where it is inflated if nothing touched it earlier.
        binding().tvPageTitle.setText("怪兽准星");

        // 返回按钮点击事件
        binding().ivBack.setOnClickListener(new com.google.android.material.textfield.SharedClickListener(7, this));

        // 请求数据
        ((ShotBeadViewModel) viewModel.getValue()).loadShotBeads();

        ((LiveData) ((ShotBeadViewModel) viewModel.getValue()).shotBeads.getValue())
                .observe(this, new BeadObserver(1, this));
    }

    @Override
    public final void initView() {
        RecyclerView rlvShotBead = binding().rlvShotBead;
        rlvShotBead.setLayoutManager(new LinearLayoutManager(this));
        // First access to adapter creates it here.
        rlvShotBead.setAdapter((ShotBeadAdapter) adapter.getValue());

        // BeadViewCallback receives the loaded view or null; NoOpAction fills the zero-argument
        // slot with a callback that does nothing.
        AdContainerLoader.loadAd(
                NoOpAction.INSTANCE,
                this,
                true,
                new BeadViewCallback(this),
                new Function0() {
                    @Override
                    public Object invoke() {
                        invokeVoid();
                        return Unit.INSTANCE;
                    }

                    // Same clean-up as BeadViewCallback's null branch: drop any ad view and hide
                    // the container.
                    public final void invokeVoid() {
                        FrameLayout flAdContainer = binding().flAdContainer;
                        flAdContainer.removeAllViews();
                        flAdContainer.setVisibility(View.GONE);
                    }
                },
                true
        );
    }

    @Override
    public final ConstraintLayout getBindingRoot() {
        ConstraintLayout constraintLayout = binding().root;
        return constraintLayout;
    }

    // 页面销毁：移除数据观察者
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shotBeads is itself a Lazy whose value is the LiveData; removeObservers drops every
        // observer registered with this activity as owner.
        LiveData Data = (LiveData) ((ShotBeadViewModel) viewModel.getValue()).shotBeads.getValue();
        Data.removeObservers(SightBeadListActivity.this);
    }

}
