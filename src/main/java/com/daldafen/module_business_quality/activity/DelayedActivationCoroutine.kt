/*
 * Waits two seconds, then launches a child coroutine that passes the MMKV string stored under
 * "T08" to updateCardNum, using "" when that value is missing.
 */
package com.daldafen.module_business_quality.activity

import com.daldafen.module_business_base.util.MmkvHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.delayedActivationCoroutine(activity: CardNumPurchaseActivity) {
    delay(2000)
    launch {
        activity.viewModel.updateCardNum(MmkvHolder.getMmkv().getString("T08", "").orEmpty())
    }
}
