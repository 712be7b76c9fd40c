/*
 * Builds a screen that requests an ad when it opens, spins three images without end, and wires a
 * back button and three purchase buttons to click handlers. The view binding and the
 * CardNumViewModel are both created lazily: the binding on the first getViewBinding call, and the
 * view model on the first read of viewModel, through a ViewModelProvider scoped to this activity.
 * All setup happens in initView, and initData does nothing.
 */
package com.quatevel.qualitymonster.home.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.quatevel.monster.R;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import com.daldafen.module_business_quality.mvvm.viewmodel.CardNumViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import databinding.ActivityCardnumAdBinding;

import handlers.AdFailedCallback;
import handlers.AdLoadedCallback;
import handlers.AdShowCallback;
import handlers.CardNumClickListener;
import handlers.CardNumOptionClickListener;

import com.daldafen.module_business_base.util.TtAdSdkManager;

import com.daldafen.module_business_base.activity.BaseActivity;

import androidx.viewbinding.ViewBindings;

public final class CardNumAdActivity extends BaseActivity {

    /**
     * LazyKt.lazy defaults to synchronized mode, so each initializer runs at most once, even if
     * two threads touch it first at the same time.
     */
    public final Lazy binding = LazyKt.lazy(new BindingInitializer());
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer());

    public int cardNumber = 29;

    public int adRepeatCount = 9;

    @Override
    public final void initData() {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void initView() {
        // Every view here comes from the one lazily created binding, so the first getViewBinding
        // call inflates the layout if getRootLayout has not already done so.
        getViewBinding().tvPageTitle.setText("免费卡密");
        getViewBinding().ivBack.setOnClickListener(new CardNumClickListener(this, 0));
        // The ad request is issued before the animations start. AdLoadedCallback and
        // AdFailedCallback are each constructed with this activity.
        TtAdSdkManager.INSTANCE.loadNativeOrFullScreenAd(AdShowCallback.INSTANCE, this, false, new AdLoadedCallback(this), new AdFailedCallback(this), true);
        AppCompatImageView iv_shuimo = getViewBinding().ivShuimo;
        // Each image gets its own animator making one full turn every 3000 ms, that is 120 degrees
        // per second, repeating without end.
        startRotateAnimation(iv_shuimo, true, 3000L);
        AppCompatImageView iv_shuimo2 = getViewBinding().ivShuimo2;
        startRotateAnimation(iv_shuimo2, true, 3000L);
        AppCompatImageView iv_shuimo3 = getViewBinding().ivShuimo3;
        startRotateAnimation(iv_shuimo3, true, 3000L);
        // The first and third purchase buttons use CardNumOptionClickListener with 0 and 1. The
        // second shares CardNumClickListener with the back button, using code 1 against the back
        // button's 0.
        getViewBinding().tvPurchase.setOnClickListener(new CardNumOptionClickListener(this, 0));
        getViewBinding().tvPurchase2.setOnClickListener(new CardNumClickListener(this, 1));
        getViewBinding().tvPurchase3.setOnClickListener(new CardNumOptionClickListener(this, 1));
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        ConstraintLayout a1 = getViewBinding().root;
        return a1;
    }

    public final ActivityCardnumAdBinding getViewBinding() {
        return (ActivityCardnumAdBinding) binding.getValue();
    }

    /**
     * Rotates view from 0 to 360 degrees at constant speed over l milliseconds, or 300 ms when l
     * is null. Only z equal to Boolean.TRUE makes it repeat forever. A false or null z plays one
     * turn and ends at 360, which looks the same as 0.
     */
    public final void startRotateAnimation(View view, Boolean z, Long l) {
        // View.ROTATION animates the view's rotation property around its pivot point.
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.ROTATION, new float[]{0.0f, 360.0f})});
        // The null check avoids unboxing a null Long; for example, a null l gives 300 and 3000L
        // gives 3000.
        ofPropertyValuesHolder.setDuration(l != null ? l.longValue() : 300);
        ofPropertyValuesHolder.setInterpolator(new LinearInterpolator());
        // Objects.equals avoids unboxing, so a null z means no repeat instead of a
        // NullPointerException.
        if (Objects.equals(z, Boolean.TRUE)) {
            // A repeat count of -1 is ValueAnimator.INFINITE, so the animator restarts from 0
            // after each turn.
            ofPropertyValuesHolder.setRepeatCount(-1);
        }
        ofPropertyValuesHolder.start();
    }

    // Inflates the layout and binds its views, throwing if a required view is missing.
    private final class BindingInitializer implements Function0<ActivityCardnumAdBinding> {
        /**
         * Twenty-one child IDs are checked in order, and i always holds the one under check. For
         * example, if iv_logo is found but iv_logo2 is absent, the exception names iv_logo2.
         */
        @Override
        public final ActivityCardnumAdBinding invoke() {
            // The layout is inflated with no parent; only the inflated root is cast to
            // ConstraintLayout and kept.
            View view = getLayoutInflater().inflate(R.layout.activity_cardnum_ad, null, false);
            int i = R.id.fl_ad_container;
            FrameLayout view2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_ad_container);
            // A null ad container skips every other lookup and falls straight through to the
            // throw, with i still set to fl_ad_container.
            if (view2 == null) {
            } else {
                i = R.id.iv_back;
                AppCompatImageView view1 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                if (view1 != null) {
                    i = R.id.iv_logo;
                    AppCompatImageView view3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_logo);
                    if (view3 != null) {
                        i = R.id.iv_logo2;
                        AppCompatImageView view5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_logo2);
                        if (view5 != null) {
                            i = R.id.iv_logo3;
                            AppCompatImageView view7 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_logo3);
                            if (view7 != null) {
                                i = R.id.iv_shuimo;
                                AppCompatImageView view13 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_shuimo);
                                if (view13 != null) {
                                    i = R.id.iv_shuimo2;
                                    AppCompatImageView view14 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_shuimo2);
                                    if (view14 != null) {
                                        i = R.id.iv_shuimo3;
                                        AppCompatImageView view15 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_shuimo3);
                                        if (view15 != null) {
                                            i = R.id.t_ball;
                                            AppCompatImageView view4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.t_ball);
                                            if (view4 != null) {
                                                i = R.id.t_ball_2;
                                                AppCompatImageView view6 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.t_ball_2);
                                                if (view6 != null) {
                                                    i = R.id.t_ball_3;
                                                    AppCompatImageView view8 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.t_ball_3);
                                                    if (view8 != null) {
                                                        i = R.id.tv_page_title;
                                                        AppCompatTextView view9 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_page_title);
                                                        if (view9 != null) {
                                                            i = R.id.tv_purchase;
                                                            AppCompatTextView view10 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_purchase);
                                                            if (view10 != null) {
                                                                i = R.id.tv_purchase2;
                                                                AppCompatTextView view11 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_purchase2);
                                                                if (view11 != null) {
                                                                    i = R.id.tv_purchase3;
                                                                    AppCompatTextView view12 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_purchase3);
                                                                    if (view12 != null) {
                                                                        i = R.id.tv_tips;
                                                                        AppCompatTextView view16 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_tips);
                                                                        if (view16 != null) {
                                                                            i = R.id.tv_tips2;
                                                                            AppCompatTextView view17 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_tips2);
                                                                            if (view17 != null) {
                                                                                i = R.id.tv_tips3;
                                                                                AppCompatTextView view18 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_tips3);
                                                                                if (view18 != null) {
                                                                                    i = R.id.view_1;
                                                                                    View view19 = ViewBindings.findChildViewById(view, R.id.view_1);
                                                                                    if (view19 != null) {
                                                                                        i = R.id.view_2;
                                                                                        View view20 = ViewBindings.findChildViewById(view, R.id.view_2);
                                                                                        if (view20 != null) {
                                                                                            i = R.id.view_3;
                                                                                            View view21 = ViewBindings.findChildViewById(view, R.id.view_3);
                                                                                            if (view21 != null) {
                                                                                                // Only nine child views reach the binding: the ad
                                                                                                // container, the back button, the three rotating
                                                                                                // images, the title and the three purchase buttons.
                                                                                                // The other twelve lookups (the three logos, three
                                                                                                // t_ball images, three tips texts and view_1 to
                                                                                                // view_3) only make inflation fail if the layout
                                                                                                // lacks them.
                                                                                                return new ActivityCardnumAdBinding((ConstraintLayout) view, view2, view1, view13, view14, view15, view9, view10, view11, view12);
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
                }
            }
            // getResourceName returns the package:type/name form, so the message names the missing
            // view exactly.
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
    /**
     * Creates the view model on the first read of viewModel.
     */
    private final class ViewModelInitializer implements Function0<CardNumViewModel> {
        @Override
        public final CardNumViewModel invoke() {
            // ViewModelProvider(this) ties the view model to this activity's ViewModelStore, so an
            // activity recreated after a configuration change gets the same CardNumViewModel
            // instance back.
            return new ViewModelProvider(CardNumAdActivity.this).get(CardNumViewModel.class);
        }
    }
}
