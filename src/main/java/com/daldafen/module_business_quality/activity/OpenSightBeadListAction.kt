/*
 * Opens SightBeadListActivity with an explicit intent; it is passed as the float's callback after
 * overlay permission is granted.
 */
package com.daldafen.module_business_quality.activity

import android.content.Intent

class OpenSightBeadListAction(private val activity: SightBeadSettingActivity): () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, SightBeadListActivity::class.java))
    }

}
