/*
 * Handles the answer to a reward prompt: true runs the ad callback on the main thread after a
 * half-second delay, and false or null shows a toast.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils

internal class RewardConfirmAction(
    private val adBlock: () -> Unit
) : (Boolean?) -> Unit {
    override fun invoke(confirm: Boolean?) {
        // A null answer counts as a refusal.
        if (confirm == true) {
            GlobalScope.launch {
                kotlinx.coroutines.delay(500)
                withContext(Dispatchers.Main) {
                    adBlock()
                }
            }
        } else {
            ToastUtils.showToast("放弃奖励吗？")
        }
    }
}
