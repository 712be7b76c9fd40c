/*
 * Stateless shared Function0 that does nothing and returns Unit, used where a zero-argument
 * callback is required.
 */
package com.quatevel.qualitymonster.home.activity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// 空操作
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction(){
        super(0);
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
        // 空实现：不执行任何操作
    }
}
