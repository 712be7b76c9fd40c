/*
 * Runnable that shows or dismisses one of the home activity's dialogs, chosen by index.
 */
package com.quatevel.monster.activity.home

import com.daldafen.module_business_base.dialog.ConfirmDialog
import com.daldafen.module_business_base.dialog.WinkWelcomeDialog

class HomeDialogRunnable(
    private val activity: HomeActivity,
    private val index: Int
) : Runnable {
    override fun run() {
        // Index 0 shows the sensitivity dialog. Indexes 1 and 2 show and dismiss the prompt
        // dialog. Index 3 shows the notice dialog, and any other value dismisses it.
        when (index) {
            0 -> (activity.sensitivityDialog.value as ConfirmDialog).show()
            1 -> (activity.promptDialog.value as WinkWelcomeDialog).show()
            2 -> (activity.promptDialog.value as WinkWelcomeDialog).dismiss()
            3 -> activity.noticeDialog.value.show()
            else -> activity.noticeDialog.value.dismiss()
        }
    }
}
