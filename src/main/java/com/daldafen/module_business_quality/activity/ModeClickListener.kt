package com.daldafen.module_business_quality.activity

import android.view.View

/**
 * Mode 4 closes the floating crosshair (DisableAssistFloatAction).
 */
class ModeClickListener(private val mode: Int) : View.OnClickListener {
    /**
     * Any mode other than 4 makes the click do nothing; the mode is fixed when the listener is
     * built.
     */
    override fun onClick(v: View) {
        if (mode == 4) {
            DisableAssistFloatAction.disableAssistFloat(v)
        }
    }
}
