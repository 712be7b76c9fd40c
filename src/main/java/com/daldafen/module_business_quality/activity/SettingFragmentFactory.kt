/*
 * Singleton factory that returns a new SettingFragment on every call, never a cached one.
 */
package com.daldafen.module_business_quality.activity

import com.daldafen.module_business_quality.fragment.SettingFragment

/** 创建 Fragment ()->SettingFragment */
object SettingFragmentFactory : () -> SettingFragment {
    override fun invoke(): SettingFragment {
        return SettingFragment()
    }
}
