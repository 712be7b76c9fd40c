package com.daldafen.module_business_quality.fragment.v2_monster

import android.content.Intent
import appcontext.AppContextHolder
import com.daldafen.module_business_base.router.DefaultRouteIntentA
import com.daldafen.module_business_base.router.WebPageRouteIntent
import org.greenrobot.eventbus.EventBus
import qualityevent.MenuClickEvent
import toast.ToastUtils
import wallet.WalletManager

/**
 * The profile tab's sections. Each type name is the route action of the screen it opens; the
 * cash coupon opens the red-packet dialog instead.
 */
object QualitySectionName {
    const val TYPE_PERSONAL_SUBSCRIBE = "com.daldafen.module_business_personal_subscribe_v2"
    const val TYPE_VIP_TOP_UP_CURRENT = "com.daldafen.module_business_payment_cashier_v2"
    const val TYPE_PERSONAL_INFORMATION = "com.daldafen.module_business_custom_center_v2"
    const val TYPE_CONFIGURATION_CENTER = "com.daldafen.module_business_login_setting_v2"
    const val TYPE_CASH_COUPON = "现金红包"
    const val TYPE_QUALITY_ASSET_MANAGEMENT = "com.daldafen.module_business_withdraw_center_v2"
}

object LoginAtSource {
    const val LAS_TYPE_FROM_DALDAFEN_MONEY_BOX = 1
}

class FunctionTriggerJumpInfo(val typeName: String, val extra: String? = null)

class Jump2LoginInfo(val onLoginAt: Int)

class Jump2AboutUsInfo

class Jump2WebInfo(val title: String, val url: String)

object AccountManager {
    /**
     * A local user is made at the first start after consent and kept in the app's preferences;
     * logout clears only the MMKV store, so the user stays.
     */
    fun isLogin(): Boolean = WalletManager.userInfo != null
}

/**
 * Opens the app's screens by route action; a screen this version lacks ends in the upgrade toast.
 */
object AppLaunchUtils {
    fun jumpTo(info: FunctionTriggerJumpInfo) {
        if (info.typeName == QualitySectionName.TYPE_CASH_COUPON) {
            EventBus.getDefault().post(MenuClickEvent(info.typeName))
        } else {
            open(DefaultRouteIntentA, info.typeName)
        }
    }

    fun jumpTo(info: Jump2LoginInfo) {
        open(DefaultRouteIntentA, "com.daldafen.module_business_login_login_v2")
    }

    fun jumpTo(info: Jump2AboutUsInfo) {
        open(DefaultRouteIntentA, "com.daldafen.module_business_login_about_v2")
    }

    fun open(route: () -> Intent, action: String) {
        try {
            val intent = route()
            intent.action = action
            intent.addCategory(action)
            AppContextHolder.getContext().startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.show("当前版本不支持，请升级到最新版")
        }
    }
}

/**
 * Opens WebViewActivity on the page.
 */
fun toWebPage(info: Jump2WebInfo) {
    AppLaunchUtils.open(WebPageRouteIntent(info.title, info.url), "com.daldafen.module_business_webview_v2")
}
