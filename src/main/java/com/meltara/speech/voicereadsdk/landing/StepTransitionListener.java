/*
 * When a MotionLayout transition completes, plays the step-completion animation built by the
 * activity's StepTipsController. It then posts a SceneRebuildTask with this listener, so the task
 * runs after the current callback returns.
 */
package com.meltara.speech.voicereadsdk.landing;

import android.animation.AnimatorSet;

import androidx.constraintlayout.widget.motion.MotionLayout;
import androidx.constraintlayout.widget.motion.TransitionAdapter;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.ui.activity.landing.multiple.MultipleRewardLandingActivity;

public class StepTransitionListener extends TransitionAdapter {

    public final MultipleRewardLandingActivity activity;

    public StepTransitionListener(MultipleRewardLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        super.onTransitionCompleted(motionLayout, currentId);

        // 播放步骤完成动画
        StepTipsController stepTips = activity.stepTipsController;
        AnimatorSet animatorSet = new AnimatorSet();
        // The four animators run one after another, shake then scale for step 1 and then for step
        // 2, about 2.6 seconds in all (500 + 800 + 500 + 800 ms).
        animatorSet.playSequentially(
                stepTips.createShakeAnimator(R.id.xlx_voice_iv_step_next1),
                stepTips.createScaleAnimator(1),
                stepTips.createShakeAnimator(R.id.xlx_voice_iv_step_next2),
                stepTips.createScaleAnimator(2)
        );
        
        animatorSet.addListener(new StepAnimatorListener(stepTips));
        animatorSet.start();

        motionLayout.post(new SceneRebuildTask(activity, this));
    }
}
