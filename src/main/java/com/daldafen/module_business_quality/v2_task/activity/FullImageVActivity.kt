/*
 * Full-screen image viewer that takes its image URL and screen orientation from the launching
 * intent. It shows a back button and a loading dialog, then asks Glide to decode the URL to a
 * bitmap delivered to ImageResourceTarget. initData must set imageUrl before initView runs,
 * because the Glide load reads it.
 */
package com.daldafen.module_business_quality.v2_task.activity

import android.content.pm.ActivityInfo
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.IntensifyImageBinding
import com.bumptech.glide.Glide
import com.daldafen.module_business_base.activity.BaseActivity
import com.daldafen.module_business_quality.ikun.activity.ImageResourceTarget

class FullImageVActivity : BaseActivity() {

    companion object {

        /**
         * Intent extra key callers use to pass the image URL.
         */
        const val KEY_PIC_URL = "bundle_key_for_pic_url"
    }

    private var imageUrl: String? = null
    val viewBinding: IntensifyImageBinding by lazy {
        IntensifyImageBinding.inflate(layoutInflater)
    }


    override fun getRootLayout(): ConstraintLayout = viewBinding.root

    override fun initView() {
        viewBinding.backIcon.setOnClickListener { finish() }
        loadingDialog.show()
        Glide.with(this).asBitmap().load(imageUrl).into(ImageResourceTarget(this, 1))
    }

    override fun initData() {
        // Falls back to portrait when the caller passes no "orientation" extra.
        requestedOrientation = intent.getIntExtra(
            "orientation",
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        )
        imageUrl = intent.getStringExtra(KEY_PIC_URL)
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }
}
