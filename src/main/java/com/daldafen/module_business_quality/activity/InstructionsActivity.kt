package com.daldafen.module_business_quality.activity

import com.daldafen.module_business_base.activity.BaseActivity
import databinding.InstructionsBinding

//使用说明
class InstructionsActivity : BaseActivity() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    private val binding by lazy {
        InstructionsBinding.inflate(layoutInflater)
    }

    override fun getRootLayout() = binding.root

    override fun initData() {

    }

    /**
     * Back finishes the activity. The other two views open the privacy policy and the user
     * agreement using the clicked view's context.
     */
    override fun initView() {
        binding.c.setOnClickListener { finish() }
        binding.b.setOnClickListener { Text_Misc.jumpPrivacyPolicy(it.context) }
        binding.d.setOnClickListener { Text_Misc.jumpUserProtocol(it.context) }
    }
}
