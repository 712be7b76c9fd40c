/*
 * Wraps FaceCodeFragment's stored callback as a Function0 so it can be passed on, forwarding each
 * invoke to it and returning Unit.
 */
package com.quatevel.qualitymonster.home.fragment;

import com.daldafen.module_business_quality.fragment.FaceCodeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FaceCodeFragmentCallback extends Lambda implements Function0 {
    public final FaceCodeFragment fragment;

    public FaceCodeFragmentCallback(FaceCodeFragment faceCodeFragment) {
        super(0);
        this.fragment = faceCodeFragment;
    }

    @Override
    public Object invoke() {
        runCallback();
        return Unit.INSTANCE;
    }

    public final void runCallback() {
        this.fragment.factory.invoke();
    }
}
