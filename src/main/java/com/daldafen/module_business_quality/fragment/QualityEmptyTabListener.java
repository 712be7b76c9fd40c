/*
 * Tab selection listener whose three callbacks do nothing, for a TabLayout that needs a listener
 * but no reaction to tab changes.
 */
package com.daldafen.module_business_quality.fragment;

import com.google.android.material.tabs.TabLayout;

public final class QualityEmptyTabListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {}

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {}
}
