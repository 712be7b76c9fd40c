/*
 * Opens SightBeadListActivity with an explicit intent; enableAssistant passes it as the float's
 * callback.
 */
package com.daldafen.module_business_quality.activity

import android.content.Intent

class StartSightBeadListAction(private val activity: SightBeadSettingActivity): () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, SightBeadListActivity::class.java))
    }

}
