/*
 * Glide target that the claim button uses for the QR bitmap. A loaded bitmap is shared through
 * MiniProgramLauncher with a fixed title and description. A failed load branches on
 * AppConfigHolder.isAgreed, which BitmapSaveTarget clears on failure and saveRedPackage sets on
 * success.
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

internal class RedPackageImageTarget(val dialog: RedPackageDialog) : SimpleTarget<Bitmap>() {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        
        // When true, an earlier save succeeded, so only the toast, launchApp call and clipboard
        // copy repeat, and unlike saveRedPackage the dialog stays open. Otherwise loadQrCode
        // attempts the gallery save.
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
        val context = dialog.context
        MiniProgramLauncher.shareImage(
            context,
            ShareChannel.SHARE_2_SESSION,
            "扫码领现金",
            "分享好友里面提现",
            resource
        )
    }
}
