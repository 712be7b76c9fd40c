/*
 * Changes the end ConstraintSet of a MotionLayout so the loading icon and load-more text are
 * placed together with 12dp and 5dp offsets. It also attaches an 11.0f float textSize custom
 * attribute to the text. Only the set for R.id.end is touched, so the effect shows when the layout
 * is in or moves to that state. Calling it again applies the same values again.
 */
package com.meltara.speech.voicereadsdk.landing;

import android.content.Context;
import android.content.res.Resources;

import androidx.constraintlayout.widget.ConstraintAttribute;
import androidx.constraintlayout.widget.ConstraintAttribute$AttributeType;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.motion.MotionLayout;

import com.meltara.speech.voicereadsdk.R;

import java.lang.reflect.Constructor;

public class LoadingLayoutStyler {

    /**
     * 调整 end 状态下 loading 图标与加载更多文字的约束，
     * 两者组成水平链并排显示，文字字号设为 11
     */
    public static void applyLoadingStyle(MotionLayout motionLayout, Context context) {
        Resources resources = context.getResources();
        // Only the end state's constraints change; the start state keeps its own layout.
        ConstraintSet constraintSet = motionLayout.getConstraintSet(R.id.end);

        constraintSet.e(R.id.xlx_voice_iv_loading, ConstraintSet.BOTTOM);

        constraintSet.h(R.id.xlx_voice_iv_loading, 4, R.id.xlx_voice_tv_load_more, 4);
        constraintSet.h(R.id.xlx_voice_iv_loading, 3, R.id.xlx_voice_tv_load_more, 3);
        constraintSet.h(R.id.xlx_voice_iv_loading, 6, ConstraintSet.PARENT_ID, 6);
        constraintSet.h(R.id.xlx_voice_iv_loading, 7, R.id.xlx_voice_tv_load_more, 6);

        // The 12dp offset is resolved to pixels for the current display and used for both of the
        // icon's fields below.
        int margin12 = resources.getDimensionPixelOffset(R.dimen.xlx_voice_dp_12);
        constraintSet.m(R.id.xlx_voice_iv_loading).e.c = margin12;
        constraintSet.m(R.id.xlx_voice_iv_loading).e.d = margin12;

        // loading 图标与加载更多文字组成水平链（packed）
        constraintSet.i(R.id.xlx_voice_iv_loading, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
        constraintSet.i(
                R.id.xlx_voice_iv_loading,
                ConstraintSet.RIGHT,
                R.id.xlx_voice_tv_load_more,
                R.id.xlx_voice_tv_load_more == ConstraintSet.PARENT_ID ? ConstraintSet.RIGHT : ConstraintSet.LEFT,
                0
        );
        // The reverse link from the text back to the icon is added only when the text is a real
        // sibling, giving the two-way link a chain needs.
        if (R.id.xlx_voice_tv_load_more != ConstraintSet.PARENT_ID){
            constraintSet.i(
                    R.id.xlx_voice_tv_load_more,
                    ConstraintSet.LEFT,
                    R.id.xlx_voice_iv_loading,
                    ConstraintSet.RIGHT,
                    0
            );
        }
        constraintSet.l(R.id.xlx_voice_iv_loading).e.W = 2;


        int margin5 = resources.getDimensionPixelOffset(R.dimen.xlx_voice_dp_5);
        constraintSet.e(R.id.xlx_voice_tv_load_more, ConstraintSet.START);
        constraintSet.e(R.id.xlx_voice_tv_load_more, ConstraintSet.END);
        constraintSet.h(R.id.xlx_voice_tv_load_more, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraintSet.i(
                R.id.xlx_voice_tv_load_more,
                ConstraintSet.START,
                R.id.xlx_voice_iv_loading,
                ConstraintSet.END,
                margin5
        );

        // TvLoadMore
        ConstraintAttribute textSizeAttribute;
        try {
            // Looks up the four-argument ConstraintAttribute constructor by reflection. Where it
            // is missing or fails, the catch builds the three-argument form with the same name,
            // type and 11.0f value.
            Constructor<ConstraintAttribute> constructor = ConstraintAttribute.class.getConstructor(String.class, androidx.constraintlayout.widget.ConstraintAttribute$AttributeType.class, Object.class, boolean.class);
            textSizeAttribute = constructor.newInstance("textSize", ConstraintAttribute$AttributeType.FLOAT_TYPE, 11.0f, true);
        }catch (Exception e){
            textSizeAttribute = new ConstraintAttribute("textSize", ConstraintAttribute$AttributeType.FLOAT_TYPE, 11.0f);
        }
        // The attribute is stored under "textSize", the same string as its name.
        constraintSet.m(R.id.xlx_voice_tv_load_more).g.put("textSize", textSizeAttribute);
    }
}
