/*
 * Glide target for the QR bitmap. A successful load passes the image to
 * MiniProgramLauncher.shareImage on ShareChannel.SHARE_2_SESSION. A failed load either repeats the
 * post-save steps or starts the gallery save, depending on AppConfigHolder.isAgreed, which
 * BitmapSaveTarget and saveRedPackage set.
 */
package com.daldafen.module_business_quality.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.daldafen.module_business_base.util.AppConfigHolder
import kotlinx.coroutines.launchApp
import share.MiniProgramLauncher
import wechat.ShareChannel
import toast.ToastUtils

internal class RedPackageClipboardTarget(val dialog: RedPackageDialog) : SimpleTarget<Bitmap>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        
        // isAgreed true means an earlier gallery save succeeded, so the toast, launchApp call and
        // clipboard copy run without saving again. False or null goes to loadQrCode instead.
        if (AppConfigHolder.isAgreed == true) {
            ToastUtils.show("财富码已保存,快去扫码领取吧.")
            // 打开领取应用
            AppConfigHolder.redPackageInfo?.redPackageGotoName?.let {
                dialog.context.launchApp(it, null)
            }
            // 保存到剪切板
            try {
                val uClipboardManager =
                    dialog.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                uClipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        null,
                        AppConfigHolder.redPackageInfo?.redPackageCode
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            dialog.loadQrCode(AppConfigHolder.redPackageInfo?.redPackageQrCodePicUrl);
        }
    }


    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        MiniProgramLauncher.shareImage(
            dialog.context,
            ShareChannel.SHARE_2_SESSION,
            "扫码领现金",
            "分享好友里面提现",
            resource
        )
    }
}
