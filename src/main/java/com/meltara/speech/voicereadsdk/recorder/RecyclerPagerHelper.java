/*
 * Sets up a RecyclerView as a pager: when scrolling is not allowed, it hides the indicator and
 * freezes the view, then it attaches an n0_2 and swaps the layout manager. The replacement
 * SnapLayoutManager copies only the orientation of the original LinearLayoutManager. It sends
 * accessibility and child-rectangle requests to the original, and it gives smooth scrolls a fixed
 * deceleration time. Reflection then points the original manager's RecyclerView field back at the
 * view so that the delegated calls still have a view to work on.
 */
package com.meltara.speech.voicereadsdk.recorder;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;

import com.meltara.speech.voicereadsdk.listener.NoTouchListener;
import com.meltara.speech.voicereadsdk.ui.widget.indicator.PageIndicatorView;

import java.lang.reflect.Field;

public class RecyclerPagerHelper {

    /**
     * @param recyclerScrollable 是否允许滑动
     */
    public static void setupPager(Context context, RecyclerView recyclerView, PageIndicatorView indicatorView, boolean recyclerScrollable) {
        if (!recyclerScrollable) {
            if (indicatorView != null) {
                // INVISIBLE rather than GONE, so the indicator still takes up its layout space.
                indicatorView.setVisibility(View.INVISIBLE);
            }
            recyclerView.setLayoutFrozen(true);
            recyclerView.addOnItemTouchListener(new NoTouchListener());
        }
        new n0_2().attachToRecyclerView(recyclerView);

        // Any failure, such as a null or non-linear layout manager, is only logged, and the view
        // keeps its original manager.
        try {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.setLayoutManager(new SnapLayoutManager(context, layoutManager));
            // 被替换的 LayoutManager 仍需持有 RecyclerView，供委托调用使用
            Field layoutManagerField = RecyclerView.LayoutManager.class.getDeclaredField("mRecyclerView");
            layoutManagerField.setAccessible(true);
            // Done after setLayoutManager, because the swap detaches the old manager from the
            // view.
            layoutManagerField.set(layoutManager, recyclerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class SnapLayoutManager extends LinearLayoutManager {

        /**
         * 原来的 LayoutManager，无障碍相关调用委托给它
         */
        public final RecyclerView.LayoutManager snapHelper;

        public SnapLayoutManager(Context context, LinearLayoutManager layoutManager) {
            // Reverse layout is always false here, whatever the original manager used, and the
            // context is not used.
            super(layoutManager.getOrientation(), false);
            this.snapHelper = layoutManager;
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, @NonNull AccessibilityNodeInfoCompat info) {
            snapHelper.onInitializeAccessibilityNodeInfo(recycler, state, info);
        }

        @Override
        public boolean performAccessibilityAction(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int action, @Nullable Bundle args) {
            return snapHelper.performAccessibilityAction(recycler, state, action, args);
        }

        /**
         * Delegated so that focus-driven scrolling follows the original manager's rules rather
         * than this one's.
         */
        @Override
        public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect, boolean immediate, boolean focusedChildVisible) {
            return snapHelper.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                public int calculateTimeForDeceleration(int dx) {
                    // The time ignores dx: 800 × 0.6644 = 531.52, which the cast truncates to 531
                    // ms for every distance.
                    return (int) (800L * 0.6644);
                }
            };
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }
    }
}
