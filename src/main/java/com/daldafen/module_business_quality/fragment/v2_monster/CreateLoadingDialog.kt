/*
 * Builds a loading dialog on the fragment's host activity, or returns null when no activity is
 * attached.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import com.daldafen.module_business_base.dialog.TurboLoadingDialog

internal class CreateLoadingDialog(
    private val fragment: V2MonsterSimulatorFragment
) : () -> TurboLoadingDialog? {
    override fun invoke(): TurboLoadingDialog? {
        val context = fragment.activity ?: return null
        return TurboLoadingDialog(context)
    }
}
