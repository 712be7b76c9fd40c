/*
 * Clears the more-function fragment's adapter items and refills them from the given list, with
 * null meaning empty, then redraws everything with notifyDataSetChanged.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import com.daldafen.module_business_quality.mvvm.response.QualityMoreFunctionEntity

class MoreFunctionListUpdater(
    private val fragment: V2MonsterMoreFunctionFragment
) : (List<QualityMoreFunctionEntity>?) -> Unit {
    override fun invoke(entities: List<QualityMoreFunctionEntity>?) {
        with(fragment.adapter) {
            items.clear()
            items.addAll(entities ?: mutableListOf())
            notifyDataSetChanged()
        }
    }
}
