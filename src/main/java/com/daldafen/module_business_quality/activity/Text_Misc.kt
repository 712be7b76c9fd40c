/*
 * Opens the privacy and agreement pages through route intents, copies text to the clipboard, and
 * opens the card purchase link. Both page openers go through jumpRoute, which turns a failed start
 * into a toast asking for an upgrade.
 */
package com.daldafen.module_business_quality.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.daldafen.module_business_base.router.DefaultRouteIntentA
import com.daldafen.module_business_base.util.AppConfigHolder
import toast.ToastUtils

/**
 * 协议页跳转与剪贴板
 */
object Text_Misc {
    /**
     * 隐私政策
     */
    fun jumpPrivacyPolicy(context: Context) {
        jumpRoute(context, "com.daldafen.module_business_login_privacy_v2")
    }

    /**
     * 用户协议
     */
    fun jumpUserProtocol(context: Context) {
        jumpRoute(context, "com.daldafen.module_business_login_agreement_v2")
    }

    /**
     * 复制到剪贴板
     */
    fun copyToClip(context: Context, text: String) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    // The action doubles as the category, as on every route of the app.
    private fun jumpRoute(context: Context, action: String) {
        // startActivity throws when no activity answers the action and category, which is how a
        // build without the page reaches the toast.
        try {
            val intent = DefaultRouteIntentA()
            intent.action = action
            intent.addCategory(action)
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.show("当前版本不支持，请升级到最新版")
        }
    }
}

/**
 * 打开购买卡密的链接，没有配置时用内置店铺链接
 */
fun jumpToTarget2(activity: Activity) {
    // The configured link is used when present; when redPackageInfo or its link is null, the
    // built-in shop address is used instead.
    val cardPurchaseLink = AppConfigHolder.redPackageInfo?.cardPurchaseLink ?: "http://shop.example/?classify_id=799"
    // A failed start, such as no app able to view the address, is only printed, so the tap shows
    // nothing to the user.
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(cardPurchaseLink)))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
