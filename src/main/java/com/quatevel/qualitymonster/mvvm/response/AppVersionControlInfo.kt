/*
 * Holds an optional version-code ceiling and tells whether the running build is outside version
 * control.
 */
package com.quatevel.qualitymonster.mvvm.response

import androidx.annotation.Keep
import device.DeviceUtils
import java.io.Serializable

/**
 * 版本控制配置
 */
@Keep
data class AppVersionControlInfo(
    //版本号上限
    var versionCodeLimit: Int?,
): Serializable{
    // 未配置上限、official 渠道，或当前版本号小于 versionCodeLimit 时返回 true，否则返回 false
    fun currentNotInVersionControl():Boolean{
        if(versionCodeLimit==null){
            return true
        }
        if(DeviceUtils.getChannel()=="official"){
            return true
        }
        // For example, limit 120 with version code 119 gives true, while 120 or higher gives
        // false.
        return (versionCodeLimit ?: 0) > (DeviceUtils.getVersionCode().toInt())
    }
}
