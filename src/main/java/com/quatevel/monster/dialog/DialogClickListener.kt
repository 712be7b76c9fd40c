/*
 * Handles the two dialog buttons: mode 0 stores consent and closes the dialog, and any other mode
 * only closes it.
 */
package com.quatevel.monster.dialog

import android.content.Context
import android.view.View
import app.device.AppInfo

/**
 * 弹窗点击监听器，根据模式执行不同操作
 */
class DialogClickListener(private val dialog: AgreementDialog, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {                // 确认同意并继续
                val sharedPref =
                    AppInfo.context.getSharedPreferences("data", Context.MODE_PRIVATE)
                with(sharedPref.edit()) {
                    // MoneyBoxApplication.onCreate reads this flag from the same "data" file to
                    // decide whether to start the SDKs; apply() writes it asynchronously.
                    putBoolean("agreement_dialog_show", true)
                    apply()                }
                dialog.dismiss()
            }

            else -> {                // 取消不同意
                dialog.dismiss()
            }

        }
    }
}
