/*
 * Suspension state for DownloadWorker.performDownload. Each time it is resumed, invokeSuspend
 * stores the result, sets the resume bit on label and calls performDownload with itself again, so
 * that method continues from its saved label.
 */
package com.daldafen.quality.module_download.worker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class DownloadWorkerContinuation extends ContinuationImpl {
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;
    int label;
    Object result;
    final DownloadWorker worker;

    public DownloadWorkerContinuation(DownloadWorker downloadWorker, Continuation<? super DownloadWorkerContinuation> continuation) {
        super((Continuation) continuation);
        this.worker = downloadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspending method that it is being resumed
        this.label |= 0x80000000;
        return this.worker.performDownload(this);
    }
}
