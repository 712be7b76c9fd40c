package com.daldafen.module_business_base.fragment

/**
 * Runs the file job once the storage permissions are granted.
 */
class FilePermissionCallback(private val handleFileBlock: () -> Unit) : FragmentBooleanCallback {
    override fun onResult(hasPermission: Boolean) {
        if (hasPermission) handleFileBlock()
    }
}
