/*
 * Singleton factory that builds a new RealProfessionAvatarFragment on each invoke; no instance is
 * cached or shared.
 */
package com.daldafen.module_business_quality.activity

import com.daldafen.module_business_quality.fragment.RealProfessionAvatarFragment

/** 创建 Fragment ()->RealProfessionAvatarFragment */
object RealProfessionAvatarFragmentFactory : () -> RealProfessionAvatarFragment {
    override fun invoke(): RealProfessionAvatarFragment {
        return RealProfessionAvatarFragment()
    }
}
