/*
 * Builds the translationY value holder for the task screen's falling-icon animators. It runs from
 * 0 to the value DeviceUtils reports as the screen height; for a height of 2400, the icons move
 * from 0f to 2400f.
 */
package com.quatevel.qualitymonster.home.fragment;

import android.animation.PropertyValuesHolder;
import android.view.View;

import device.DeviceUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TranslateYHolderFactory extends Lambda<PropertyValuesHolder> implements Function0<PropertyValuesHolder> {
    
    // 单例实例
    public static final TranslateYHolderFactory INSTANCE = new TranslateYHolderFactory();
    
    // 实现函数式接口方法
    @Override
    public final PropertyValuesHolder invoke() {
        DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
        int screenHeight = deviceUtils.getScreenHeight();
        
        // 创建 PropertyValuesHolder
        return PropertyValuesHolder.ofFloat(
            View.TRANSLATION_Y,
            0.0f,
            (float) screenHeight * 1.0f
        );
    }

    public TranslateYHolderFactory() {
        super(0);
    }

}
