/*
 * Handles an activation response: an empty activationId shows a retry toast, and any other result,
 * including a null id, shows the VIP toast and closes the activity.
 */
package com.daldafen.module_business_quality.activity

import com.daldafen.module_business_quality.mvvm.response.TaskOwnerActivation
import toast.ToastUtils

internal class ActivationResultHandler(private val activity: CardNumPurchaseActivity) : Function1<TaskOwnerActivation, Unit> {

    override fun invoke(activate: TaskOwnerActivation) {
        if (activate.activationId?.isEmpty() == true) {
            ToastUtils.show("激活失败请重试！")
        } else {
            ToastUtils.show("恭喜你获得完整的VIP权限！")
            activity.finish()
        }
    }
}
