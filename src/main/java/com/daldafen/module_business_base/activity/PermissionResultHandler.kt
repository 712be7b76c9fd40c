/*
 * Turns a permission launcher's result into one Boolean for the activity's rxPermissionsCallback,
 * choosing how to read the result by the callbackType given at registration.
 */
package com.daldafen.module_business_base.activity

import androidx.activity.result.ActivityResultCallback

class PermissionResultHandler<T>(val activity: BaseActivity, val callbackType: Int) : ActivityResultCallback<T> {

    /**
     * 结果回调传参
     */
    override fun onActivityResult(result: T) {
        // Type 0 casts the result to Boolean. Any other type scans the map: {CAMERA=true,
        // RECORD_AUDIO=false} reports false once and returns.
        when (callbackType) {
            // 单个权限请求
            0 -> {
                val tempResult = result as Boolean
                activity.rxPermissionsCallback?.onResult(tempResult)
            }
            // 多权限请求
            else -> {
                (result as Map<*, *>).entries.forEach { entry: Map.Entry<*, *> ->
                    if (entry.value as Boolean) return@forEach
                    activity.rxPermissionsCallback?.onResult(false)
                    return
                }
                // An empty map answers a request that was cut short: not granted.
                activity.rxPermissionsCallback?.onResult((result as Map<*, *>).isNotEmpty())
            }
        }
    }
}
