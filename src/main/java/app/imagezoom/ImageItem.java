/*
 * Abstract base for an item that a view attaches, moves, draws with an alpha and queries for
 * bounds, rotation and size. Its public transform field links it to a Transformable, which
 * MatrixUtils.getFitScale reads together with getRotation, getWidth and getHeight.
 */
package app.imagezoom;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class ImageItem {

    public float positionY;
    public float positionX;
    public Transformable transform;

    public abstract void attachView(View custom, boolean restore);

    public abstract void detachView(View custom);

    public abstract void setDrawable(Drawable image);

    public abstract void release();

    public abstract void translate(float x, float y);

    public abstract void draw(int alpha, Canvas canvas, boolean ambit);

    public abstract boolean isSelected();

    public abstract RectF getBounds();

    public abstract float getRotation();

    public abstract int getWidth();

    public abstract int getHeight();
}
