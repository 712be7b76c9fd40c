/*
 * Builds the reset ConfirmDialog whose two actions, ResetServiceAction and EnableFlagAction, set
 * isPermissionGranted to false or true before opening the folder picker.
 */
package com.quatevel.monster.activity.home

import com.daldafen.module_business_base.dialog.ConfirmDialog

class ResetDialogFactory(private val activity: HomeActivity) : Function0<ConfirmDialog> {
    override fun invoke(): ConfirmDialog {
        return ConfirmDialog(
            activity,
            "推广不停\n佣金拿不停 加油哦~",
            "重置国服",
            "重置外服",
            ResetServiceAction(activity),
            EnableFlagAction(activity)
        )
    }
}
