package com.daldafen.module_business_quality.fragment

import android.view.View

/**
 * Kind 0 shows the confirm dialog; any other kind closes the activity.
 */
class SettingClickListener(fragment: SettingFragment, type: Int) : View.OnClickListener {
    private val kind: Int = type
    private val holder: SettingFragment = fragment

    /**
     * Both actions are null-safe: with no dialog, or a detached fragment, the click does nothing.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> holder.confirmDialog?.show()
            else -> holder.activity?.finish()
        }
    }
}
