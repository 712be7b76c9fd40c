/*
 * Checks and requests permission to draw over other apps through one shared instance, created when
 * the companion loads. The constructor is private, so callers get the instance from getInstance.
 */
package app.compat2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 悬浮窗权限：检查走系统的 canDrawOverlays，申请打开系统的授权页，结果以请求码 8002 回到页面。
 */
class CompatUtils private constructor() {

    fun hasOverlayPermission(context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }

    fun requestOverlayPermission(activity: Activity) {
        // The package: URI opens this app's own entry.
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        activity.startActivityForResult(intent, 8002)
    }

    companion object {
        private val instance = CompatUtils()

        @JvmStatic
        fun getInstance(): CompatUtils? = instance
    }
}
