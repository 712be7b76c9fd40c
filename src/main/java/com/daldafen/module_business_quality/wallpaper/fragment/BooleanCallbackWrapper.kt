/*
 * Adapts a Kotlin lambda into a named (Boolean) -> Unit class that forwards the grant result
 * unchanged.
 */
package com.daldafen.module_business_quality.wallpaper.fragment

internal class BooleanCallbackWrapper(private val block: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        block(isGranted)
    }
}
