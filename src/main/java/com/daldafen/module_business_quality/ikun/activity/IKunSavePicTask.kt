package com.daldafen.module_business_quality.ikun.activity

/**
 * Saves picUrl once storage is granted. The download shows a dialog, so it is started on the UI
 * thread whatever thread runs this.
 */
class IKunSavePicTask(private val activity: IKunClubActivity, private val picUrl: String?) : Runnable {
    override fun run() {
        activity.runOnUiThread {
            IKunClubActivity.saveWallpaper(activity, picUrl)
        }
    }
}
