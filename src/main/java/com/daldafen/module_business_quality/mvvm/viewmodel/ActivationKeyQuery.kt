/*
 * Packages the activation-key lookup for one device as a suspend function value, in the shape a
 * coroutine request launcher expects.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import repository.TaskRepository
import com.daldafen.module_business_quality.mvvm.response.ActivationKey
import com.daldafen.quality.modlue_net.response.CommonResponse
import kotlinx.coroutines.CoroutineScope

class ActivationKeyQuery(
    private val viewModel: QualityViewModel,
    private val deviceId: String
) : suspend (CoroutineScope) -> CommonResponse<ActivationKey> {
    override suspend fun invoke(scope: CoroutineScope): CommonResponse<ActivationKey> {
        // The scope argument is ignored; the server's response comes back unchanged.
        return viewModel.mContext<TaskRepository>().getTaskApi()
            .queryActivationKey(deviceId)
    }
}
