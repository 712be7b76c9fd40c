/*
 * Shifts a MallVideoView's promotionLayout and introduceLayout by the same vertical offset in
 * pixels each frame, keeping them aligned. The animator must yield Float values.
 */
package com.meltara.speech.voicereadsdk.animation;

import android.animation.ValueAnimator;

public class TranslateYUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final MallVideoView mallView;

    public TranslateYUpdater(MallVideoView mallView) {
        this.mallView = mallView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        mallView.promotionLayout.setTranslationY(value);
        mallView.introduceLayout.setTranslationY(value);
    }
}
