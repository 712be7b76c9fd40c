/*
 * Shows the about screen, with a page title, the app version, and links to the user protocol and
 * privacy policy. A pulse animation runs on the ink image, and the back icon closes the activity.
 */
package com.daldafen.module_business_quality.activity

import com.daldafen.module_business_base.activity.BaseActivity
import app.device.AppInfo

//关于我们页面
class AboutActivity : BaseActivity() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    val binding by lazy(AboutBindingInit(this))

    override fun getRootLayout() = binding.root

    override fun initView() {
        startPulseAnimation(binding.ivShuimo, true, 3000L)
        binding.tvPageTitle.text = "关于我们"
        // With a version name of 1.2.0, the label reads "版本号:  V1.2.0".
        binding.tvVersion.text = "版本号:  V${AppInfo.getVersionName()}"
        binding.tvVersion.setOnClickListener { }


        binding.ivLogo.setOnClickListener { }
        binding.ivBack.setOnClickListener { finish() }
        binding.tvAgreement.setOnClickListener { Text_Misc.jumpUserProtocol(it.context) }
        binding.tvPrivate.setOnClickListener { Text_Misc.jumpPrivacyPolicy(it.context) }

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
