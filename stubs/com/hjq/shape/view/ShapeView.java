/*
 * Stand-in for ShapeView's ShapeView (com.hjq.shape, outside code that no registry serves). The
 * app only finds and casts it, so it is a plain View: its shape comes from android:background in
 * the layout, as no shape_* attributes exist here.
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeView extends View {

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
