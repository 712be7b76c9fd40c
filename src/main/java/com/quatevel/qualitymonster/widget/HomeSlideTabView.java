/*
 * A two-tab switcher. The constructor inflates home_inflate_room_tab at 86 by 24 dp, looks up the
 * two tab hints and the current-slide label, and attaches click listeners to whichever hints were
 * found. animateSlide moves a given view along translationX over 200 ms, keeping one
 * ObjectAnimator in slideAnimator and tearing the previous one down first. onDetachedFromWindow
 * tears it down the same way. A TabSelectedListener can be stored through the getter and setter.
 */
package com.quatevel.qualitymonster.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.i_2;
import com.quatevel.monster.R;

import ui.SlideAnimatorListener;

import app.device.AppInfo;

/*
 *  滑动切换的标签视图
 */
public final class HomeSlideTabView extends ConstraintLayout {

    public HomeSlideTabView(Context context) {
        // Mask 6 has bit 2 set, so the null attrs are dropped anyway and defStyleAttr ends up 0.
        this(context, null, 6, 0);
    }

    // defaultsMask 含 2 时忽略 attrs
    public HomeSlideTabView(Context context, AttributeSet attrs, int defaultsMask, int unused) {
        // For example, 6 & 2 = 2 turns attrs into null, while 4 & 2 = 0 keeps the caller's attrs;
        // the last parameter is ignored.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public HomeSlideTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Any exception during inflation or lookup is printed and swallowed, leaving the hint
        // fields null, and the null checks below then skip attaching their listeners.
        try {
            View mHomeSlideTabView = LayoutInflater.from(context).inflate(R.layout.home_inflate_room_tab, null, false);
            int actualWidth = AppInfo.dp2px(86.0f);
            int actualHeight = AppInfo.dp2px(24.0f);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(actualWidth, actualHeight);
            if (mHomeSlideTabView != null) {
                mHomeSlideTabView.setLayoutParams(layoutParams);
            }
            addView(mHomeSlideTabView);
            findViewById(R.id.cl_voice_bg);
            firstTabHint = findViewById(R.id.tv_first_tab_hint);
            secondTabHint = findViewById(R.id.tv_second_tab_hint);
            currentSlide = findViewById(R.id.tv_current_slide);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView textView = firstTabHint;
        if (textView != null) {
            textView.setOnClickListener(new com.google.android.material.textfield.c(22, this));
        }
        TextView textView2 = secondTabHint;
        if (textView2 != null) {
            textView2.setOnClickListener(new i_2(18, this));
        }
    }

    public HomeSlideTabView(Context context, AttributeSet attributeSet) {
        // Mask 4 lacks bit 2, so the XML attrs reach the three-argument constructor.
        this(context, attributeSet, 4, 0);
    }

    public final void animateSlide(TextView targetView, float fromX, float toX) {
        // A null target returns before the current animator is touched, so a running slide keeps
        // going.
        if (targetView == null) return;
        // The previous animation is paused, cancelled and stripped of its listeners before being
        // replaced, so only the newest animator carries a SlideAnimatorListener.
        ObjectAnimator animator = slideAnimator;
        if (animator != null) {
            animator.pause();
        }
        ObjectAnimator animator2 = slideAnimator;
        if(animator2 != null) {
            animator2.cancel();
        }
        ObjectAnimator animator3 = slideAnimator;
        if( animator3 != null) {
            animator3.removeAllListeners();
        }
        ObjectAnimator mObjectAnimatorOfFloat =
                    ObjectAnimator.ofFloat(targetView, "translationX", fromX, toX);
        slideAnimator = mObjectAnimatorOfFloat;
        if (slideAnimator != null) {
            slideAnimator.setDuration(200L);
        }
        ObjectAnimator animator5 = slideAnimator;
        if(animator5 != null) {
            animator5.start();
        }
        ObjectAnimator objectAnimator = this.slideAnimator;
        if (objectAnimator != null) {
            // The listener is attached after start(), so it only hears callbacks delivered once
            // start() has returned.
            objectAnimator.addListener(new SlideAnimatorListener(this));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the slide when the view leaves the window, but slideAnimator keeps its reference
        // to the stopped animator.
        ObjectAnimator animator = this.slideAnimator;
        if(animator != null) {
            animator.pause();
        }
        ObjectAnimator animator2 = this.slideAnimator;
        if(animator2 != null) {
            animator2.cancel();
        }
        ObjectAnimator animator3 = this.slideAnimator;
        if(animator3 != null) {
            animator3.removeAllListeners();
        }
    }

    public final TabSelectedListener getTabSelectedListener() {
        return this.tabSelectedListener;
    }

    public final void setTabSelectedListener(TabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    public TextView firstTabHint;
    public TextView secondTabHint;
    public TextView currentSlide;
    public ObjectAnimator slideAnimator;
    public TabSelectedListener tabSelectedListener;

    public static final int defaultIndex = 0;

    /**
     * Receives a tab position as an int, and setTabSelectedListener replaces any earlier instance.
     */
    public interface TabSelectedListener {
        void onTabSelected(int position);
    }
}
