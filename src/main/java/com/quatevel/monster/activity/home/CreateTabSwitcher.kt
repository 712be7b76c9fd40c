/*
 * Builds the bottom-bar HomeTabAdapter, wiring tab clicks to a TabFragmentSwitcher that swaps
 * fragments.
 */
package com.quatevel.monster.activity.home

import app.hometab.HomeTabAdapter

/**
 * 创建底部导航 HomeTabAdapter 对象
 */
class CreateTabSwitcher(private val activity: HomeActivity) : () -> HomeTabAdapter {
    override fun invoke(): HomeTabAdapter {
        return HomeTabAdapter(TabFragmentSwitcher(activity))
    }
}
