/*
 * Shows the usage instructions. The back icon closes the screen, the about icon opens the privacy
 * policy, and the start-game icon opens the user protocol through Text_Misc.
 */
package com.daldafen.module_business_quality.activity

import com.daldafen.module_business_base.activity.BaseActivity

//使用说明
class InstructionsActivity : BaseActivity() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    private val binding by lazy(InstructionsBindingFactory(this))

    override fun getRootLayout() = binding.root

    override fun initData() {

    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivAbout.setOnClickListener { Text_Misc.jumpPrivacyPolicy(it.context) }
        binding.ivStartGame.setOnClickListener { Text_Misc.jumpUserProtocol(it.context) }
    }
}
