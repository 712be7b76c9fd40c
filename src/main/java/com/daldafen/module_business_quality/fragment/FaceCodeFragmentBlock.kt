package com.daldafen.module_business_quality.fragment

/**
 * The callback each face-code page is built with; it does nothing.
 */
object FaceCodeFragmentBlock : () -> Unit {
    override fun invoke() {
    }
}
