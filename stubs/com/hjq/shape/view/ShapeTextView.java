/*
 * Stand-in for ShapeView's ShapeTextView (com.hjq.shape, outside code that no registry serves).
 * The app only finds, casts and sets text on it, so it is a plain AppCompatTextView: its shape
 * comes from android:background in the layout, as no shape_* attributes exist here.
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
