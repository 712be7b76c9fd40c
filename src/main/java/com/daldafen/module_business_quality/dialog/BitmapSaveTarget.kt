/*
 * Glide target that saves the loaded QR bitmap to the gallery and reports the outcome back to the
 * dialog. Success ends in saveRedPackage, which sets isAgreed to true. A failed load or save shows
 * the save-failed toast, sets isAgreed to false and dismisses the dialog.
 */
package com.daldafen.module_business_quality.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.daldafen.module_business_base.util.AppConfigHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils

internal class BitmapSaveTarget(val dialog: RedPackageDialog, val context: Context) :
    SimpleTarget<Bitmap>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        dialog.dismiss()
        ToastUtils.show("由于你的设置保存失败,请自行截屏领取现金奖励!")
        // With isAgreed false, a later failed image load retries this save through loadQrCode
        // instead of copying the code.
        AppConfigHolder.isAgreed = false
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Catches only errors thrown while launching; the save's own errors are caught inside.
        try {
            // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, which keeps the
            // gallery write off the main thread where Glide delivers this callback.
            GlobalScope.launch {
                try {
                    dialog.saveBitmap(resource, context)
                } catch (e: Exception) {
                    // This catch runs on the background thread, so the failure UI switches to Main
                    // first.
                    withContext(Dispatchers.Main) {
                        ToastUtils.show("由于你的设置保存失败,请自行截屏领取现金奖励!")
                        AppConfigHolder.isAgreed = false
                        dialog.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("由于你的设置保存失败,请自行截屏领取现金奖励!")
            AppConfigHolder.isAgreed = false
            dialog.dismiss()
        }
    }
}
