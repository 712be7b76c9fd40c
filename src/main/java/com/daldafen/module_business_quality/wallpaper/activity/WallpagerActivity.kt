/*
 * Hosts the wallpaper fragment and, when hasRealInStore() is true, shows an ad in a frame two
 * seconds after the view is set up. The ad code runs in a main-thread GlobalScope coroutine kept
 * in adJob so that onDestroy can cancel it, and its callbacks either put the ad view into the
 * frame or hide the frame.
 */
package com.daldafen.module_business_quality.wallpaper.activity

import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ContentFrameBinding
import com.daldafen.module_business_base.activity.BaseActivity
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_base.util.TtAdSdkManager
import com.daldafen.module_business_quality.wallpaper.fragment.RealWallpaperFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toast.ToastUtils

class WallpagerActivity: BaseActivity(){

    val binding by lazy { 
        ContentFrameBinding.inflate(layoutInflater) 
    }
    
    val wallpaperFragment by lazy {
        RealWallpaperFragment()
    }

    private var adJob: Job? = null

    override fun getRootLayout(): ConstraintLayout = binding.root

    override fun initData() {
    }

    override fun initView() {
        showFragment(wallpaperFragment)

        if (AppConfigHolder.defaultConfig.hasRealInStore()) {
            // A GlobalScope job does not end with the activity, so it is kept in adJob;
            // Dispatchers.Main lets the callbacks change views directly.
            adJob = GlobalScope.launch(Dispatchers.Main) {
                // 延迟2秒后展示广告
                delay(2000)
                launch {
                    ToastUtils.show("开发不易~看个广告支持下吧😘")
                    TtAdSdkManager.loadNativeOrFullScreenAd(
                        {}, this@WallpagerActivity,
                        false,
                        { adView ->
                            if (adView != null) {
                                binding.frame.visibility = android.view.View.VISIBLE
                                // The swap runs 200 ms later on the frame's handler; clearing the
                                // frame first leaves only this ad view in it.
                                binding.frame.postDelayed({ 
                                    binding.frame.removeAllViews()
                                    binding.frame.addView(adView) 
                                }, 200L)
                            } else {
                                // A null ad view collapses the frame so that it takes no space.
                                binding.frame.removeAllViews()
                                binding.frame.visibility = android.view.View.GONE
                            }
                        },
                        {
                            // This callback clears and collapses the frame in the same way as the
                            // null ad case.
                            binding.frame.removeAllViews()
                            binding.frame.visibility = android.view.View.GONE
                        },
                        true
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancels the delayed ad coroutine and its child launch if the activity closes before they
        // finish.
        adJob?.cancel()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAG4 = 0
    }
}
