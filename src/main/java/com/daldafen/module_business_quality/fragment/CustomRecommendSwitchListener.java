/*
 * On each toggle, shows one of two fixed toast messages chosen by the new checked state and stores
 * that state in MMKV under the key "custom_re".
 */
package com.daldafen.module_business_quality.fragment;

import android.widget.CompoundButton;

import com.daldafen.module_business_base.util.MmkvHolder;

import toast.ToastUtils;

public final class CustomRecommendSwitchListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        ToastUtils.show(isChecked ? "\u4f60\u5df2\u6253\u5f00\u4e2a\u6027\u5316\u63a8\u8350"
                : "\u4f60\u5df2\u5173\u95ed\u4e2a\u6027\u5316\u63a8\u8350");
        MmkvHolder.getMmkv().putBoolean("custom_re", isChecked);
    }
}
