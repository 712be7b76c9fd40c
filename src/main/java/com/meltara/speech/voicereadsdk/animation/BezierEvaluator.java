/*
 * Evaluates a cubic Bézier curve for a property animator: the animated start and end PointF values
 * are the endpoints, and the two control-point fields bend the path between them.
 */
package com.meltara.speech.voicereadsdk.animation;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 三阶贝塞尔变换求值器
 *
 */
public class BezierEvaluator implements TypeEvaluator {

    public PointF controlPoint1, controlPoint2;

    public BezierEvaluator(PointF controlPoint1, PointF controlPoint2) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }

    @Override
    public Object evaluate(float t, Object startValue, Object endValue) {

        PointF startPoint = (PointF) startValue;

        PointF endPoint = (PointF) endValue;

        PointF curvePointF = new PointF();
        // These are the Bernstein weights: at t=0.5 they are 1/8, 3/8, 3/8 and 1/8, and t=0 or t=1
        // returns the start or end point exactly.
        curvePointF.x = startPoint.x * (1 - t) * (1 - t) * (1 - t) + 3 * controlPoint1.x * t * (1 - t) * (1 - t) + 3 * controlPoint2.x * t * t * (1 - t) + endPoint.x * t * t * t;

        curvePointF.y = startPoint.y * (1 - t) * (1 - t) * (1 - t) + 3 * controlPoint1.y * t * (1 - t) * (1 - t) + 3 * controlPoint2.y * t * t * (1 - t) + endPoint.y * t * t * t;

        return curvePointF;

    }

}
