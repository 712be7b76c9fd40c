package com.daldafen.module_business_quality.adapter

import androidx.fragment.app.FragmentActivity
import com.daldafen.module_business_base.dialog.TurboLoadingDialog

/**
 * Builds the adapter's "加载中" overlay on its activity; null when the adapter's context is not an
 * activity. "#00000000" is a fully transparent background.
 */
class LoadingDialogFactory(private val adapter: QuestionPicAdapter) : () -> TurboLoadingDialog? {
    override fun invoke(): TurboLoadingDialog? =
        (adapter.context as? FragmentActivity)?.let { TurboLoadingDialog(it, "加载中", "#00000000") }
}
