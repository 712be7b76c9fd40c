/*
 * Serializable version limit from the server, used to decide whether the running build escapes
 * control.
 */
package com.daldafen.module_business_base.mvvm.v2_monster.response

import androidx.annotation.Keep
import app.device.AppInfo
import java.io.Serializable

/**
 * 版本号控制配置
 */
@Keep
data class AppVersionControlInfo(
        var versionCodeLimit: Int?
) : Serializable {
    /**
     * 当前版本 和服务器配置版本 是否可以做一些控制
     */
    fun currentNotInVersionControl(): Boolean {
        if (versionCodeLimit == null) {
            return true
        }
        //default official is not control
        if ("official" == AppInfo.getAppChannel()) {
            return true
        }
        // With a limit of 120, version 119 returns true and versions 120 or higher return false.
        return if (AppInfo.getVersionCode().toInt() >= (versionCodeLimit ?: 0)) {
            false
        } else {
            true
        }
    }
}
