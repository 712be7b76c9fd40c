/*
 * Fills the About screen's version text with three labelled lines from AppInfo: the version name
 * prefixed with V, the version code and the channel.
 */
package com.daldafen.module_business_quality.activity

import app.device.AppInfo

class AboutVersionTextAction(private val activity: AboutActivity): () -> Unit {
    override fun invoke() {
        activity.binding.tvVersion.text = "版本号:   V${AppInfo.getVersionName()}\n内部版本号:    ${AppInfo.getVersionCode()}\n渠道号:   ${AppInfo.getAppChannel()}"
    }

}
