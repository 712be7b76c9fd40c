package com.daldafen.module_business_quality.activity

import com.daldafen.module_business_base.activity.BaseActivity
import databinding.AboutBinding
import app.device.AppInfo
import listener.ClickListenerAdapter

//关于我们页面
class AboutActivity : BaseActivity() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Inflated lazily on first access, so getRootLayout and initView share one binding instance.
     */
    private val binding by lazy { AboutBinding.inflate(layoutInflater) }

    override fun getRootLayout() = binding.root

    override fun initView() {
        startPulseAnimation(binding.d, true, 3000L)
        binding.f.text = "关于我们"
        // A version name of 1.2.3 shows as "版本号:  V1.2.3".
        binding.h.text = "版本号:  V${AppInfo.getVersionName()}"
        binding.h.setOnClickListener(ClickListenerAdapter {
        })


        binding.c.setOnClickListener(ClickListenerAdapter { })
        binding.b.setOnClickListener { finish() }
        binding.e.setOnClickListener { Text_Misc.jumpPrivacyPolicy(it.context) }
        binding.g.setOnClickListener { Text_Misc.jumpUserProtocol(it.context) }

    }

    override fun initData() {

    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

}
