/*
 * Permission callback that starts the wallpaper download through IKunClubActivity.saveWallpaper
 * when access is granted, and otherwise shows the base activity's unlock dialog.
 */
package com.daldafen.module_business_quality.ikun.activity

import com.daldafen.module_business_base.activity.BaseActivity

class PicSaveGrantCallback(private val activity: IKunClubActivity, private val picUrl: String?) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            IKunClubActivity.saveWallpaper(activity, picUrl)
        } else {
            BaseActivity.showUnlockDialog(activity)
        }
    }
}
