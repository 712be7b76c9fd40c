/*
 * A no-argument function that does nothing and returns Unit; its shared INSTANCE fills a required
 * callback where no work is wanted.
 */
package com.quatevel.qualitymonster.home.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 空动作。
 */
public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
