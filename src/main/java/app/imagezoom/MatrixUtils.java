/*
 * Matrix helpers that fit a drawable to an area, read a matrix's scale, and convert between a
 * rectangle and its four corners. getFitScale chains the last two to size an item's rotated
 * bounds. The static tmpValues and tmpMatrix are scratch objects shared by every call.
 */
package app.imagezoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class MatrixUtils {

    public static Matrix createFitMatrix(Transformable area, Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        RectF bounds = area.getBounds();

        Matrix matrix = new Matrix();
        // Integer division: a 101-pixel-wide drawable is offset by 50, not 50.5.
        matrix.postTranslate(bounds.centerX() - width / 2, bounds.centerY() - height / 2);

        float scale;

        // Cross-multiplied aspect test that picks the scale making the drawable cover the bounds:
        // 200x100 bounds and a 100x100 drawable fail it, so scale is 200 / 100 = 2, giving
        // 200x200.
        if (bounds.height() * width > bounds.width() * height) {
            scale = (0 + bounds.height()) / height;
        } else {
            scale = (0 + bounds.width()) / width;
        }
        matrix.postScale(scale, scale, bounds.centerX(), bounds.centerY());

        return matrix;
    }

    public static final float[] tmpValues = new float[9];
    public static final Matrix tmpMatrix = new Matrix();

    public static float[] rectToPoints(RectF bounds) {
        return new float[]{
                bounds.left, bounds.top,
                bounds.right, bounds.top,
                bounds.right, bounds.bottom,
                bounds.left, bounds.bottom
        };
    }

    /**
     * With a uniform scale s and a rotation, entries 0 and 3 hold s·cos and s·sin, so the result
     * is s: scale 2 rotated 90 degrees gives sqrt(0 + 4) = 2.
     */
    public static float getMatrixScale(Matrix matrix) {
        matrix.getValues(MatrixUtils.tmpValues);
        double a = Math.pow(MatrixUtils.tmpValues[0], 2);

        matrix.getValues(MatrixUtils.tmpValues);
        double b = Math.pow(MatrixUtils.tmpValues[3], 2);

        return (float) Math.sqrt(a + b);
    }

    public static float getFitScale(ImageItem item) {
        if (item != null) {
            Matrix matrix = tmpMatrix;
            matrix.reset();
            matrix.setRotate(-item.getRotation());
            float[] bounds = rectToPoints(item.transform.getBounds());
            matrix.mapPoints(bounds);
            RectF rect = pointsToRect(bounds);
            // Width is divided by item width and height by item height. A 200x100 box with a
            // 50x100 item gives max(4, 1) = 4.
            return Math.max(rect.width() / item.getWidth(), rect.height() / item.getHeight());
        }
        return 1.f;
    }

    public static RectF pointsToRect(float[] points) {
        // Inverted infinite edges let the first point set every side; with no points, sort swaps
        // them into an infinite rectangle.
        RectF rect = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY);
        for (int i = 1, length = points.length; i < length; i += 2) {
            // Coordinates are rounded to one decimal place.
            float x = Math.round(points[i - 1] * 10) / 10.f;
            float y = Math.round(points[i] * 10) / 10.f;
            rect.left = x < rect.left ? x : rect.left;
            rect.top = y < rect.top ? y : rect.top;
            rect.right = x > rect.right ? x : rect.right;
            rect.bottom = y > rect.bottom ? y : rect.bottom;
        }
        rect.sort();
        return rect;
    }
}
