package com.google.android.material.datepicker

import android.content.Intent
import android.view.View
import com.daldafen.module_business_quality.adapter.QualityItemBinder
import com.daldafen.module_business_quality.v2_task.V2PicUploadData
import com.daldafen.module_business_quality.v2_task.activity.FullImageVActivity

/**
 * The app's own task-row click (not part of Material): 16 shows the question picture full screen,
 * 17 copies the task's secret key.
 */
class d_2(private val target: Any?, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (id == 16) {
            val intent = Intent(v.context, FullImageVActivity::class.java)
            intent.putExtra(FullImageVActivity.KEY_PIC_URL, (target as V2PicUploadData).picUrl)
            v.context.startActivity(intent)
        } else {
            (target as QualityItemBinder).copySecretKey(true)
        }
    }
}
