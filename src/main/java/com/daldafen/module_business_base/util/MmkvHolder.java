/*
 * Lazily creates one shared MMKV instance from MmkvDefaultProvider on the first getMmkv call.
 */
package com.daldafen.module_business_base.util;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;

public abstract class MmkvHolder {

    public static final Lazy<MMKV> mmkvLazy = kotlin.LazyKt.lazy(MmkvDefaultProvider.INSTANCE);

    public static MMKV getMmkv() {
        return (MMKV) mmkvLazy.getValue();
    }

}
