/*
 * Creates the hero list's loading dialog with a fixed text and color string. It returns null while
 * the fragment has no activity.
 */
package com.daldafen.module_business_quality.fragment

import com.daldafen.module_business_base.dialog.TurboLoadingDialog

class HeroListLoadingDialogFactory(private val fragment: RealHeroListFragment) : Function0<TurboLoadingDialog?> {
    override fun invoke(): TurboLoadingDialog? {
        return fragment.getActivity()?.let { activity ->
            TurboLoadingDialog(activity, "加载中", "#00000000")
        }
    }
}
