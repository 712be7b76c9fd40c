/*
 * Suspension state for DownloadResultCollector.emit. When resumed, it records the result, sets the
 * resume bit on label, and calls emit again with a null value and itself, so emit continues from
 * its stored label rather than starting over.
 */
package com.daldafen.quality.module_download.http;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class DownloadSuspendContinuation extends ContinuationImpl {
    int label;
    Object result;
    final DownloadResultCollector collector;

    public DownloadSuspendContinuation(DownloadResultCollector downloadResultCollector, Continuation<? super DownloadSuspendContinuation> continuation) {
        super((Continuation) continuation);
        this.collector = downloadResultCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspending method that it is being resumed
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
