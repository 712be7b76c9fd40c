package com.daldafen.quality.modlue_net.mvvm;

import com.liulishuo.filedownloader.download.c_2;

import lang.Lazy2;

public final class NetworkHolder {
    /**
     * Final, so it is set once for each NetworkHolder instance.
     */
    public final Lazy2 downloader$delegate = c_2.F0(SingleLiveEventFactory.INSTANCE);
}
