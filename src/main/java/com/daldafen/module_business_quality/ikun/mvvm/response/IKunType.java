/*
 * Three content kinds, each carrying the lowercase string that getValue returns; @Keep stops
 * shrinking tools from removing or renaming them.
 */
package com.daldafen.module_business_quality.ikun.mvvm.response;

import androidx.annotation.Keep;

@Keep
public enum IKunType {
    WALLPAPER("wallpaper"),
    PORTRAIT("portrait"),
    GIF("gif");

    private final String value;

    IKunType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
