/*
 * Singleton factory that builds a new RealFaceCodeFragment on each invoke; no instance is cached.
 */
package com.daldafen.module_business_quality.activity

import com.daldafen.module_business_quality.fragment.RealFaceCodeFragment

/** 创建 Fragment ()->RealFaceCodeFragment */
object RealFaceCodeFragmentFactory : () -> RealFaceCodeFragment {
    override fun invoke(): RealFaceCodeFragment {
        return RealFaceCodeFragment()
    }
}
