/*
 * Click handler that accepts a BlogInfo and does nothing; MonsterBlogFragment passes its shared
 * INSTANCE as the adapter's second handler.
 */
package com.quatevel.qualitymonster.home.fragment;

import com.quatevel.qualitymonster.helper.BlogInfo;

import f5.l;

import g5.i_2;

import u4.g_2;

/**
 * Function: 空操作博客点击
 */
public final class NoOpBlogClickHandler extends i_2 implements l {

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
        return g_2.a;
    }

    /**
     * 处理博客信息点击事件，此处不执行任何操作。
     */
    public final void invoke(BlogInfo blogInfo) {
    }
}
