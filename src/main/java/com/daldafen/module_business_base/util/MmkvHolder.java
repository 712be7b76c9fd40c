package com.daldafen.module_business_base.util;

import com.tencent.mmkv.MMKV;

import lazy.Lazy2;

public abstract class MmkvHolder {

    public static final Lazy2 mmkvLazy = com.liulishuo.filedownloader.download.c_2.F0(MmkvDefaultProvider.INSTANCE);

    public static MMKV getMmkv() {
        // Every caller gets the single value held by mmkvLazy, cast to MMKV.
        return (MMKV) mmkvLazy.getValue();
    }

}
