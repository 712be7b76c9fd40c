/*
 * ImageView that cancels its running view animation once it is detached from the window, built
 * from layout attributes.
 */
package com.quatevel.qualitymonster.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class LoadingImageView extends ImageView {

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any animation set with startAnimation so it does not stay on the detached view.
        clearAnimation();
    }

    public LoadingImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing 0 as defStyleAttr applies no default style from the theme.
        super(context, attrs, 0);
    }

}
