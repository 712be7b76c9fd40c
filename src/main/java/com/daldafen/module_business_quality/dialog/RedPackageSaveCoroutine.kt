/*
 * Success path after the QR bitmap reaches the gallery: it shows a toast, sets isAgreed to true,
 * calls launchApp with redPackageGotoName, copies the red-package code to the clipboard and
 * dismisses the dialog. Because it touches UI it must run on the main thread, which saveBitmap
 * arranges with withContext.
 */
package com.daldafen.module_business_quality.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.daldafen.module_business_base.util.AppConfigHolder
import kotlinx.coroutines.launchApp
import toast.ToastUtils

internal fun RedPackageDialog.saveRedPackage() {
    ToastUtils.show("财富码已保存,快去扫码领取吧.")
    AppConfigHolder.isAgreed = true
    // 打开领取应用
    AppConfigHolder.redPackageInfo?.redPackageGotoName?.let {
        context.launchApp(it, null)
    }
    // 保存到剪切板
    try {
        val uClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        uClipboardManager.setPrimaryClip(
            ClipData.newPlainText(null, AppConfigHolder.redPackageInfo?.redPackageCode)
        )
    } catch (e: Exception) {
        // The exception is only printed, so dismiss still runs even when the clipboard copy fails.
        e.printStackTrace()
    }
    dismiss()
}
