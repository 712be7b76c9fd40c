/*
 * Stand-in for the gesture listener of an image-zoom library that no registry serves: a drag
 * pans the picture of the IntensifyImageView, a fling glides it, a double tap zooms in twofold
 * or back to the whole picture. Pinch zoom is the app's IntensifyScaleListener.
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.daldafen.quality.module_image.intensify.IntensifyImageView;
import com.daldafen.quality.module_image.intensify.IntensifyTouchListener;

public final class IntensifyGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final IntensifyTouchListener touchListener;

    public IntensifyGestureListener(IntensifyTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        touchListener.imageView.scroller.forceFinished(true);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        IntensifyImageView view = touchListener.imageView;
        view.getDrawingRect(view.drawingRect);
        view.imageTransformer.offset(-distanceX, -distanceY, view.drawingRect);
        view.postInvalidate();
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        touchListener.imageView.fling(velocityX, velocityY);
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        IntensifyImageView view = touchListener.imageView;
        view.getDrawingRect(view.drawingRect);
        float scale = view.imageTransformer.getScale();
        float factor = scale > view.imageTransformer.minScale * 1.01f
                ? view.imageTransformer.minScale / scale : 2f;
        view.imageTransformer.zoom(factor, e.getX() + view.getScrollX(), e.getY() + view.getScrollY(),
                view.drawingRect);
        view.postInvalidate();
        return true;
    }
}
