/*
 * Shows one image full screen. initData reads the URL from an intent extra, and initView passes it
 * to Glide, which decodes it as a bitmap into ImageResourceTarget. picUrl must be set before
 * initView runs, because load reads it at that moment.
 */
package com.daldafen.module_business_quality.wallpaper.activity

import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.IntensifyImageBinding
import com.bumptech.glide.Glide
import com.daldafen.module_business_base.activity.BaseActivity
import com.daldafen.module_business_quality.ikun.activity.ImageResourceTarget

class FullImageActivity : BaseActivity() {
    
    val binding by lazy { 
        IntensifyImageBinding.inflate(layoutInflater) 
    }
    
    var picUrl: String? = null

    override fun getRootLayout(): ConstraintLayout = binding.root

    override fun initData() {
        picUrl = intent.getStringExtra("bundle_key_for_pic_url")
    }

    override fun initView() {
        binding.backIcon.setOnClickListener { finish() }
        // The dialog stays open here; ImageStreamConsumer.showImage dismisses it once the image is
        // set.
        loadingDialog.show()

        // 使用Glide加载图片
        Glide.with(this)
            .asBitmap()
            .load(picUrl)
            .into(ImageResourceTarget(this, 2))
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        const val DEFAULT_FLAG3 = 0
    }
}
