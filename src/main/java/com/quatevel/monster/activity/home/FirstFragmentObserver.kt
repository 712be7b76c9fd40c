/*
 * Receives the home fragment list and adds only its first fragment to the viewpager_main
 * container; a null list does nothing.
 */
package com.quatevel.monster.activity.home

import com.daldafen.module_business_base.fragment.BaseFragment
import com.quatevel.monster.R

class FirstFragmentObserver(private val activity: HomeActivity) : Function1<List<BaseFragment>?, Unit> {
    override fun invoke(fragments: List<BaseFragment>?) {
        fragments?.forEachIndexed { index, fragment ->
            if (index == 0) {
                // Adding an already added fragment throws, and a finishing or destroyed activity
                // should get no transaction, so both cases are skipped.
                if (!fragment.isAdded && !fragment.isDetached && !activity.isDestroyed && !activity.isFinishing) {
                    // 将第一个页面添加到容器中并提交
                    activity.supportFragmentManager.beginTransaction().apply {
                        add(R.id.viewpager_main, fragment)
                        commit()
                    }
                }
            }
        }
    }
}
