/*
 * Drives the step bar of the multiple-reward landing page. updateStep maps a step to checkbox
 * states, button visibility, guide text, colours, tips-bar placement and background. It reads the
 * landing details and detailHelper taken from the activity at construction. The shake and scale
 * animators built here are played by StepTransitionListener, and buildTipText turns guide content
 * into HTML for the tips text.
 */
package com.meltara.speech.voicereadsdk.landing;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Checkable;

import androidx.constraintlayout.widget.ConstraintSet;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.DownloadH5Config;
import com.meltara.speech.voicereadsdk.bean.resp.landing.LandingPageDetails;
import com.meltara.speech.voicereadsdk.bean.resp.landing.PageContent;
import com.meltara.speech.voicereadsdk.helper.DetailHelper;
import com.meltara.speech.voicereadsdk.ui.activity.landing.multiple.MultipleRewardLandingActivity;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class StepTipsController {

    public MultipleRewardLandingActivity activity;
    public LandingPageDetails landingDetails;
    public ToastClickListener views;
    public final DetailHelper detailHelper;
    /**
     * When set, step 1 is shown as step 0, and the tips bar at index 0 gets a fixed offset from
     * the parent.
     */
    public boolean skipFirstStep;
    /**
     * Last step applied, after the skip rule and before clamping to 2.
     */
    public int currentStep;
    // 步骤提示图片资源
    public List<Integer> stepImages = Arrays.asList(
            R.drawable.xlx_voice_landing_multiple_reward_step_tips1,
            R.drawable.xlx_voice_landing_multiple_reward_step_tips2,
            R.drawable.xlx_voice_landing_multiple_reward_step_tips3
    );
    /**
     * Group 2 captures the digits directly before 秒. The (.|\n) parts let the surrounding text
     * span lines, since a plain dot stops at line breaks; for "play 30秒 now", group 2 is "30".
     */
    public final Pattern stepPattern = Pattern.compile("^(.|\\n)*?(\\d+)秒(.|\\n)*$");


    public Runnable pendingRunnable;

    public StepTipsController(MultipleRewardLandingActivity activity, ToastClickListener views){
        this.activity = activity;
        this.views = views;
        this.landingDetails = activity.landingPageDetails;
        this.detailHelper = activity.detailHelper;
    }


    /**
     * 更新步骤 UI
     */
    public void updateStep(int step) {
        // 跳过第一步
        if (skipFirstStep && step == 1) {
            step = 0;
        }

        currentStep = step;


        // 3. 更新步骤选中状态
        for (int i = 0,size = views.stepChecks.size(); i < size; i++) {
            ((Checkable) views.stepChecks.get(i)).setChecked(step > i);
            // Box i is checked once step passes it, so step 2 checks boxes 0 and 1. Label i turns
            // yellow when checked, and label 0 also turns yellow when detailHelper reports the
            // first step done.
            views.stepTexts.get(i).setTextColor(Color.parseColor((step > i || (i == 0 && detailHelper.isFirstStepDone())) ? "#FFE034" : "#FFFFFF"));
        }

        // 4. 设置第二步选中状态
        views.stepChecks.get(1).setSelected(step == 1);



        // 5. 底部按钮处理
        if (step == 1) {
            setButtonVisible(true);
        } else if (step == 0) {
            // At step 0 with download method 2, the button is always shown with the H5 open text,
            // or the built-in label when there is no H5 config, and step 0 is highlighted.
            if (activity.landingPageDetails.getDownloadMethod() == 2) {
                setButtonVisible(true);
                DownloadH5Config downloadH5Config = landingDetails.getAdvertTypeConfig().getDownloadH5Config();
                views.actionText.setText(downloadH5Config != null ? downloadH5Config.getBtnOpen() : "打开页面下载安装");
                views.stepChecks.get(0).setSelected(true);
                views.stepTexts.get(0).setTextColor(Color.parseColor("#FFE034"));
            } else if (detailHelper.isFirstStepDone()) {
                setButtonVisible(true);
                views.progressBar.setProgress(100);
            } else {
                setButtonVisible(false);
            }
        } else {
            // Steps above 1 hide the button.
            setButtonVisible(false);
        }

        // 6. 获取步骤内容，动态修改显示步骤文案
        int index = Math.min(2, step);
        List<PageContent.GuideListDTO> guideList = landingDetails.getAdvertTypeConfig().getPageContent().getGuideList();
        // A shorter guide list leaves the previous texts in place; when an entry exists, its
        // button text replaces any label set above.
        if (index < guideList.size()) {
            PageContent.GuideListDTO dto = guideList.get(index);
            views.tipContent.setText(buildTipText(dto.getContent(), dto.getGuideTip()));
            views.stepName.setText(dto.getStepName());
            // 底部按钮文案设置
            views.actionText.setText(dto.getButton());
        }

        // 7. 更新文本颜色
        views.stepName.setTextColor(Color.parseColor(index == 1 ? "#FF7800" : "#FFFFFF"));
        // Only index 1 gets the bold orange step name and dark tip text; indexes 0 and 2 use white
        // normal text.
        views.stepName.setTypeface(null, index == 1 ?  Typeface.BOLD : Typeface.NORMAL);
        views.tipContent.setTextColor(Color.parseColor(index == 1  ? "#333333" : "#FFFFFF"));

        // 8. 动态调整布局位置
        adjustLayoutPosition(index);

        // 9. 更换背景
        views.stepTipsLayout.setBackgroundResource(stepImages.get(index));
    }

    /**
     * 动态调整布局位置，根据不同的状态调整步骤提示栏位置
     */
    private void adjustLayoutPosition(int index) {
        ConstraintSet tipsConstraint = new ConstraintSet();
        tipsConstraint.f(views.constraintLayout);
        //置空Tips 中View的约束
        tipsConstraint.e(R.id.xlx_voice_layout_step_tips, ConstraintSet.START);
        tipsConstraint.e(R.id.xlx_voice_layout_step_tips, ConstraintSet.END);

        // 跳过第一步且处于第一步时，提示栏距父布局左侧固定间距
        if (skipFirstStep && index == 0) {
            tipsConstraint.i(R.id.xlx_voice_layout_step_tips, ConstraintSet.START, ConstraintSet.PARENT_ID,ConstraintSet.START,
                    activity.getResources().getDimensionPixelOffset(R.dimen.xlx_voice_dp_36));
            tipsConstraint.b(views.constraintLayout);
        } else {
            //前两步，从CBStep1左边开始
            if (index == 0 || index == 1) {
                tipsConstraint.h(R.id.xlx_voice_layout_step_tips, ConstraintSet.START,
                        R.id.xlx_voice_cb_step1, ConstraintSet.START);
            }

            //后两步，右边位置到CBStep3右边
            if (index == 1 || index == 2) {
                tipsConstraint.h(R.id.xlx_voice_layout_step_tips, ConstraintSet.END, R.id.xlx_voice_cb_step3, ConstraintSet.END);
            }
        }


        //提示箭头位置
        tipsConstraint.e(R.id.xlx_voice_iv_step_tips, ConstraintSet.START);
        tipsConstraint.e(R.id.xlx_voice_iv_step_tips, ConstraintSet.END);
        // Indexes 0 and 1 pass the arrow's START with the bar's END, and index 2 passes its END
        // with the bar's START, both with the 6dp pixel size.
        if (index == 0 || index == 1) {
            tipsConstraint.i(R.id.xlx_voice_iv_step_tips, ConstraintSet.START, R.id.xlx_voice_layout_step_tips,
                    ConstraintSet.END, activity.getResources().getDimensionPixelSize(R.dimen.xlx_voice_dp_6));
        } else {
            tipsConstraint.i(R.id.xlx_voice_iv_step_tips, ConstraintSet.END, R.id.xlx_voice_layout_step_tips,
                    ConstraintSet.START, activity.getResources().getDimensionPixelSize(R.dimen.xlx_voice_dp_6));
        }
        tipsConstraint.b(views.constraintLayout);
    }

    /**
     * 设置按钮可见性，同时设置提示栏是否可用
     */
    public void setButtonVisible(boolean visible) {
        // The tips bar's enabled state follows the button, so a hidden button also disables the
        // bar.
        views.actionText.setVisibility(visible ? View.VISIBLE : View.GONE);
        views.stepTipsLayout.setEnabled(visible);
    }

    /**
     * 创建抖动动画
     */
    public final Animator createShakeAnimator(int resId) {
        // Moves the view found under resId 20 px to the right and back, twice, within 500 ms.
        ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(views.rootView.findViewById(resId),
                "translationX",
                0, 20, 0, 20, 0);
        shakeAnimator.setDuration(500);
        return shakeAnimator;
    }

    /**
     * 创建缩放动画
     **/
    public final Animator createScaleAnimator(int position) {
        // Scales both the step label and the checkbox at this position from 1 to 1.2 and back over
        // 800 ms, setting X and Y on each frame.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 1.2F, 1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float)valueAnimator.getAnimatedValue();
                views.stepTexts.get(position).setScaleY(value);
                views.stepTexts.get(position).setScaleX(value);
                views.stepChecks.get(position).setScaleY(value);
                views.stepChecks.get(position).setScaleX(value);
            }
        });
        valueAnimator.setDuration(800);
        return valueAnimator;
    }

    public CharSequence buildTipText( String content,String guideTip) {
        // A non-empty guideTip goes on a new line. Every newline then becomes <br/> because HTML
        // parsing ignores raw line breaks, so "A\nB" with tip "C" renders as three lines. The
        // content itself is also parsed as HTML.
        StringBuilder stringBuilder = new StringBuilder(content);
        if (!TextUtils.isEmpty(guideTip)) {
            stringBuilder.append("\n");
            stringBuilder.append(guideTip);
        }
        return Html.fromHtml(stringBuilder.toString().replace("\n", "<br/>"));
    }

}
