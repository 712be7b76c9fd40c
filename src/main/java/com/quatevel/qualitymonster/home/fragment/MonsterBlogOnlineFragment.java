/*
 * Shows a list of blog entries with pull-to-refresh plus two ad areas: a banner in adContainer and
 * a splash view in splashContainer. setupViews wires the list and starts the first view-model
 * load. Only when an activity is attached, it then requests the banner through the ad SDK and asks
 * AdContainerLoader for the splash view, handing it a BannerViewListener that either shows that
 * view or falls back to downloadImage with imageUrl. The loaded banner ad is kept in expressAd so
 * onDestroy can release it. Binding, repository, adapter, view model and dialog are held as Lazy
 * values whose initializers receive this fragment.
 */
package com.quatevel.qualitymonster.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.s_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.b_2;
import com.bumptech.glide.n_2;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.quatevel.qualitymonster.base.fragment.BaseFragment;

import action.RefreshAction;

import ad.AdContainerLoader;
import ad.BannerAdListener;
import ad.SdkInitCallback;

import adapter.BlogListAdapter;

import blog.AdapterInitializer;
import blog.BindingInitializer;
import blog.DialogInitializer;
import blog.DownloadImageCallback;
import blog.FetchCallback;
import blog.RepositoryInitializer;
import blog.ViewModelInitializer;

import common.AppInfo;

import databinding.FragmentBlogBinding;

import dialog.BlogDialog;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import launcher.ViewModelLauncher;

import loading.LoadingDialog;

import observer.ObserverAdapter;

import toast.ToastUtil;

import util.ViewBindingUtils;

import viewmodel.BlogErrorHandler;
import viewmodel.BlogLoadBlock;
import viewmodel.BlogRepository;
import viewmodel.BlogSuccessHandler;
import viewmodel.BlogViewModel;

public final class MonsterBlogOnlineFragment extends BaseFragment {

    public static final int ZERO_INDEX = 0;
    /**
     * Image that BannerViewListener passes to downloadImage when it receives a null splash view;
     * it is read at the moment that listener runs.
     */
    public String imageUrl;

    /**
     * Banner ad last passed to ExpressAdRenderer, possibly null; onDestroy destroys it and clears
     * the field.
     */
    public TTNativeExpressAd expressAd;
    public final Lazy loadingDialog;
    public final Lazy adapter;
    public final Lazy binding;
    public final Lazy repository;
    public final Function0<Unit> onReady;
    public final Lazy viewModel;

    /**
     * Each initializer gets this fragment; the other members reach the built objects only through
     * getValue on these Lazy fields.
     */
    public MonsterBlogOnlineFragment(Function0<Unit> onReady) {
        super();
        this.onReady = onReady;
        binding = ViewBindingUtils.lazy(new BindingInitializer(this));
        repository = ViewBindingUtils.lazy(new RepositoryInitializer(this));
        adapter = ViewBindingUtils.lazy(new AdapterInitializer(this));
        viewModel = ViewBindingUtils.lazy(new ViewModelInitializer(this));
        loadingDialog = ViewBindingUtils.lazy(new DialogInitializer(this));
    }

    /**
     * Shows the base class's progressDialog with a white-text message. Only if the fragment still
     * has a Context does it build an image request for imageUrl and hand it a
     * DownloadImageCallback made from the fragment and that Context. With no Context the dialog is
     * still shown but no request is made. Static so BannerViewListener can call it with the
     * fragment.
     */
    public static final void downloadImage(MonsterBlogOnlineFragment fragment, String imageUrl) {
        LoadingDialog dialog = (LoadingDialog) fragment.progressDialog.getValue();
        if (dialog != null) {
            dialog.show();
        }
        // Read again rather than reused; each null result just skips its step.
        dialog = (LoadingDialog) fragment.progressDialog.getValue();
        if (dialog != null) {
            dialog.setMessage(AppInfo.getColor(com.quatevel.monster.R.color.white), "下载中...");
        }

        Context context = fragment.getContext();
        if (context != null) {
            n_2<Bitmap> requestBuilder = b_2.c(context).f(context).i().y(imageUrl);
            requestBuilder.x(new DownloadImageCallback(fragment, context), requestBuilder);
        }
    }

    /**
     * When AppInfo reports no network, only a toast is shown and callback is never passed on.
     * Otherwise callback is wrapped in a FetchCallback and handed to the repository's loadBlogs
     * together with the current token.
     */
    public static final void fetchData(MonsterBlogOnlineFragment fragment, Function1 callback) {
        if (!AppInfo.isNetworkAvailable()) {
            ToastUtil.show("请检查你的网络哦~😯");
        } else {
            String token = AppInfo.getToken();
            ((BlogRepository) fragment.repository.getValue()).loadBlogs(token, new FetchCallback(callback));
        }
    }

    /**
     * Hands this fragment and an ObserverAdapter to d on the view model's dataLiveData value;
     * onDestroy later passes this fragment to i on the same value.
     */
    @Override
    public final void observeData() {
        ((s_2) ((BlogViewModel) this.viewModel.getValue()).dataLiveData.getValue()).d(this, new ObserverAdapter(3, this));
    }

    @Override
    public final void onInit(Bundle bundle) {
    }

    @Override
    public final void setupViews() {
        this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.getBinding().recyclerView.setAdapter((BlogListAdapter) this.adapter.getValue());
        BlogViewModel viewModelValue = (BlogViewModel) this.viewModel.getValue();
        // Starts the first load with BlogLoadBlock, BlogErrorHandler and
        // BlogSuccessHandler.INSTANCE; the refresh spinner is switched on right after, so it shows
        // while this load runs.
        ViewModelLauncher.launch(viewModelValue, new BlogLoadBlock(viewModelValue, null), new BlogErrorHandler(viewModelValue), true, true, BlogSuccessHandler.INSTANCE, 32);
        this.getBinding().swipeRefresh.setRefreshing(true);
        // RefreshAction receives this fragment, so pull-to-refresh can reach the fragment's
        // members.
        this.getBinding().swipeRefresh.setOnRefreshListener(new RefreshAction(4, this));
        FragmentActivity activity = this.getActivity();
        // Both ad requests need an Activity; when the fragment has none, the banner and splash
        // containers are left as they are.
        if (activity != null) {
            final class ClearBannerAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    this.perform();
                    return Unit.INSTANCE;
                }

                public final void perform() {
                    // Invoked directly when AdContainerLoader.isReady is true and also handed to
                    // BannerAdListener. It empties adContainer and sets it to View.GONE (8), so it
                    // takes no space.
                    MonsterBlogOnlineFragment.this.getBinding().adContainer.removeAllViews();
                    MonsterBlogOnlineFragment.this.getBinding().adContainer.setVisibility(8);
                }

                ClearBannerAction() {
                    super(0);
                }
            }

            ClearBannerAction clearBannerAction = new ClearBannerAction();
            final class BannerViewSetter extends Lambda implements Function1 {
                @Override
                public Object invoke(Object p1) {
                    this.setView((View) p1);
                    return Unit.INSTANCE;
                }

                /**
                 * A null view empties and hides adContainer; a non-null one makes it View.VISIBLE
                 * (0) and replaces any earlier child, so only the newest banner view is shown.
                 */
                public final void setView(View view) {
                    if (view == null) {
                        MonsterBlogOnlineFragment.this.getBinding().adContainer.removeAllViews();
                        MonsterBlogOnlineFragment.this.getBinding().adContainer.setVisibility(8);
                    } else {
                        MonsterBlogOnlineFragment.this.getBinding().adContainer.setVisibility(0);
                        MonsterBlogOnlineFragment.this.getBinding().adContainer.removeAllViews();
                        MonsterBlogOnlineFragment.this.getBinding().adContainer.addView(view);
                    }

                }

                BannerViewSetter() {
                    super(1);
                }
            }

            BannerViewSetter bannerViewSetter = new BannerViewSetter();
            final class ExpressAdRenderer extends Lambda implements Function1 {
                @Override
                public Object invoke(Object p1) {
                    this.render((TTNativeExpressAd) p1);
                    return Unit.INSTANCE;
                }

                /**
                 * Stores the ad for onDestroy, null included, and renders it only when it is
                 * non-null.
                 */
                public final void render(TTNativeExpressAd ad) {
                    MonsterBlogOnlineFragment.this.expressAd = ad;
                    if (ad != null) {
                        ad.render();
                    }

                }

                ExpressAdRenderer() {
                    super(1);
                }
            }

            ExpressAdRenderer expressAdRenderer = new ExpressAdRenderer();
            // When isReady is already true, the banner area is cleared and no banner request is
            // made; otherwise the SDK is initialised first if needed, then the banner is
            // requested.
            if (AdContainerLoader.isReady) {
                clearBannerAction.invoke();
            } else {
                if (!AdContainerLoader.isInitialized) {
                    AdContainerLoader.init(SdkInitCallback.INSTANCE);
                }

                try {
                    TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
                    // Requests a single banner with an accepted express size of 300 by 150.
                    AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_AD_CODE_ID").setAdCount(1)
                            .setExpressViewAcceptedSize(300.0F, 150.0F).build();
                    if (ttAdNative != null) {
                        ttAdNative.loadBannerExpressAd(adSlot, new BannerAdListener(activity, clearBannerAction, expressAdRenderer, bannerViewSetter));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            final class HideSplashAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    this.perform();
                    return Unit.INSTANCE;
                }

                public final void perform() {
                    // Only hides splashContainer and keeps its children, unlike ClearSplashAction,
                    // which also removes them.
                    MonsterBlogOnlineFragment.this.getBinding().splashContainer.setVisibility(8);
                }

                HideSplashAction() {
                    super(0);
                }
            }

            HideSplashAction hideSplashAction = new HideSplashAction();
            final class ClearSplashAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    this.perform();
                    return Unit.INSTANCE;
                }

                public final void perform() {
                    MonsterBlogOnlineFragment.this.getBinding().splashContainer.removeAllViews();
                    MonsterBlogOnlineFragment.this.getBinding().splashContainer.setVisibility(8);
                }

                ClearSplashAction() {
                    super(0);
                }
            }

            ClearSplashAction clearSplashAction = new ClearSplashAction();
            // Asks AdContainerLoader for the splash ad, passing both splash callbacks, the
            // activity, a BannerViewListener for the resulting view, and Boolean.FALSE as the last
            // argument.
            AdContainerLoader.load(hideSplashAction, new BannerViewListener(this), activity, clearSplashAction, Boolean.FALSE);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((s_2) ((BlogViewModel) this.viewModel.getValue()).dataLiveData.getValue()).i(this);
        // Destroys the banner ad and clears the field, so the released ad is not destroyed again.
        if (this.expressAd != null) {
            this.expressAd.destroy();
            this.expressAd = null;
        }
    }

    public final FragmentBlogBinding getBinding() {
        return (FragmentBlogBinding) this.binding.getValue();
    }

    @Override
    public final ConstraintLayout getRootView() {
        ConstraintLayout root = this.getBinding().rootView;
        return root;
    }

    /**
     * Shows the BlogDialog only while the host activity exists, is not destroyed and is not
     * finishing. getActivity is read again before the second check, and any failed check ends the
     * method without showing anything.
     */
    public final void showDialogIfActive() {
        Activity activity = this.getActivity();
        boolean isActive;
        if (activity != null && !activity.isDestroyed()) {
            isActive = true;
        } else {
            isActive = false;
        }

        if (isActive) {
            activity = this.getActivity();
            if (activity != null && !activity.isFinishing()) {
                isActive = true;
            } else {
                isActive = false;
            }

            if (isActive) {
                BlogDialog dialog = (BlogDialog) this.loadingDialog.getValue();
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
    }
}
