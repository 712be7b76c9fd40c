/*
 * Creates the more-function screen's QualityMoreFunctionAdapter, with its callback set to
 * MoreFunctionDismissAction, which opens the fragment's activation dialog.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import com.daldafen.module_business_quality.adapter.QualityMoreFunctionAdapter

class MoreFunctionAdapterFactory(
    private val fragment: V2MonsterMoreFunctionFragment
) :  Function0<QualityMoreFunctionAdapter>{
    override fun invoke(): QualityMoreFunctionAdapter {
        return QualityMoreFunctionAdapter(
            callback = MoreFunctionDismissAction(fragment),
        )
    }
}
