/*
 * Routes each touch on the IntensifyImageView to a gesture detector and a scale detector. The
 * constructor registers itself as the view's touch listener, so creating an instance is enough to
 * enable both gestures.
 */
package com.daldafen.quality.module_image.intensify;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import gesture.IntensifyGestureListener;

public final class IntensifyTouchListener implements View.OnTouchListener {
    public final IntensifyImageView imageView;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;

    public IntensifyTouchListener(IntensifyImageView intensifyImageView) {
        this.imageView = intensifyImageView;
        Context context = intensifyImageView.getContext();
        this.scaleDetector = new ScaleGestureDetector(context, new IntensifyScaleListener(this));
        this.gestureDetector = new GestureDetector(context, new IntensifyGestureListener(this));
        intensifyImageView.setOnTouchListener(this);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The non-short-circuit | feeds every event to both detectors; with ||, the scale detector
        // would miss events the gesture detector handled.
        return this.gestureDetector.onTouchEvent(motionEvent) | this.scaleDetector.onTouchEvent(motionEvent);
    }
}
