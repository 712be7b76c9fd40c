package com.google.common.collect

import android.content.Intent
import app.device.AppInfo

/**
 * Builds the route intents: a category with flags, kept inside this app.
 */
object g3_2 {
    @JvmStatic
    fun b(category: String, flags: Int): Intent = Intent().addCategory(category).setFlags(flags)

    @JvmStatic
    fun j(intent: Intent): Intent = intent.setPackage(AppInfo.getPackageName())
}
