package com.daldafen.module_business_quality.activity

import app.device.AppInfo

class AboutVersionTextAction(private val activity: AboutActivity): () -> Unit {
    override fun invoke() {
        // Builds three lines from AppInfo: version name, version code and channel.
        activity.viewBinding.tvVersion.text = "版本号:   V${AppInfo.versionName}\n内部版本号:    ${AppInfo.versionCode}\n渠道号:   ${AppInfo.appChannel}"
    }

}
