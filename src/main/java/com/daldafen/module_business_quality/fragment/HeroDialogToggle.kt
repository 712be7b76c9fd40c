/*
 * Shows or hides the hero list fragment's loading dialog, wrapped as a Runnable so it can be
 * posted as a task. The dialog comes from getInfoProvider; when that is null, nothing happens.
 */
package com.daldafen.module_business_quality.fragment

import com.daldafen.module_business_base.dialog.TurboLoadingDialog

// kind 0 shows the loading dialog, any other kind dismisses it.
class HeroDialogToggle(private val fragment: RealHeroListFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val provider = fragment.getInfoProvider() as TurboLoadingDialog?
                provider?.show()
            }
            else -> {
                val provider = fragment.getInfoProvider() as TurboLoadingDialog?
                provider?.dismiss()
            }
        }
    }
}
