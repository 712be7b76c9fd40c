/*
 * Sets each tab's text from the entry at the same position in tabTitles, and the mediator calls
 * this once per tab. For kind 0 each entry must be a list of FaceCodeInfo, and the title is the
 * first item's modelTypeTitle. For any other kind each entry must be an IKunTypeInfo, and the
 * title is its typeTitle.
 */
package com.daldafen.module_business_quality.fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daldafen.module_business_quality.ikun.mvvm.response.IKunTypeInfo
import com.daldafen.module_business_quality.mvvm.response.FaceCodeInfo

class TabTitleConfigurator(
        private val kind: Int,
        private val tabTitles: List<Any?>?,
) : TabLayoutMediator.TabConfigurationStrategy {
    @Suppress("UNCHECKED_CAST")
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            0 -> {
                // A null list, a null entry or a null first item leaves the tab text null. An
                // empty inner list, or fewer entries than tabs, throws IndexOutOfBoundsException.
                tab.text = tabTitles?.get(position)?.let {
                    val mTitle = it as List<FaceCodeInfo?>
                    mTitle[0]?.modelTypeTitle }
            }
            else -> {
                tab.text = tabTitles?.get(position)?.let {
                    val mTitle = it as IKunTypeInfo
                    mTitle.typeTitle }
            }
        }
    }
}
