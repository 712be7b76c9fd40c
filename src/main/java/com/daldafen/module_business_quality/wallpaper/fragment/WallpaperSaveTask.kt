package com.daldafen.module_business_quality.wallpaper.fragment

/**
 * Lets the save action run on an executor.
 */
class WallpaperSaveTask(private val action: WallpaperSaveAction) : Runnable {
    override fun run() {
        action()
    }
}
