/*
 * Bridges an animator to XlxVoiceRewardView. On start it makes every current child fully opaque.
 * On end it forwards the event to the view's own animatorListener, which must be non-null by then.
 */
package com.meltara.speech.voicereadsdk.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceRewardView;

/**
 * 添加动画的动画监听器
 */
public class RewardViewAnimatorListener extends AnimatorListenerAdapter {

    public final XlxVoiceRewardView rewardView;

    public RewardViewAnimatorListener(XlxVoiceRewardView rewardView) {
        this.rewardView = rewardView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Forwarded after the adapter's empty implementation, so the view reacts once per
        // animation end.
        rewardView.animatorListener.onAnimationEnd(animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // 当动画开始执行，显示全部子视图
        for (int i = 0; i < rewardView.getChildCount(); i++) {
            rewardView.getChildAt(i).setAlpha(1);
        }
    }
}
