/*
 * Decides whether the app counts as listed in the app store. hasInAppStore must be "YES" and the
 * version-control check must pass. On OPPO and vivo, a local preference flag is also required. On
 * other devices, whitelisted channels pass without either check.
 */
package com.quatevel.qualitymonster.mvvm.response

import android.content.Context
import androidx.annotation.Keep
import app.ads.AdConfigHolder
import device.DeviceUtils
import java.io.Serializable

/**
 * 程序的详细配置
 */
@Keep
data class AppConfigInfo(

    //值为 "YES" 时表示已上架应用商店
    var hasInAppStore: String?,
): Serializable {

    private fun hasInStoreWithLocalOpenAndChanel(): Boolean{
        // open_local_state is read from the "data" preferences and defaults to false.
        return (hasInAppStore=="YES" && DeviceUtils.context.getSharedPreferences("data",Context.MODE_PRIVATE)?.getBoolean("open_local_state", false) == true)
                && AdConfigHolder.versionControlInfo?.currentNotInVersionControl() ?: true
    }

    /**
     * OPPO、vivo 设备上还要求本地开关 open_local_state 已打开
     */
    fun hasInStoreWithLocalOpen() = if(DeviceUtils.isOppo() || DeviceUtils.isVivo()) {
        hasInStoreWithLocalOpenAndChanel()
    }else{
        hasRealInStore()
    }

    /**
     * hasInAppStore 为 YES 且当前版本不在版本控制范围内时返回 true
     */
    fun hasRealInStore():Boolean{
        //白名单渠道直接返回 true
        return if(DeviceUtils.isChannelWhitelisted()){
            true
        }else{
            // Elvis binds tighter than &&, so a null versionControlInfo counts as true and only
            // the "YES" test decides.
            hasInAppStore=="YES" && AdConfigHolder.versionControlInfo?.currentNotInVersionControl() ?: true
        }

    }


}
