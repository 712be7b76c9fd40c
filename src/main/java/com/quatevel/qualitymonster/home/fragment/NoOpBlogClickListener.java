package com.quatevel.qualitymonster.home.fragment;

import com.quatevel.qualitymonster.helper.BlogInfo;

import e6.l;

import f6.j_2;

import s5.h_2;

/**
 * Stateless listener that ignores its entry; the single INSTANCE is shared by every adapter.
 */
public final class NoOpBlogClickListener extends j_2 implements l {
    public static final NoOpBlogClickListener INSTANCE = new NoOpBlogClickListener();

    @Override
    public Object invoke(Object o) {
        invoke((BlogInfo) o);
        return h_2.a;
    }

    public final void invoke(BlogInfo it) {
    }

    public NoOpBlogClickListener() {
        super(1);
    }
}
