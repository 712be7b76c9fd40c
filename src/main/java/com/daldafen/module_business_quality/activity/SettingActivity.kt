/*
 * Shows the settings screen by passing a single lazily created SettingFragment to
 * BaseActivity.showFragment. The root layout comes from the binding factory, and initData does
 * nothing.
 */
package com.daldafen.module_business_quality.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.daldafen.module_business_base.activity.BaseActivity
import com.daldafen.module_business_quality.fragment.SettingFragment

class SettingActivity : BaseActivity() {

    private val fragment by lazy {
        SettingFragment()
    }

    private val binding by lazy(SettingActivityBindingFactory(this))

    override fun getRootLayout(): ConstraintLayout {
        return binding.root
    }

    override fun initData() {

    }

    override fun initView() {
        showFragment(fragment)
    }

}
