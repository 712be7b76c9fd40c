/*
 * Hides a MallVideoView's goods name and description when the animator it listens to ends,
 * including when that animator is cancelled.
 */
package com.meltara.speech.voicereadsdk.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * 在动画结束后隐藏商品信息
 */
public class HideGoodsListener extends AnimatorListenerAdapter {

    public final MallVideoView mallView;

    public HideGoodsListener(MallVideoView mallView) {
        this.mallView = mallView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // GONE also frees their layout space, and the popup's close button sets both back to
        // VISIBLE.
        mallView.goodsName.setVisibility(View.GONE);
        mallView.goodsDesc.setVisibility(View.GONE);
    }
}
