/*
 * Builds a new-task intent limited to this app's package, with page_title and page_url extras; a
 * null title gets a fixed default, a null URL stays null.
 */
package com.daldafen.module_business_base.router

import android.content.Intent
import app.device.AppInfo

class WebPageRouteIntent(private val webViewTitle: String?, private val webViewUrl: String?) : () -> Intent {

    override fun invoke(): Intent {
        val pageTitle = webViewTitle
        val pageUrl = webViewUrl
        return Intent().addCategory(Intent.CATEGORY_DEFAULT)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setPackage(AppInfo.context.packageName)
            .putExtra("page_title", pageTitle ?: "画质盒子")
            .putExtra("page_url", pageUrl)
    }

}
