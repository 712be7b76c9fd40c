package com.quatevel.monster.activity.home

import com.daldafen.module_business_base.activity.BooleanCallback

/**
 * Runs the file job once the storage permissions are granted.
 */
class HomePermissionCallback(private val handleFileBlock: () -> Unit) : BooleanCallback {
    override fun onResult(hasAgreed: Boolean) {
        if (hasAgreed) handleFileBlock()
    }
}
