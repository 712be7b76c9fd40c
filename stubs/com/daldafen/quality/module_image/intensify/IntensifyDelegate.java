/*
 * Stand-in for the transform helper of an image-zoom library that no registry serves: where the
 * picture of an IntensifyImageView is drawn, its zoom limits, and the pan and zoom steps.
 */
package com.daldafen.quality.module_image.intensify;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

public final class IntensifyDelegate {
    /** Scratch matrix for one zoom step. */
    public final Matrix matrix = new Matrix();
    /** Where the picture is drawn, in the view's content coordinates. */
    public final RectF imageRect = new RectF();
    /** The view that draws the picture. */
    public final IntensifyImageView callback;
    /** The zoom of the whole picture fitted to the view, and four times that. */
    public float minScale = 1f;
    public float maxScale = 4f;

    private int imageWidth;

    IntensifyDelegate(IntensifyImageView callback) {
        this.callback = callback;
    }

    /**
     * Pixels of the screen per pixel of the picture.
     */
    public float getScale() {
        return imageWidth == 0 ? 1f : imageRect.width() / imageWidth;
    }

    /**
     * Fits a width x height picture whole into rect, centred.
     */
    void fit(Rect rect, int width, int height) {
        imageWidth = width;
        minScale = Math.min(rect.width() / (float) width, rect.height() / (float) height);
        maxScale = minScale * 4f;
        float w = width * minScale;
        float h = height * minScale;
        imageRect.set(rect.exactCenterX() - w / 2f, rect.exactCenterY() - h / 2f,
                rect.exactCenterX() + w / 2f, rect.exactCenterY() + h / 2f);
    }

    /**
     * Zooms by factor around (x, y), kept between minScale and maxScale, then fits to rect.
     */
    public void zoom(float factor, float x, float y, Rect rect) {
        float scale = getScale();
        float target = Math.max(minScale, Math.min(maxScale, scale * factor));
        matrix.setScale(target / scale, target / scale, x, y);
        matrix.mapRect(imageRect);
        adjustToRect(rect);
    }

    /**
     * Moves the picture by (dx, dy) as far as rect allows; false when it could not move at all.
     */
    public boolean offset(float dx, float dy, Rect rect) {
        float left = imageRect.left;
        float top = imageRect.top;
        imageRect.offset(dx, dy);
        adjustToRect(rect);
        return imageRect.left != left || imageRect.top != top;
    }

    /**
     * Keeps the picture on rect: a side smaller than rect is centred, a larger one leaves no gap
     * at either edge.
     */
    public void adjustToRect(Rect rect) {
        float dx = 0;
        float dy = 0;
        if (imageRect.width() <= rect.width()) {
            dx = rect.exactCenterX() - imageRect.centerX();
        } else if (imageRect.left > rect.left) {
            dx = rect.left - imageRect.left;
        } else if (imageRect.right < rect.right) {
            dx = rect.right - imageRect.right;
        }
        if (imageRect.height() <= rect.height()) {
            dy = rect.exactCenterY() - imageRect.centerY();
        } else if (imageRect.top > rect.top) {
            dy = rect.top - imageRect.top;
        } else if (imageRect.bottom < rect.bottom) {
            dy = rect.bottom - imageRect.bottom;
        }
        imageRect.offset(dx, dy);
    }
}
