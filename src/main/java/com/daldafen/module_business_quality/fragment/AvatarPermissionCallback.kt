/*
 * Receives the permission result: if granted, the fragment's pickImage runs; otherwise
 * showActivationDialog is called with null.
 */
package com.daldafen.module_business_quality.fragment

class AvatarPermissionCallback(private val fragment: RealProfessionAvatarFragment) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        if (granted) {
            fragment.pickImage()
        }
        else {
            fragment.showActivationDialog(null)
        }
    }
}
