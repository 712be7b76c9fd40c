/*
 * Suspend block that shows the fragment's rewardDialog only while the fragment is attached and its
 * activity is neither finishing nor destroyed.
 */
package com.daldafen.module_business_quality.coin_center.fragment

import com.daldafen.module_business_quality.coin_center.dialog.RewardDialog
import kotlinx.coroutines.CoroutineScope

class ShowDialogCoroutine(private val fragment: WithdrawCenterFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The && chain short-circuits, so requireActivity() is reached only after isAdded is true and
     * does not throw for a missing activity.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 仅在 Fragment 仍附着且 Activity 未结束时显示弹框
        if (fragment.isAdded &&
            !fragment.isDetached &&
            !fragment.requireActivity().isFinishing &&
            !fragment.requireActivity().isDestroyed
        ) {
            fragment.rewardDialog.value.show()
        }
    }
}
