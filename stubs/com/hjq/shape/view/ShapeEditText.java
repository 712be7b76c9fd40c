/*
 * Stand-in for ShapeView's ShapeEditText (com.hjq.shape, outside code that no registry serves).
 * The app only finds it and reads its text, so it is a plain AppCompatEditText: its shape comes
 * from android:background in the layout, as no shape_* attributes exist here.
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ShapeEditText extends AppCompatEditText {

    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
