/*
 * When the agreement dialog is dismissed, rereads the agreement_dialog_show flag. If it is set,
 * third-party setup starts and splash data loads; otherwise the splash activity finishes.
 */
package com.quatevel.monster.activity.splash

import android.content.Context
import android.content.DialogInterface
import app.device.AppInfo
import com.quatevel.monster.application.MoneyBoxApplication

class AgreementDismissListener(private val activity: SplashActivity) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        val prefs = AppInfo.getContext()
            .getSharedPreferences("data", Context.MODE_PRIVATE)
        // A missing preferences object or key counts as not agreed, so dismissing without the flag
        // set ends the activity.
        val showDialog = prefs?.getBoolean("agreement_dialog_show", false) ?: false
        if (showDialog) {
            // 已同意隐私协议，加载初始数据
            AppInfo.getContext()
                .let { context -> if (context is MoneyBoxApplication) context.initThirdParty() }
            activity.loadInitialData()
        } else {
            // 若未同意隐私协议，结束程序
            activity.finish()
        }
    }
}
