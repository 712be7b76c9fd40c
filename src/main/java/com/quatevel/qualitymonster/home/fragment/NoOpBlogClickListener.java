/*
 * A one-argument Kotlin function that accepts a BlogInfo, ignores it and returns Unit. The shared
 * INSTANCE is used wherever an entry callback must exist but should do nothing.
 */
package com.quatevel.qualitymonster.home.fragment;

import com.daldafen.module_business_quality.wallpaper.mvvm.response.BlogInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpBlogClickListener extends Lambda implements Function1 {
    public static final NoOpBlogClickListener INSTANCE = new NoOpBlogClickListener();

    @Override
    public Object invoke(Object o) {
        invoke((BlogInfo) o);
        return Unit.INSTANCE;
    }

    public final void invoke(BlogInfo it) {
    }

    public NoOpBlogClickListener() {
        super(1);
    }
}
