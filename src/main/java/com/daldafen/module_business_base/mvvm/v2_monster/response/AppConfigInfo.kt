/*
 * Serializable config that decides whether the app counts as being in an app store. Both checks
 * combine the channel, the "YES" flag and the version limit in AppConfigHolder. On Oppo devices
 * and the "vivo" channel, a local preference switch must also be on.
 */
package com.daldafen.module_business_base.mvvm.v2_monster.response

import android.content.Context
import androidx.annotation.Keep
import com.daldafen.module_business_base.util.AppConfigHolder
import app.device.AppInfo
import java.io.Serializable

/*
* 应用商店配置信息
* */
@Keep
data class AppConfigInfo(var hasInAppStore: String?) : Serializable {
    /**
     * 当前app渠道 是否是应用商店渠道
     */
    fun hasRealInStore(): Boolean {
        // Elvis binds tighter than &&, so a null versionControlInfo counts as not controlled. The
        // flag must be exactly "YES".
        return (AppInfo.monsterNames.contains(AppInfo.getAppChannel())
                || ("YES" == this.hasInAppStore && AppConfigHolder.versionControlInfo?.currentNotInVersionControl() ?: true))
    }

    /**
     * 在应用商店中 并且本地有打开变现的标志
     */
    fun hasInStoreWithLocalOpen(): Boolean {
        // These devices skip the monsterNames check and need the local switch instead.
        return if (AppInfo.isOppo() || "vivo" == AppInfo.getAppChannel()) {
            hasInStoreWithLocalOpenAndChanel()
        } else {
            hasRealInStore()
        }
    }

    /**
     * 应用商店配置为YES 并且本地开启了手动打开模式
     */
    private fun hasInStoreWithLocalOpenAndChanel(): Boolean {
        var sp = AppInfo.getContext().getSharedPreferences("data",
                Context.MODE_PRIVATE)
        // Reads "open_local_state" from the "data" preferences; a missing key counts as false.
        var b = sp?.getBoolean("open_local_state", false) ?: false
        if (b && ("YES" == this.hasInAppStore
                        && AppConfigHolder.versionControlInfo?.currentNotInVersionControl() ?: true)) {
            return true
        } else {
            return false
        }
    }
}
