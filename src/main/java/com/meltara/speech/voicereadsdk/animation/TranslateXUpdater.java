/*
 * Shifts a MallVideoView's promotionLayout and introduceLayout by the same horizontal offset in
 * pixels each frame, so the two move as one. The animator must yield Float values.
 */
package com.meltara.speech.voicereadsdk.animation;

import android.animation.ValueAnimator;

public class TranslateXUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final MallVideoView mallView;

    public TranslateXUpdater(MallVideoView mallView) {
        this.mallView = mallView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        mallView.promotionLayout.setTranslationX(value);
        mallView.introduceLayout.setTranslationX(value);
    }
}
