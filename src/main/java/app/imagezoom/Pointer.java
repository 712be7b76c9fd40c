/*
 * Contract for a handle point linked to its neighbours through next, previous, parent and opposite
 * references, with position, origin, size, orientation and hit tests.
 */
package app.imagezoom;

import android.graphics.PointF;

public interface Pointer {

    void reset();

    void detach();

    float getX();

    float getY();

    PointF getPosition();

    float getLength();

    Orientation getOrientation();

    float getSize();

    Pointer getNext();

    void setNext(Pointer pointer);

    PointF getOrigin();

    Pointer getParent();

    Pointer getOpposite();

    Pointer getPrevious();

    void setPrevious(Pointer pointer);

    boolean isBeyond(float scale);

    boolean containsPoint(float x, float y);
}
