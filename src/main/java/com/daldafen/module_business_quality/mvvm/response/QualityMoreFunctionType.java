package com.daldafen.module_business_quality.mvvm.response;

import androidx.annotation.Keep;

@Keep
public enum QualityMoreFunctionType {
    DEVICE_TYPE(1),
    NORMAL_TITLE_TYPE(2),
    SECOND_TYPE(3),
    THIRD_TYPE(4);

    private final int type;

    QualityMoreFunctionType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
