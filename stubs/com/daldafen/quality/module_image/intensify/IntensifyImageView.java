/*
 * Stand-in for the zoomable image view of an image-zoom library that no registry serves. It
 * shows one decoded picture fitted to the view; pinch zooms it, a drag pans it, a fling glides it
 * and a double tap zooms in or back. The app's IntensifyTouchListener feeds it the gestures.
 */
package com.daldafen.quality.module_image.intensify;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import java.io.InputStream;

public class IntensifyImageView extends View {
    public final IntensifyDelegate imageTransformer;
    public final OverScroller scroller;
    /** The visible part of the view, refreshed by getDrawingRect before each adjustment. */
    public final Rect drawingRect = new Rect();

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap bitmap;

    public IntensifyImageView(Context context) {
        this(context, null);
    }

    public IntensifyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageTransformer = new IntensifyDelegate(this);
        scroller = new OverScroller(context);
        new IntensifyTouchListener(this);
    }

    /**
     * Decodes the picture and fits it to the view; an undecodable stream leaves the view empty.
     */
    public void setImage(InputStream inputStream) {
        bitmap = BitmapFactory.decodeStream(inputStream);
        fitImage();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    private void fitImage() {
        scroller.forceFinished(true);
        getDrawingRect(drawingRect);
        if (bitmap != null && !drawingRect.isEmpty()) {
            imageTransformer.fit(drawingRect, bitmap.getWidth(), bitmap.getHeight());
        }
    }

    /**
     * Starts a glide of the picture at the given speed, in pixels per second.
     */
    public void fling(float velocityX, float velocityY) {
        scroller.forceFinished(true);
        scroller.fling(0, 0, (int) velocityX, (int) velocityY,
                Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        lastFlingX = 0;
        lastFlingY = 0;
        postInvalidateOnAnimation();
    }

    private int lastFlingX;
    private int lastFlingY;

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            getDrawingRect(drawingRect);
            if (!imageTransformer.offset(x - lastFlingX, y - lastFlingY, drawingRect)) {
                scroller.forceFinished(true);
            }
            lastFlingX = x;
            lastFlingY = y;
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, imageTransformer.imageRect, paint);
        }
    }
}
