/*
 * Home list item kinds, each with a distinct integer code from 1 to 5 returned by getType; for
 * example, BANNER_TYPE gives 1.
 */
package com.daldafen.module_business_quality.mvvm.response;

import androidx.annotation.Keep;

@Keep
public enum QualityHomeType {
    BANNER_TYPE(1),
    TODAY_RE_TYPE(2),
    NORMAL_TITLE_TYPE(3),
    NORMAL_CONTENT_TYPE(4),
    NORMAL_PIC_TITLE_TYPE(5);

    private final int type;

    QualityHomeType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
