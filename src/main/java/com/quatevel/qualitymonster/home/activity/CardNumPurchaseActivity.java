/*
 * Card-key activation screen. It inflates its layout into a binding and gets a CardNumViewModel,
 * both through initializers handed to ViewBindingUtils.lazy and read with getValue(). initView
 * sets up two spinning images, the click handlers and the tips text, and loads an ad only when
 * InStoreChecker.instance.hasRealInStore() returns true. initData attaches CardNumResultObserver
 * to the view model's live data, and onDestroy detaches it. The free-entry label and icon start
 * hidden in initView, and onResume reveals them once its running count is high enough.
 */
package com.quatevel.qualitymonster.home.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import a0.ViewBindingUtils;

import com.quatevel.monster.R;

import f6.i_2;
import f6.j_2;

import j5.CardNumViewModel;

import m4.AdContainerLoader;
import m4.InStoreChecker;

import n4.BaseActivity;

import s5.f_2;

import t4.CardNumPurchaseBinding;

import w4.CardNumAdCallback;
import w4.CardNumAdContainerCallback;
import w4.CardNumAdProvider;
import w4.CardNumClickListener;
import w4.CardNumEntryClickListener;
import w4.CardNumResultObserver;

public final class CardNumPurchaseActivity extends BaseActivity {
    /**
     * Holds the CardNumPurchaseBinding produced by BindingInitializer; getBinding() is the only
     * reader, so every view access goes through it.
     */
    public final f_2 binding;
    /**
     * Counts calls to onResume over this instance's life. It starts at DEFAULT_VALUE (0) and is
     * never reset, so it only grows.
     */
    public int resumeCount = DEFAULT_VALUE;
    /**
     * Holds the CardNumViewModel produced by ViewModelInitializer; initData and onDestroy both
     * read it to reach the same live data.
     */
    public final f_2 viewModel;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Swings a view through the keyframes 0, 24, 0 and -24 degrees at a constant rate. With
     * REVERSE, each repeat plays the keyframes backwards, so the swing returns without a jump. The
     * repeat count is set to infinite only when i_2.a(repeat, Boolean.TRUE) holds; otherwise one
     * pass runs. A null duration falls back to 300 ms. For example, (view, true, 1500L) makes each
     * pass take 1500 ms.
     */
    public static void startRotation(View view, Boolean repeat, Long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0.0f, 24.0f, 0.0f, -24.0f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ValueAnimator.REVERSE);
        if (i_2.a(repeat, Boolean.TRUE)) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator.setDuration(duration != null ? duration.longValue() : 300L);
        animator.start();
    }

    /**
     * Builds the binding by hand. Inflating with a null parent and attachToRoot false returns the
     * detached root, which getRootView hands out. Before each lookup, i_ is set to the id being
     * searched, so when the chain stops at the first missing view, i_ still names that view.
     */
    private static final class BindingInitializer extends j_2<CardNumPurchaseBinding> implements e6.a_2<CardNumPurchaseBinding> {
        private final CardNumPurchaseActivity activity;

        BindingInitializer(CardNumPurchaseActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final CardNumPurchaseBinding invoke() {
            LayoutInflater layoutInflater = this.activity.getLayoutInflater();
            View inflate = layoutInflater.inflate(R.layout.activity_cardnum_activite, (ViewGroup) null, false);
            int i_ = R.id.et_card_num_input;
            AppCompatEditText editText = (AppCompatEditText) ViewBindingUtils.findChildViewById(R.id.et_card_num_input, inflate);
            if (editText != null) {
                i_ = R.id.fl_ad_container;
                FrameLayout frameLayout = (FrameLayout) ViewBindingUtils.findChildViewById(R.id.fl_ad_container, inflate);
                if (frameLayout != null) {
                    i_ = R.id.iv_back;
                    AppCompatImageView imageView = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_back, inflate);
                    if (imageView != null) {
                        i_ = R.id.iv_discount;
                        AppCompatImageView imageView2 = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_discount, inflate);
                        if (imageView2 != null) {
                            i_ = R.id.iv_free_enter;
                            AppCompatImageView imageView3 = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_free_enter, inflate);
                            if (imageView3 != null) {
                                i_ = R.id.iv_logo;
                                // iv_logo must exist in the layout, but it is not kept in the
                                // binding.
                                if (((AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_logo, inflate)) != null) {
                                    i_ = R.id.iv_shuimo;
                                    AppCompatImageView imageView5 = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_shuimo, inflate);
                                    if (imageView5 != null) {
                                        i_ = R.id.tv_activate;
                                        AppCompatTextView textView = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_activate, inflate);
                                        if (textView != null) {
                                            i_ = R.id.tv_free_name;
                                            AppCompatTextView textView2 = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_free_name, inflate);
                                            if (textView2 != null) {
                                                i_ = R.id.tv_page_title;
                                                AppCompatTextView textView3 = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_page_title, inflate);
                                                if (textView3 != null) {
                                                    i_ = R.id.tv_purchase;
                                                    AppCompatTextView textView4 = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_purchase, inflate);
                                                    if (textView4 != null) {
                                                        i_ = R.id.tv_tips;
                                                        AppCompatTextView textView5 = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_tips, inflate);
                                                        if (textView5 != null) {
                                                            // The arguments must follow CardNumPurchaseBinding's
                                                            // constructor order. The root is cast to
                                                            // ConstraintLayout, so the layout's top element has
                                                            // to be one.
                                                            return new CardNumPurchaseBinding((ConstraintLayout) inflate, editText, frameLayout, imageView, imageView2, imageView3, imageView5, textView, textView2, textView3, textView4, textView5);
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
            // Reached only when a lookup returned null. If tv_tips were absent, i_ would hold
            // R.id.tv_tips, and the message would end with that resource's full name.
            String resourceName = inflate.getResources().getResourceName(i_);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Construction only wraps the two initializers. Inflation and the view model lookup happen in
     * their invoke methods, not here.
     */
    public CardNumPurchaseActivity() {
        this.binding = ViewBindingUtils.lazy(new BindingInitializer(this));
        this.viewModel = ViewBindingUtils.lazy(new ViewModelInitializer(this));
    }

    /**
     * Scopes the ViewModelProvider to this activity, so repeated lookups within the activity's
     * store return the same CardNumViewModel.
     */
    private static final class ViewModelInitializer extends j_2<CardNumViewModel> implements e6.a_2<CardNumViewModel> {
        private final CardNumPurchaseActivity activity;

        ViewModelInitializer(CardNumPurchaseActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final CardNumViewModel invoke() {
            return (CardNumViewModel) new ViewModelProvider(this.activity).get(CardNumViewModel.class);
        }
    }

    public final CardNumPurchaseBinding getBinding() {
        return (CardNumPurchaseBinding) this.binding.getValue();
    }

    @Override
    public final ConstraintLayout getRootView() {
        // Returns the root of the binding; if nothing has read the binding yet, this is the first
        // call that reaches it.
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override
    public final void initView() {
        getBinding().tvPageTitle.setText("激活卡密");
        AppCompatImageView ivShuimo = getBinding().ivShuimo;
        Boolean repeat = Boolean.TRUE;
        Long duration = 3000L;
        // Spins ivShuimo through a full 360 degrees every 3000 ms at an even speed. Because
        // duration is non-null here, the 300 ms fallback is never used.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(ivShuimo, PropertyValuesHolder.ofFloat(View.ROTATION, 0.0f, 360.0f));
        animator.setDuration(duration != null ? duration.longValue() : 300L);
        animator.setInterpolator(new LinearInterpolator());
        if (i_2.a(repeat, repeat)) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator.start();
        // The same listener classes serve several controls: CardNumClickListener gets 1 here and 0
        // for the back icon, and CardNumEntryClickListener gets 1 here and 0 for the free-entry
        // icon.
        getBinding().tvActivate.setOnClickListener(new CardNumClickListener(this, 1));
        getBinding().tvPurchase.setOnClickListener(new CardNumEntryClickListener(this, 1));
        getBinding().tvTips.setText("使用教程：\n点击”购买卡密 “前往购买卡密。\n购买卡密之后，将卡密粘贴至上方编辑框内。\n激活即可获取软件永久使用权！\n温馨提示：卡密的有效次数只有一次。\n请务必保管好您的卡密和购买凭证。\n最终解释权归本公司所有！");
        AppCompatImageView ivDiscount = getBinding().ivDiscount;
        // Wobbles the discount icon ±24 degrees in 1500 ms passes, using the shared helper.
        startRotation(ivDiscount, true, 1500L);
        getBinding().ivBack.setOnClickListener(new CardNumClickListener(this, 0));
        // 8 is View.GONE. The label and icon take no space until onResume shows them, though the
        // icon's click handler is attached right away.
        getBinding().tvFreeName.setVisibility(8);
        getBinding().ivFreeEnter.setVisibility(8);
        getBinding().ivFreeEnter.setOnClickListener(new CardNumEntryClickListener(this, 0));
        // The ad request runs only in this case; otherwise the ad container is left as inflated.
        if (InStoreChecker.instance.hasRealInStore()) {
            AdContainerLoader.loadAd(CardNumAdProvider.INSTANCE, this, false, new CardNumAdCallback(this), new CardNumAdContainerCallback(this), Boolean.TRUE);
        }
    }

    /**
     * Observes with the activity as lifecycle owner, so CardNumResultObserver gets values only
     * while the activity is active.
     */
    @Override
    public final void initData() {
        ((LiveData) ((CardNumViewModel) this.viewModel.getValue()).liveData.getValue()).observe(this, new CardNumResultObserver());
    }

    /**
     * Calls super first, then removes every observer this activity registered on the live data.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((LiveData) ((CardNumViewModel) this.viewModel.getValue()).liveData.getValue()).removeObservers(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The free entry only shows once the page has been resumed more than twice
        int i_ = this.resumeCount + 1;
        this.resumeCount = i_;
        // 0 is View.VISIBLE. Tracing the count: the first resume gives 1 and the second gives 2,
        // so nothing changes; the third gives 3 and shows both views. Nothing here hides them
        // again.
        if (i_ > 2) {
            getBinding().tvFreeName.setVisibility(0);
            getBinding().ivFreeEnter.setVisibility(0);
        }
    }
}
