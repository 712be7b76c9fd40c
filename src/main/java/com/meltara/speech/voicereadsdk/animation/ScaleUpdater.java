/*
 * Scales a MallVideoView's introduceLayout3 popup uniformly by copying each animated Float to both
 * X and Y scale, so 1.0 is natural size and 0 collapses it to its pivot.
 */
package com.meltara.speech.voicereadsdk.animation;

import android.animation.ValueAnimator;

public class ScaleUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final MallVideoView mallView;
    public ScaleUpdater(MallVideoView mallView) {
        this.mallView = mallView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        mallView.introduceLayout3.setScaleX(value);
        mallView.introduceLayout3.setScaleY(value);
    }
}
