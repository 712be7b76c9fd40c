/*
 * Suspending card activation request that sends the card number, together with the task secret and
 * device id from AppInfo, through CardNumRepository's monsterCardApi.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.daldafen.module_business_quality.mvvm.response.TaskOwnerActivation
import com.daldafen.quality.modlue_net.response.CommonResponse
import app.device.AppInfo
import repository.CardNumRepository

suspend fun CardNumViewModel.TaskOwnerActivationFetch(
    cardNum: String
): CommonResponse<TaskOwnerActivation?> {
    val api = mContext<CardNumRepository>().monsterCardApi.value
    val taskSecret = AppInfo.getTaskSecret()
    val deviceId = AppInfo.getDeviceId()
    // The response is returned unchanged, and callers such as TaskOwnerActivationCallback check
    // isOk themselves.
    return api.activateCard(cardNum, taskSecret, deviceId)
}
