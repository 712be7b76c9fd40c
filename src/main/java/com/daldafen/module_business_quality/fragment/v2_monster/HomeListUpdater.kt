/*
 * Replaces every item in the home fragment's listAdapter with the given list, treating null as
 * empty, then redraws the whole list with notifyDataSetChanged.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import com.daldafen.module_business_quality.mvvm.response.QualityHomeEntity

class HomeListUpdater(
    private val fragment: V2MonsterHomeFragment
): (List<QualityHomeEntity>?) -> Unit{
    override fun invoke(entities: List<QualityHomeEntity>?) {
        with(fragment.listAdapter) {
            items.clear()
            items.addAll(entities ?: mutableListOf())
            notifyDataSetChanged()
        }
    }
}
