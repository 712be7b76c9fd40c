/*
 * Click handler that accepts a BlogInfo and does nothing; MonsterBlogFragment passes its shared
 * INSTANCE as the adapter's second handler.
 */
package com.quatevel.qualitymonster.home.fragment;

import com.daldafen.module_business_quality.wallpaper.mvvm.response.BlogInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Function: 空操作博客点击
 */
public final class NoOpBlogClickHandler extends Lambda implements Function1 {

    /**
     * 单例实例
     */
    public static final NoOpBlogClickHandler INSTANCE = new NoOpBlogClickHandler();

    public NoOpBlogClickHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is still cast, so a non-BlogInfo value throws before the empty body runs.
        invoke((BlogInfo) o);
        return Unit.INSTANCE;
    }

    /**
     * 处理博客信息点击事件，此处不执行任何操作。
     */
    public final void invoke(BlogInfo blogInfo) {
    }
}
