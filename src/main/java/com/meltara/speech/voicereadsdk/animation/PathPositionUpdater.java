/*
 * Moves a reward image along a path. Each frame reads the animated value as a distance, asks
 * PathMeasure for the point at that distance, writes it into the shared Point and then calls
 * showReward with index. The animator must yield Float values, and PathMeasure clamps distances to
 * the range from zero to the path length.
 */
package com.meltara.speech.voicereadsdk.animation;

import android.animation.ValueAnimator;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.widget.ImageView;

import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceRewardView;

/**
 * path动画Updater
 */
public class PathPositionUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final PathMeasure pathMeasure;
    public final Point position;
    public final XlxVoiceRewardView rewardView;
    public final int index;
    public final ImageView image;

    public PathPositionUpdater(XlxVoiceRewardView rewardView, PathMeasure pathMeasure,
                               Point position, int index, ImageView mImage) {
        this.rewardView = rewardView;
        this.pathMeasure = pathMeasure;
        this.position = position;
        this.index = index;
        this.image = mImage;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float[] point = new float[2];
        float[] tan = new float[2];
        float value = (float) animation.getAnimatedValue();
        pathMeasure.getPosTan(value, point, tan);
        position.set((int) point[0], (int) point[1]);
        rewardView.showReward(index);

        // 透明渐变逻辑
        if (animation.getAnimatedFraction() > 0.8) {
            // 差值变化百分比超过 0.8 后，透明度由 1 渐变至 0.5
            float alpha = (0.8f - animation.getAnimatedFraction()) * 5.0f / 2.0f + 1.0f;
            // Worked values: at fraction 0.9 the alpha is (0.8 - 0.9) times 2.5 plus 1, which is
            // 0.75, and at 1.0 it is 0.5. Below 0.8 the alpha is left untouched.
            image.setAlpha(alpha);
        }
    }
}
