/*
 * Runs one of twelve deferred UI actions, chosen by an integer code, from a single Runnable class
 * that can be posted to a view. The two untyped arguments are cast to the types the chosen action
 * expects, and a mismatch throws ClassCastException when the action runs. Most codes add a view to
 * a screen's container or show an image stream; code 9 dismisses a dialog. Any code outside 0 to
 * 10 falls through to the splash screen handler.
 */
package com.daldafen.module_business_quality.activity

import android.text.TextUtils
import com.daldafen.module_business_base.dialog.FullScreenDialog
import com.daldafen.module_business_quality.activity.task.TaskDetailActivity
import com.daldafen.module_business_quality.activity.task.TaskViewAttacher
import com.daldafen.module_business_quality.coin_center.activity.AdViewShower
import com.daldafen.module_business_quality.coin_center.activity.WithdrawCenterActivity
import com.daldafen.module_business_quality.v2_task.activity.FullImageVActivity
import com.daldafen.module_business_quality.v2_task.activity.ImageStreamCallback
import com.daldafen.module_business_quality.v2_task.activity.TaskViewUpdater
import com.daldafen.module_business_quality.v2_task.activity.V2TaskActivity
import com.daldafen.module_business_quality.wallpaper.activity.AdViewAttacher
import com.daldafen.module_business_quality.wallpaper.activity.FullImageActivity
import com.daldafen.module_business_quality.wallpaper.activity.ImageStreamConsumer
import com.daldafen.module_business_quality.wallpaper.activity.WallpagerActivity
import com.quatevel.monster.activity.home.HomeActivity
import com.quatevel.monster.activity.home.ViewAttachCallback
import com.quatevel.monster.activity.splash.SplashActivity
import com.quatevel.monster.activity.splash.SplashViewCallback
import toast.ToastUtils
import java.io.ByteArrayInputStream

class DelayedActionRunnable(private val action: Int, private val arg1: Any?, private val arg2: Any?   ): Runnable {

    override fun run() {
        when (action) {
            // Code 0 is posted by HeroListContentUpdater with the hero list activity and the
            // banner view.
            0 -> HeroListContentUpdater.replaceContainerView(arg1 as HeroListActivity,   arg2 as android.view.View)
            1 -> AdContainerShowHandler.onClick(arg1 as RealProfessionAvatarActivity,   arg2 as android.view.View)
            2 -> SightBeadAdReveal.addSightBeadView(arg1 as SightBeadListActivity,   arg2 as android.view.View)
            3 -> TaskViewAttacher.attachView(arg1 as TaskDetailActivity,   arg2 as android.view.View)
            4 -> AdViewShower.addViewToContainer(arg1 as WithdrawCenterActivity,   arg2 as android.view.View)
            5 -> ImageStreamCallback.showImage(arg1 as FullImageVActivity,   arg2 as ByteArrayInputStream)
            6 -> TaskViewUpdater.addContentView(arg1 as V2TaskActivity,   arg2 as android.view.View)
            7 -> ImageStreamConsumer.showImage(arg1 as FullImageActivity, arg2 as ByteArrayInputStream)
            8 -> AdViewAttacher.attachView(arg1 as WallpagerActivity,  arg2 as android.view.View)
            9 -> {
                val fullScreenDialog = arg1 as FullScreenDialog
                // The cast to String? lets a null message through, so a dialog can be dismissed
                // without a toast.
                val errMsg = arg2 as String?
                fullScreenDialog.dismiss()
                // TextUtils.isEmpty is true for both null and "", so in either case no toast is
                // shown.
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtils.show(errMsg)
                }
            }
            // Code 10 targets the home screen; every other value, negative ones included, reaches
            // the else branch and is treated as a SplashActivity with a view.
            10 -> ViewAttachCallback.addViewToContainer(arg1 as HomeActivity,  arg2 as android.view.View)
            else -> SplashViewCallback.addViewToContainer(arg1 as SplashActivity,  arg2 as android.view.View)
        }
    }

}
