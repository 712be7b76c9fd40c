/*
 * Response callback for card activation that publishes the possibly null TaskOwnerActivation to
 * cardNumLiveData on success and otherwise toasts the response's em message.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.daldafen.module_business_quality.mvvm.response.TaskOwnerActivation
import com.daldafen.quality.modlue_net.response.CommonResponse
import toast.ToastUtils

class TaskOwnerActivationCallback(val viewModel: CardNumViewModel) : (CommonResponse<TaskOwnerActivation?>) -> Unit {
    override fun invoke(p1: CommonResponse<TaskOwnerActivation?>) {
        if (p1.isOk){
            // Setting the value must happen on the main thread, and a successful response with
            // null data still replaces any earlier value with null.
            viewModel.cardNumLiveData.value = p1.data
        }else{
            ToastUtils.show(p1.em)
        }
    }
}
