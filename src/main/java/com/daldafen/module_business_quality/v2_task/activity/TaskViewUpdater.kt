package com.daldafen.module_business_quality.v2_task.activity

import android.view.View

/**
 * Puts a loaded ad view into the task screen's ad frame, replacing the one shown before.
 */
object TaskViewUpdater {
    fun addContentView(activity: V2TaskActivity, adView: View) {
        activity.viewBinding.frame.removeAllViews()
        activity.viewBinding.frame.addView(adView)
    }
}
