package com.quatevel.qualitymonster.home.fragment;

import e6.a_2;

import f6.j_2;

import s5.h_2;

/**
 * Shared default onAction for ProfileFragment. invoke has no side effects.
 */
public final class NoOpCallback extends j_2 implements a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }


    @Override
    public Object invoke() {
        this.doNothing();
        return h_2.a;
    }

    public final void doNothing() {
    }
}
