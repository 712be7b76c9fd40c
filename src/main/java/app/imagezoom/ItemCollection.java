/*
 * Contract for a group of Transformable items that share zoom limits, bounds and a selection,
 * exposing items and points as raw lists.
 */
package app.imagezoom;

import android.graphics.RectF;

import java.util.ArrayList;

public interface ItemCollection {

    void reset();

    void setZoom(float zoom);

    void setMinZoom(float zoom);

    void onTouchEnd();

    void clearSelection();

    void setBounds(RectF bounds);

    Transformable getItem(int index);

    void dismiss();

    int getCount();

    ArrayList getItems();

    ArrayList getPoints();
}
