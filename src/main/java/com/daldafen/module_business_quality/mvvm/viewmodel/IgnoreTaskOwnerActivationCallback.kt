/*
 * Response callback for a TaskOwnerActivation request that discards the response, whether or not
 * it succeeded, with no side effects.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.daldafen.module_business_quality.mvvm.response.TaskOwnerActivation
import com.daldafen.quality.modlue_net.response.CommonResponse

internal object IgnoreTaskOwnerActivationCallback : (CommonResponse<TaskOwnerActivation>) -> Unit {
    override fun invoke(it: CommonResponse<TaskOwnerActivation>) {
    }
}
