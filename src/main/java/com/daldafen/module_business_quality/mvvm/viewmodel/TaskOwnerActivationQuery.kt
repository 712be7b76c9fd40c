/*
 * Wraps the activation insert for a task owner as a suspend function value, sending the owner and
 * this device's id through the view model's TaskRepository.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import repository.TaskRepository
import app.device.AppInfo
import com.daldafen.module_business_quality.mvvm.response.TaskOwnerActivation
import com.daldafen.quality.modlue_net.response.CommonResponse
import kotlinx.coroutines.CoroutineScope

class TaskOwnerActivationQuery(
    private val viewModel: QualityViewModel,
    private val taskOwner: String
) : suspend (CoroutineScope) -> CommonResponse<TaskOwnerActivation> {
    override suspend fun invoke(scope: CoroutineScope): CommonResponse<TaskOwnerActivation> {
        val repository = viewModel.mContext<TaskRepository>()
        // A null device id is replaced by an empty string, so the request is still sent.
        val deviceId = AppInfo.getDeviceId() ?: ""
        return repository.getTaskApi().insertActivation(taskOwner, deviceId)
    }
}
