/*
 * Shows a pull-to-refresh list of wallpaper blog items and saves a chosen picture to the gallery.
 * initData wires up the list, requests blogs through BlogViewModel and repeats that request on
 * each pull. initViews observes blogList so that WallpaperListUpdater fills the adapter and stops
 * the refresh spinner. Item taps go to WallpaperItemClickHandler, which checks storage permission
 * and ends in startDownload; that Glide load reports back through BitmapLoadTarget.
 */
package com.daldafen.module_business_quality.wallpaper.fragment

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentRealWallpaperBinding
import app.device.AppInfo
import blog.BlogAdapter
import com.bumptech.glide.Glide
import com.daldafen.module_business_base.fragment.BaseFragment
import com.daldafen.module_business_quality.activity.ActionClickListener
import com.daldafen.module_business_quality.wallpaper.mvvm.viewmodel.BlogListPublisher
import com.daldafen.module_business_quality.wallpaper.mvvm.viewmodel.IgnoreErrorHandler
import com.daldafen.module_business_quality.wallpaper.mvvm.viewmodel.BlogViewModel
import com.daldafen.module_business_quality.wallpaper.mvvm.viewmodel.LoadBlogsCoroutine
import androidx.lifecycle.ViewModelProvider

class RealWallpaperFragment : BaseFragment() {

    val binding: FragmentRealWallpaperBinding by lazy {
        FragmentRealWallpaperBinding.inflate(layoutInflater)
    }

    /**
     * The first handler reacts to an item tap with the permission and download path; the second
     * opens the full-size image.
     */
    val wallpaperAdapter by lazy {
        BlogAdapter(
            WallpaperItemClickHandler(this),
            OpenFullImageHandler(fragment = this)
        )
    }

    val viewModel: BlogViewModel by lazy {
        ViewModelProvider(this).get(BlogViewModel::class.java)
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun initArguments(argumentsBundle: Bundle?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches every observer this fragment registered on blogList, including the
        // WallpaperListUpdater added in initViews.
        viewModel.blogList.removeObservers(this@RealWallpaperFragment)
    }

    override fun initViews() {
        viewModel.blogList.observe(this, Observer(WallpaperListUpdater(fragment = this)))
    }

    companion object {
        const val DEFAULT_FLAG = 0

        internal fun startDownload(fragment: RealWallpaperFragment, picUrl: String?) {
            // A null or empty URL returns before the loading dialog is shown, so there is nothing
            // to dismiss.
            if (picUrl.isNullOrEmpty()) {
                return
            }
            fragment.loadingDialog?.show()
            fragment.loadingDialog?.setMessage(
                AppInfo.getColor(android.R.color.white),
                "下载中..."
            )
            // BitmapLoadTarget dismisses the dialog shown above on load failure, save success or
            // save failure.
            fragment.context?.let {
                Glide.with(it).asBitmap().load(picUrl)
                    .into(BitmapLoadTarget(fragment, it))
            }
        }
    }

    override fun initData() {
        binding.rlvFriend.layoutManager = LinearLayoutManager(context)
        binding.rlvFriend.adapter = wallpaperAdapter
        viewModel.launchRequest(LoadBlogsCoroutine(viewModel), BlogListPublisher(viewModel), true, true, IgnoreErrorHandler)
        // Shows the spinner for the first load; WallpaperListUpdater turns it off when blogList
        // emits.
        binding.sflRlv.isRefreshing = true
        binding.sflRlv.setOnRefreshListener {
            viewModel.launchRequest(LoadBlogsCoroutine(viewModel), BlogListPublisher(viewModel), true, true, IgnoreErrorHandler)
        }
        binding.ivBack.setOnClickListener {
            activity?.finish()
        }

        binding.ivStartGame.setOnClickListener(ActionClickListener(16))

        binding.ivAbout.setOnClickListener(ActionClickListener(17))
    }

}
