/*
 * Receives a Bitmap loaded by Glide and routes it to one of three screens chosen by targetType.
 * onResourceReady passes every result to showBitmap, which casts the stored activity to the
 * matching screen and starts the work on GlobalScope: a save for the club screen, or compression
 * at quality 100 into a callback or consumer for the two full-image screens. onLoadFailed uses the
 * same switch to toast and dismiss the loading dialog, and finishes the full-image screens. The
 * activity passed in must match targetType, because each branch casts it to that type.
 */
package com.daldafen.module_business_quality.ikun.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.daldafen.module_business_base.activity.BaseActivity
import com.daldafen.module_business_quality.v2_task.activity.BitmapCompressCoroutine
import com.daldafen.module_business_quality.v2_task.activity.FullImageVActivity
import com.daldafen.module_business_quality.v2_task.activity.ImageStreamCallback
import com.daldafen.module_business_quality.wallpaper.activity.FullImageActivity
import com.daldafen.module_business_quality.wallpaper.activity.ImageStreamConsumer
import com.daldafen.module_business_quality.wallpaper.activity.compressBitmap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import toast.ToastUtils

// targetType: 0 -> IKunClubActivity, 1 -> FullImageVActivity, otherwise FullImageActivity
class ImageResourceTarget(val activity: BaseActivity,
                          val targetType:Int          ): SimpleTarget<Bitmap>() {


    /**
     * Each branch launches a GlobalScope coroutine, which is not bound to the activity's
     * lifecycle, so the work is not cancelled when the screen closes.
     */
    fun showBitmap(resource: Bitmap,  transition: Transition<in Bitmap>?) {

        when(targetType) {

            0 -> {
                // The outer try covers the cast and the launch; the save's own errors are caught
                // inside the coroutine.
                try{
                    val clubActivity = activity as IKunClubActivity
                    GlobalScope.launch {
                        try {
                            SaveBitmapCoroutine(resource, clubActivity)
                        } catch (e: Exception) {
                            // GlobalScope.launch runs on the default background dispatcher, so the
                            // toast and dialog dismissal are switched to the main thread before
                            // touching UI.
                            withContext(Dispatchers.Main) {
                                ToastUtils.showToast("爱坤保存失败")
                                clubActivity.dismissLoadingDialog()
                            }
                        }
                    }

                }catch (e: java.lang.Exception) {
                    ToastUtils.showToast("爱坤保存失败")
                    (activity as IKunClubActivity).dismissLoadingDialog()
                }

                return
            }
            1 ->  {
                // The callback is built before launching, so a wrong activity type throws here on
                // the calling thread rather than inside the coroutine.
                val callback = ImageStreamCallback(activity as FullImageVActivity)
                GlobalScope.launch {
                    // Quality 100 is passed through; the compressed result goes to the callback
                    // rather than back to this target.
                    resource.BitmapCompressCoroutine(100, callback)

                }
                return
            }
            else -> {

                val consumer = ImageStreamConsumer(activity as FullImageActivity)
                GlobalScope.launch {
                    compressBitmap(resource, 100, consumer)
                }
                return
            }
        }

    }

    /**
     * 加载失败的逻辑
     * @param errorDrawable
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Every branch calls super first and then dismisses the loading dialog; the two full-image
        // branches also finish their activity before showing the toast.
        when(targetType) {
            0 -> {
                super.onLoadFailed(errorDrawable)

                ToastUtils.showToast("下载失败,请稍后重试")
                (activity as IKunClubActivity).dismissLoadingDialog()

                return
            }
            1 -> {
                super.onLoadFailed(errorDrawable)

                (activity  as FullImageVActivity).finish()
                ToastUtils.showToast("预览失败,请检查网络环境")
                (activity  as FullImageVActivity).dismissLoadingDialog()

                return
            }
            else -> {
                super.onLoadFailed(errorDrawable)

                (activity  as FullImageActivity).finish()
                ToastUtils.showToast("预览失败,请检查网络环境")
                (activity  as FullImageActivity).dismissLoadingDialog()
                return
            }
        }

    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // All three branches make the same call, so the per-type choice is made only inside
        // showBitmap.
        when(targetType) {
            0 -> {
                showBitmap(resource, transition)
                return
            }

            1 -> {
                showBitmap(resource, transition)
                return    }
            else -> {
                showBitmap(resource, transition)
                return
            }
        }

    }

}
