/*
 * Replaces the adapter's items with each blogList emission and redraws the whole list; a null list
 * leaves it empty. It stops the pull-to-refresh spinner first.
 */
package com.daldafen.module_business_quality.wallpaper.fragment

import com.daldafen.module_business_quality.wallpaper.mvvm.response.BlogInfo

internal class WallpaperListUpdater(private val fragment: RealWallpaperFragment) : (List<BlogInfo>?) -> Unit {
    override fun invoke(blogs: List<BlogInfo>?) {
        fragment.binding.sflRlv.isRefreshing = false
        // Update the UI with the new data
        fragment.wallpaperAdapter.apply {
            items.clear()
            blogs?.let {
                items.addAll(it)
            }
            notifyDataSetChanged()
        }
    }
}
