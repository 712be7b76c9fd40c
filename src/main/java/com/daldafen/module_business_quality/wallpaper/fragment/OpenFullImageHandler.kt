/*
 * Opens FullImageActivity for a tapped blog item and passes its picUrl under the
 * bundle_key_for_pic_url extra. When the fragment is no longer attached to an activity, the tap
 * does nothing.
 */
package com.daldafen.module_business_quality.wallpaper.fragment

import android.content.Intent
import com.daldafen.module_business_quality.wallpaper.activity.FullImageActivity
import com.daldafen.module_business_quality.wallpaper.mvvm.response.BlogInfo

class OpenFullImageHandler(val fragment: RealWallpaperFragment) :
    (BlogInfo) -> Unit {
    override fun invoke(blogInfo: BlogInfo) {
        fragment.activity?.let { activity ->
            Intent(activity, FullImageActivity::class.java).let {
                it.putExtra("bundle_key_for_pic_url", blogInfo.picUrl)
                activity.startActivity(it)
            }
        }
    }
}
