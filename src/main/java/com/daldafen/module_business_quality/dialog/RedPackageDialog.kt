/*
 * Full-screen dialog that shows the red-package QR code from AppConfigHolder.redPackageInfo and
 * drives the claim flow. The claim button loads the QR bitmap into RedPackageImageTarget, which
 * shares it or, on failure, falls back to loadQrCode. loadQrCode loads the same URL into
 * BitmapSaveTarget, which saves the bitmap and finishes in saveRedPackage.
 */
package com.daldafen.module_business_quality.dialog

import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.daldafen.module_business_base.dialog.FullScreenDialog
import com.daldafen.module_business_base.util.AppConfigHolder
import com.quatevel.monster.R
import com.quatevel.monster.activity.home.HomeActivity
import databinding.DialogAlipayRedPackageBinding

class RedPackageDialog constructor(
    context: HomeActivity
) : FullScreenDialog(context) {
    /**
     * Inflated on first access, which setContentView in onCreate triggers before any view is
     * touched.
     */
    val binding: DialogAlipayRedPackageBinding by lazy {
        DialogAlipayRedPackageBinding.inflate(layoutInflater)
    }

    fun loadQrCode(imageUrl: String?) {
        // When hasRealInStore() is false nothing is loaded, so neither the gallery save nor its
        // failure handling runs and the dialog stays open.
        if (!AppConfigHolder.defaultConfig.hasRealInStore()) {
            return;
        }
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .into(BitmapSaveTarget(this, context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 二维码
        Glide.with(binding.ivAlipayPic).load(AppConfigHolder.redPackageInfo?.redPackageQrCodePicUrl)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.bg_dis_center)
            )
            .into(binding.ivAlipayPic)
        // 文字
        if ("com.tencent.mm" == AppConfigHolder.redPackageInfo?.redPackageGotoName) {
            binding.tvGetRedPack.text = "发好友扫码领"
        } else {
            binding.tvGetRedPack.text = "立即领取"
        }
        // 长按功能
        if ("com.tencent.mm" == AppConfigHolder.redPackageInfo?.redPackageGotoName) {
            binding.ivAlipayPic.setOnLongClickListener(QrCodeLongClickListener(this))
        }
        // 点击功能
        binding.tvGetRedPack.setOnClickListener {
            // Each click starts a new Glide request with a new target; the outcome is handled in
            // RedPackageImageTarget.
            Glide.with(context)
                .asBitmap()
                .load(AppConfigHolder.redPackageInfo?.redPackageQrCodePicUrl)
                .into(RedPackageImageTarget(this))
        }
    }
}
