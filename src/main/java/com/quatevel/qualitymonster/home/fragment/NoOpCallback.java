/*
 * A Kotlin Function0 singleton whose invoke does nothing and returns Unit.INSTANCE;
 * ProfileFragment's no-argument constructor uses INSTANCE as its onAction.
 */
package com.quatevel.qualitymonster.home.fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }


    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
