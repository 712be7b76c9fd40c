/*
 * Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer, outside code that no
 * registry serves). The app (com.quatevel.qualitymonster SightBeadSettingActivity) only checks the
 * view is in the layout, so it is a plain ImageView that shows android:src; it plays no animation.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
