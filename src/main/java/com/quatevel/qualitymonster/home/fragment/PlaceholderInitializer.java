/*
 * Supplies a new AppConstants object each time invoke is called, through one shared singleton
 * instance.
 */
package com.quatevel.qualitymonster.home.fragment;

import blog.AppConstants;

import g5.i_2;

import f5.a_2;

public final class PlaceholderInitializer extends i_2<AppConstants> implements a_2<AppConstants> {
    public static final PlaceholderInitializer INSTANCE = new PlaceholderInitializer();

    public PlaceholderInitializer() {
        super(0);
    }

    @Override
    public final AppConstants invoke() {
        // Nothing is cached, so every call builds a separate object.
        return new AppConstants();
    }
}
