/*
 * Rebuilds the tab strip and the pager of RealFaceCodeFragment each time a new list of face code
 * groups arrives. The tabs are cleared and added again, the pager gets a fresh TabPagerAdapter,
 * and a TabLayoutMediator keeps the two in step.
 */
package com.daldafen.module_business_quality.fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.daldafen.module_business_quality.mvvm.response.FaceCodeInfo

class FaceCodeTabsBinder(private val fragment: RealFaceCodeFragment) : Function1<List<List<FaceCodeInfo>>?, Unit> {
    private var mediator: TabLayoutMediator? = null
    override fun invoke(items: List<List<FaceCodeInfo>>?) {
        fragment.getViewBinding().tabLayout.removeAllTabs()
        // One tab per group, titled by the first entry's model type title.
        items?.forEach { group ->
            val title = group.get(0).modelTypeTitle
            // A group whose first entry has a null or empty title gets no manual tab.
            if (title != null && title.length > 0) {
                val tab = fragment.getViewBinding().tabLayout.newTab()
                tab.text = group[0].modelTypeTitle
                fragment.getViewBinding().tabLayout.addTab(tab)
            }
        }
        fragment.getViewBinding().pager.adapter = TabPagerAdapter(fragment, items)
        val layout = fragment.getViewBinding().tabLayout
        val pager = fragment.getViewBinding().pager
        // The previous mediator is detached before the new one is attached, so only one mediator
        // drives this tab layout and pager. A null list still produces an adapter, one with zero
        // pages.
        mediator?.detach()
        mediator = TabLayoutMediator(layout, pager, true, TabTitleConfigurator(0, items)).also { it.attach() }
    }
}
