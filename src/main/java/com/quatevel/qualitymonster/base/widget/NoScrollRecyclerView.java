/*
 * A RecyclerView whose onInterceptTouchEvent always returns false, so it never intercepts touch
 * events bound for its children.
 */
package com.quatevel.qualitymonster.base.widget;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class NoScrollRecyclerView extends RecyclerView {
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    protected NoScrollRecyclerView() {
        super(null);
    }
}
