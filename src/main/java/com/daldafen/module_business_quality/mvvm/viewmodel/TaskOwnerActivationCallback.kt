package com.daldafen.module_business_quality.mvvm.viewmodel

import com.daldafen.module_business_quality.mvvm.response.TaskOwnerActivation
import com.daldafen.quality.modlue_net.response.CommonResponse
import p5.k_2

/**
 * On success, publishes data, which may be null; on failure, shows em and leaves live data
 * unchanged.
 */
class TaskOwnerActivationCallback(val viewModel: CardNumViewModel) : (CommonResponse<TaskOwnerActivation?>) -> Unit {
    override fun invoke(p1: CommonResponse<TaskOwnerActivation?>) {
        if (p1.isOk()){
            viewModel.liveData.value.j(p1.data)
        }else{
            k_2.t(p1.em)
        }
    }
}
