package com.daldafen.module_business_base.router

import android.content.Intent
import app.device.AppInfo

/**
 * Builds the route intents: a category with flags, kept inside this app.
 */
object RouteIntents {
    @JvmStatic
    fun withCategory(category: String, flags: Int): Intent = Intent().addCategory(category).setFlags(flags)

    @JvmStatic
    fun insideApp(intent: Intent): Intent = intent.setPackage(AppInfo.getPackageName())
}
