/*
 * Shows a vertical list fed by HeroDetailViewModel. onLoadData starts the hero-loading job through
 * ViewModelLauncher with action, error and finish handlers. It then observes the view model's hero
 * list LiveData with this fragment as owner, and onDestroy removes those observers. setupViews
 * gives the RecyclerView a LinearLayoutManager and uses AdHelper, built from the host activity and
 * the ad container, as the adapter. It requests an ad only when InStoreChecker reports
 * hasRealInStore.
 */
package com.quatevel.qualitymonster.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatevel.qualitymonster.base.fragment.BaseFragment;

import a0.ViewBindingUtils;

import e6.Function0;

import f6.Intrinsics;
import f6.Lambda;

import j4.ViewModelLauncher;

import j5.HeroDetailViewModel;
import j5.LoadHeroesAction;
import j5.LoadHeroesError;
import j5.LoadHeroesFinish;

import m4.AdContainerLoader;
import m4.InStoreChecker;

import s5.Lazy;

import t4.FragmentHeroListBinding;

import w4.HeroListObserver;

import x4.AdHelper;

import z4.HeroAdCallback;
import z4.HeroAdFailed;
import z4.HeroAdLoaded;

public final class HeroListFragment extends BaseFragment {
    /**
     * Each field wraps one of the no-argument factories defined in the constructor and is read
     * with getValue. adHelper's factory calls getBinding, so producing the adapter also inflates
     * the layout if that has not happened yet.
     */
    public final Lazy binding;
    public final Lazy viewModel;
    public final Lazy adHelper;

    public HeroListFragment() {
        final class BindingInflater extends Lambda<FragmentHeroListBinding> implements Function0<FragmentHeroListBinding> {
            BindingInflater() {
                super(0);
            }

            @Override // e6.Function0
            public FragmentHeroListBinding invoke() {
                View view = HeroListFragment.this.getLayoutInflater()
                        .inflate(com.quatevel.monster.R.layout.fragment_hero_list, null, false);
                // The IDs are checked in the order fl_ad_container, iv_main_logo, rlv_shot_bead,
                // tv_main_app_name, view_top_bg. missingId holds the ID being looked up, so the
                // exception names the first view that is absent. Only the ad container and the
                // RecyclerView are kept.
                int missingId = com.quatevel.monster.R.id.fl_ad_container;
                FrameLayout flAdContainer = (FrameLayout) ViewBindingUtils.findChildViewById(com.quatevel.monster.R.id.fl_ad_container, view);
                if (flAdContainer != null) {
                    missingId = com.quatevel.monster.R.id.iv_main_logo;
                    if ((AppCompatImageView) ViewBindingUtils.findChildViewById(com.quatevel.monster.R.id.iv_main_logo, view) != null) {
                        missingId = com.quatevel.monster.R.id.rlv_shot_bead;
                        RecyclerView rlvShotBead = (RecyclerView) ViewBindingUtils.findChildViewById(com.quatevel.monster.R.id.rlv_shot_bead, view);
                        if (rlvShotBead != null) {
                            missingId = com.quatevel.monster.R.id.tv_main_app_name;
                            if ((AppCompatTextView) ViewBindingUtils.findChildViewById(com.quatevel.monster.R.id.tv_main_app_name, view) != null) {
                                missingId = com.quatevel.monster.R.id.view_top_bg;
                                if (ViewBindingUtils.findChildViewById(com.quatevel.monster.R.id.view_top_bg, view) != null) {
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    return new FragmentHeroListBinding((ConstraintLayout) view, flAdContainer, rlvShotBead);
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        binding = ViewBindingUtils.lazy(new BindingInflater());
        final class ViewModelCreator extends Lambda<HeroDetailViewModel> implements Function0<HeroDetailViewModel> {
            ViewModelCreator() {
                super(0);
            }

            @Override // e6.Function0
            public HeroDetailViewModel invoke() {
                // Keying ViewModelProvider on this fragment ties the view model to the fragment's
                // ViewModelStore. The same instance is returned across configuration changes, and
                // it is cleared when the fragment is finally destroyed.
                return new ViewModelProvider(HeroListFragment.this).get(HeroDetailViewModel.class);
            }
        }
        viewModel = ViewBindingUtils.lazy(new ViewModelCreator());
        final class AdHelperCreator extends Lambda<AdHelper> implements Function0<AdHelper> {
            AdHelperCreator() {
                super(0);
            }

            @Override // e6.Function0
            public AdHelper invoke() {
                // getActivity is cast without a null or type check, so the host must be an
                // AppCompatActivity. A null activity casts to null and is passed to AdHelper as
                // null.
                AppCompatActivity appCompatActivity = (AppCompatActivity) HeroListFragment.this.getActivity();
                HeroListFragment fragment = HeroListFragment.this;
                FrameLayout frameLayout = fragment.getBinding().flAdContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "viewBinding.flAdContainer");
                return new AdHelper(appCompatActivity, frameLayout);
            }
        }
        adHelper = ViewBindingUtils.lazy(new AdHelperCreator());
    }

    @Override
    public void onRestoreState(Bundle bundle) {
    }

    /**
     * removeObservers(this) drops every observer registered with this fragment as lifecycle owner,
     * which covers the one added in onLoadData.
     */
    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        ((LiveData) ((HeroDetailViewModel) viewModel.getValue()).heroListLiveData.getValue()).removeObservers(this);
    }

    @Override
    public void onLoadData() {
        HeroDetailViewModel heroDetailViewModel = (HeroDetailViewModel) viewModel.getValue();
        heroDetailViewModel.getClass();
        // The observer is added after the launch. LiveData still delivers its latest value once
        // the owner becomes active, so a result posted before observe runs is not lost.
        ViewModelLauncher.launch(heroDetailViewModel, new LoadHeroesAction(heroDetailViewModel, null), new LoadHeroesError(heroDetailViewModel), true, true, new LoadHeroesFinish(heroDetailViewModel), 32);

        ((LiveData) ((HeroDetailViewModel) viewModel.getValue()).heroListLiveData.getValue()).observe(this, new HeroListObserver(2, this));
    }

    @Override
    public void setupViews() {
        // A LinearLayoutManager built from a context alone lays items out vertically.
        getBinding().rlvShotBead.setLayoutManager(new LinearLayoutManager(getContext()));
        // Reading adHelper runs AdHelperCreator if needed, which requires the fragment to be
        // attached to an AppCompatActivity at this point.
        getBinding().rlvShotBead.setAdapter((AdHelper) adHelper.getValue());
        // The ad is requested only when InStoreChecker reports hasRealInStore and getActivity is
        // not null; otherwise no load is started.
        if (InStoreChecker.INSTANCE.hasRealInStore()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                AdContainerLoader.load(HeroAdCallback.INSTANCE, activity, false, new HeroAdLoaded(this), new HeroAdFailed(this), true);
            }
        }
    }

    @Override
    public ConstraintLayout initRootView() {
        ConstraintLayout constraintLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.root");
        return constraintLayout;
    }

    public final FragmentHeroListBinding getBinding() {
        return (FragmentHeroListBinding) this.binding.getValue();
    }
}
