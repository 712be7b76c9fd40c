/*
 * Contract for a shape that can be scaled and rotated within its own scale limits, with bounds, an
 * outline path, a center, a history list, and hit tests for points and Pointer handles.
 */
package app.imagezoom;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public interface Transformable {

    RectF getBounds();

    Path getOutline();

    PointF getCenter();

    List getHistory();

    float getRotation();

    float getMinScale();

    float getMaxScale();

    float getScale();

    void setScale(float scale);

    void setRotation(float degrees);

    boolean containsHandle(Pointer point);

    boolean containsPoint(float x, float y);

    PointF[] getHandlePoints(Pointer point);
}
