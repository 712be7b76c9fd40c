/*
 * Holds a SingleLiveEvent that SingleLiveEventFactory.INSTANCE creates on the first access of
 * downloader, after which that instance is reused.
 */
package com.daldafen.quality.modlue_net.mvvm;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NetworkHolder {
    public final Lazy<SingleLiveEvent<Object>> downloader = LazyKt.lazy(SingleLiveEventFactory.INSTANCE);
}
