/*
 * Starts the wallpaper download for picUrl once permission is granted; a denial is ignored.
 */
package com.daldafen.module_business_quality.wallpaper.fragment

internal class PermissionRetryDownloadAction(private val fragment: RealWallpaperFragment, private val picUrl: String?) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            RealWallpaperFragment.startDownload(fragment, picUrl)
        }
    }
}
