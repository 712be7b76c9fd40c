/*
 * Switches home tabs by showing the fragment at the clicked position and hiding every other one
 * inside the viewpager_main container. Fragments come from the view model's fragmentList; a null
 * list does nothing, and nothing runs for a destroyed or finishing activity. Each change is
 * committed as its own transaction.
 */
package com.quatevel.monster.activity.home

import com.quatevel.monster.R

/**
 * 底部导航点击回调：切换 Fragment
 */
class TabFragmentSwitcher(private val activity: HomeActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // 切换 Fragment
        val fragments = activity.getViewModel().fragmentList.value
        if (fragments != null) {
            fragments.forEachIndexed { index, fragment ->
                if (!activity.isDestroyed && !activity.isFinishing) {
                    if (position == index) {
                        when {
                            fragment.isAdded -> {
                                // Shows an already-added fragment only when it is hidden, not
                                // visible and not detached, so clicking the current tab again
                                // commits nothing.
                                if (fragment.isHidden && !fragment.isVisible && !fragment.isDetached) {
                                    activity.supportFragmentManager.beginTransaction()
                                        .show(fragment)
                                        .commit()
                                }
                            }
                            else -> {
                                // A fragment not yet added is added on its first selection.
                                activity.supportFragmentManager.beginTransaction().add(
                                    R.id.viewpager_main,
                                    fragment
                                ).commit()
                            }
                        }
                    } else {
                        // With three fragments and position 1, indexes 0 and 2 are hidden if
                        // visible; an out-of-range position hides all and shows none.
                        if (fragment.isAdded && !fragment.isHidden && fragment.isVisible) {
                            activity.supportFragmentManager.beginTransaction().hide(fragment)
                                .commit()
                        }
                    }
                }
            }
        }

    }
}
