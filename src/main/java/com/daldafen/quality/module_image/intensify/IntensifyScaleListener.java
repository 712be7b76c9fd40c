/*
 * Pinch-zoom handler for IntensifyImageView. Each scale step moves the gesture focus into scrolled
 * coordinates, limits the factor so the transformer's scale stays within minScale to maxScale,
 * scales imageRect through the shared Matrix and requests a redraw. When the gesture ends and the
 * view's scroller is idle, the transformer adjusts the image to the view's drawing rectangle.
 */
package com.daldafen.quality.module_image.intensify;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

import kotlin.ranges.RangesKt;

public final class IntensifyScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final IntensifyTouchListener intensifyView;

    public IntensifyScaleListener(IntensifyTouchListener intensifyTouchListener) {
        this.intensifyView = intensifyTouchListener;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        IntensifyImageView intensifyImageView = this.intensifyView.imageView;
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        float focusX = scaleGestureDetector.getFocusX();
        float focusY = scaleGestureDetector.getFocusY();
        IntensifyDelegate firstFunctionLinkAction = intensifyImageView.imageTransformer;
        // Adding the scroll offsets makes the pivot follow the scrolled content rather than the
        // visible screen position.
        float scrollX = focusX + intensifyImageView.getScrollX();
        float scrollY = focusY + intensifyImageView.getScrollY();
        // A factor of exactly 1 changes nothing, so the matrix and imageRect are left untouched.
        if (scaleFactor == 1.0f) {
            firstFunctionLinkAction.getClass();
        } else {
            float currentScale = firstFunctionLinkAction.getScale();
            float newScale = currentScale * scaleFactor;
            float minScale = firstFunctionLinkAction.minScale;
            float maxScale = firstFunctionLinkAction.maxScale;
            boolean inRange = newScale >= minScale && newScale <= maxScale;
            if (!inRange) {
                // Limit the resulting scale to the allowed range
                scaleFactor = RangesKt.coerceIn(newScale, minScale, maxScale) / currentScale;
            }
            Matrix matrix = firstFunctionLinkAction.matrix;
            // setScale replaces the matrix contents rather than concatenating, so the matrix holds
            // only this step's scale before mapRect rescales imageRect in place.
            matrix.setScale(scaleFactor, scaleFactor, scrollX, scrollY);
            matrix.mapRect(firstFunctionLinkAction.imageRect);
            firstFunctionLinkAction.getScale();
            firstFunctionLinkAction.callback.getClass();
        }
        // The redraw is posted even when the factor was 1 and nothing changed.
        intensifyImageView.postInvalidate();
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        IntensifyImageView intensifyImageView = this.intensifyView.imageView;
        // The adjustment is skipped while the scroller is still running, leaving an ongoing fling
        // undisturbed.
        if (intensifyImageView.scroller.isFinished()) {
            intensifyImageView.getDrawingRect(intensifyImageView.drawingRect);
            intensifyImageView.imageTransformer.adjustToRect(intensifyImageView.drawingRect);
        }
    }
}
