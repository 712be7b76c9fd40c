/*
 * Supplies a mode-4 SightBeadSettingClickListener and asks for overlay permission. When permission
 * is already granted, it only shows a toast. On Meizu devices it first tries the vendor security
 * screen. If that fails, it falls back to the generic CompatUtils request. Other devices go
 * straight to the generic request.
 */
package com.daldafen.module_business_quality.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import android.view.View
import app.compat2.CompatUtils
import util.RichTextUtil
import toast.ToastUtils

class MeizuFloatPermissionAction(private val activity: SightBeadSettingActivity) :
    () -> View.OnClickListener {
    override fun invoke(): View.OnClickListener {
        return SightBeadSettingClickListener(activity, 4)
    }
    companion object {

    fun openFloatPermissionSettings(activity: SightBeadSettingActivity, view : View) {
            // A null CompatUtils instance counts as having no permission.
            val canDraw = CompatUtils.getInstance()?.hasOverlayPermission(activity) ?: false
            if (canDraw) {//已有悬浮窗权限
                ToastUtils.show("请开始准星配置")
                return
            }
            // With no CompatUtils instance, the method returns here and no request is made.
            if (CompatUtils.getInstance() == null) return
            try {
                if (RichTextUtil.isMeizu()) {//魅族需要单独处理
                    try {
                        // The vendor screen gets this app's package name, so it can open on the
                        // app's own settings.
                        val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
                        intent.putExtra("packageName", activity.packageName)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        try {
                            Log.e(
                                "MeizuUtils",
                                "获取悬浮窗权限, 打开AppSecActivity失败, " + Log.getStackTraceString(
                                    e
                                )
                            )
                            CompatUtils.getInstance()?.requestOverlayPermission(activity)
                        } catch (e1: java.lang.Exception) {
                            Log.e(
                                "MeizuUtils",
                                "获取悬浮窗权限失败, 通用获取方法失败, " + Log.getStackTraceString(
                                    e1
                                )
                            )
                        }
                    }
                } else {
                    CompatUtils.getInstance()?.requestOverlayPermission(activity)
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }
}
