/*
 * Tab callbacks that all do nothing, so attaching this listener to a TabLayout changes no
 * behaviour.
 */
package com.quatevel.qualitymonster.home.activity;

import com.google.android.material.tabs.TabLayout;

public final class TabListener implements TabLayout.d_2 {
    @Override
    public final void b(TabLayout.f_2 tab) {
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c() {
    }
}
