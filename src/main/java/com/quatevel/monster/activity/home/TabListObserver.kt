/*
 * Fills the bottom tab bar with one grid column per tab, then replaces the adapter's tab list and
 * redraws it.
 */
package com.quatevel.monster.activity.home

import androidx.recyclerview.widget.GridLayoutManager
import com.quatevel.monster.mvvm.qianiu_box.response.HomeTabBean

class TabListObserver(private val activity: HomeActivity) : Function1<List<HomeTabBean>, Unit> {
    override fun invoke(tabs: List<HomeTabBean>) {
        // GridLayoutManager rejects a span count below 1, so an empty list still gets one column;
        // 4 tabs give 4 columns.
        activity.getViewBinding().rlvBottomBar.layoutManager = GridLayoutManager(activity, tabs.size.coerceAtLeast(1))
        activity.getViewBinding().rlvBottomBar.adapter = activity.tabViewModel.value
        activity.tabViewModel.value.tabs.clear()
        activity.tabViewModel.value.tabs.addAll(tabs)
        activity.tabViewModel.value.notifyDataSetChanged()
    }
}
