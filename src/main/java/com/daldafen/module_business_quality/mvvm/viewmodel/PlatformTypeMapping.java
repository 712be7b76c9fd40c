package com.daldafen.module_business_quality.mvvm.viewmodel;

import app.api.HeroType;

/**
 * Switch table from HeroType ordinals to case numbers 1 to 4. Any other ordinal stays 0.
 */
public abstract class PlatformTypeMapping {
    // Maps HeroType ordinals to switch case indices
    public static final int[] $SwitchMap$app$api$HeroType;

    static {
        int[] is = new int[HeroType.values().length];
        // A constant missing from HeroType at runtime leaves its slot at 0 instead of
        // failing class init.
        try {
            is[HeroType.ANDROID_QQ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[HeroType.ANDROID_WX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[HeroType.IOS_QQ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[HeroType.IOS_WX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$api$HeroType = is;
    }
}
