/*
 * An Animation that turns a view about the vertical axis through a fixed pivot while moving it
 * along the camera's depth axis. The Camera is created in initialize and reused on each frame.
 */
package com.meltara.speech.voicereadsdk.animation;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Rotate3dAnimation extends Animation {
    public final float fromDegrees;
    public final float toDegrees;
    public final float pivotX;
    public final float pivotY;
    public final boolean reverse;
    public final float depth;
    public Camera camera;
    public float density = 1.0f;

    public Rotate3dAnimation(Context context,
                             float fromDegrees, float toDegrees,
                             float pivotX, float pivotY, float depth, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.depth = depth;
        this.reverse = reverse;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees = this.fromDegrees;
        // The angle is linear in the interpolated time: going from 0 to 90 degrees, 0.5 gives 45
        // degrees.
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;

        final float centerX = pivotX;
        final float centerY = pivotY;
        final Camera camera = this.camera;

        final Matrix matrix = t.getMatrix();

        camera.save();
        // With reverse, the depth offset grows from 0 to depth over the run; otherwise it shrinks
        // from depth to 0.
        if (reverse) {
            camera.translate(0.0f, 0.0f, depth * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, depth * (1.0f - interpolatedTime));
        }
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();

        float[] mValues1 = new float[9];    //新建一个数组，长度为9
        matrix.getValues(mValues1); //获取数值
        // Index 6 is Matrix.MPERSP_0. A density of 3.0 cuts this perspective term to a third.
        mValues1[6] = mValues1[6] / density;    //按屏幕密度缩放序号为6的透视值
        matrix.setValues(mValues1); //重新给Matrix赋值

        // Pre-translating moves the pivot to the origin before the rotation, and post-translating
        // moves it back, so the turn happens about (pivotX, pivotY).
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
