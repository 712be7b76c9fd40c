package com.daldafen.module_business_quality.wallpaper.activity

import android.view.View

/**
 * Puts a loaded ad view into the wallpaper screen's ad frame, replacing the one shown before.
 */
object AdViewAttacher {
    fun attachView(activity: WallpagerActivity, adView: View) {
        activity.binding.frame.removeAllViews()
        activity.binding.frame.addView(adView)
    }
}
