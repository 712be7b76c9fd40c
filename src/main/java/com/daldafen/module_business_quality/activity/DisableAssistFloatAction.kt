/*
 * Supplies a mode-4 ModeClickListener and dismisses the float tagged "sightBeadFloatTag", the same
 * tag SightBeadFloatClickFactory shows.
 */
package com.daldafen.module_business_quality.activity

import android.view.View
import com.lzf.easyfloat.EasyFloat
import toast.ToastUtils

object DisableAssistFloatAction : () -> View.OnClickListener {
    override fun invoke(): View.OnClickListener {
        return ModeClickListener(4)
    }
    fun disableAssistFloat(view: View) {
        EasyFloat.dismiss("sightBeadFloatTag", false)
        ToastUtils.show("辅助准星已禁用")
    }
}
