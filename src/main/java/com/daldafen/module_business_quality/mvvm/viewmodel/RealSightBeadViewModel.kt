package com.daldafen.module_business_quality.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.daldafen.module_business_quality.mvvm.response.SightBeadInfo
import com.quatevel.monster.R

/**
 * 准星列表，数据是应用内置的准星图
 */
class RealSightBeadViewModel(application: Application) : AndroidViewModel(application) {

    val sightBeads by lazy { MutableLiveData<List<SightBeadInfo>>() }

    fun loadSightBeads() {
        sightBeads.value = listOf(
            SightBeadInfo(R.drawable.icon_bead_1, "经典十字", "细线十字，适合中远距离点射", false, true),
            SightBeadInfo(R.drawable.icon_bead_2, "圆环准星", "圆环包围瞄准点，近战扫射更稳", false, true),
            SightBeadInfo(R.drawable.icon_bead_3, "方框准星", "方框定位，快速对准目标", false, true),
            SightBeadInfo(R.drawable.icon_bead_10, "战神准星", "高亮醒目，复杂场景也看得清", false, true)
        )
    }
}
