package com.daldafen.module_business_quality.wallpaper.fragment

/**
 * Saves picUrl once storage is granted. The download shows a dialog, so it is started on the UI
 * thread whatever thread runs this; nothing happens once the fragment is detached.
 */
class WallpaperSaveAction(private val fragment: RealWallpaperFragment, private val picUrl: String?) : () -> Unit {
    override fun invoke() {
        fragment.activity?.runOnUiThread {
            RealWallpaperFragment.startDownload(fragment, picUrl)
        }
    }
}
