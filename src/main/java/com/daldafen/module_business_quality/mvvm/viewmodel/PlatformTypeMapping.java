package com.daldafen.module_business_quality.mvvm.viewmodel;

import platform.ClientPlatform;

/**
 * Switch table from ClientPlatform ordinals to case numbers 1 to 4. Any other ordinal stays 0.
 */
public abstract class PlatformTypeMapping {
    // Maps ClientPlatform ordinals to switch case indices
    public static final int[] $SwitchMap$platform$ClientPlatform;

    static {
        int[] is = new int[ClientPlatform.values().length];
        // A constant missing from ClientPlatform at runtime leaves its slot at 0 instead of
        // failing class init.
        try {
            is[ClientPlatform.ANDROID_QQ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClientPlatform.ANDROID_WX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClientPlatform.IOS_QQ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClientPlatform.IOS_WX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$platform$ClientPlatform = is;
    }
}
