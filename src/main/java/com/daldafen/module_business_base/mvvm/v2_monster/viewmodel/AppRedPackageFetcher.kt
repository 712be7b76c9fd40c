/*
 * Requests red package settings for a channel and package name and returns the raw response; the
 * cast throws unless objectByLazy is an AppConfigRepository.
 */
package com.daldafen.module_business_base.mvvm.v2_monster.viewmodel

import com.daldafen.module_business_base.mvvm.v2_monster.response.AppRedPackageInfo
import com.daldafen.quality.modlue_net.response.CommonResponse
import repository.AppConfigRepository

suspend fun AppVersionViewModel.fetchRedPackage(channelName:String, appPackageName:String): CommonResponse<AppRedPackageInfo> {
    return (objectByLazy as AppConfigRepository).apiService.getAppRedPackageSet(channelName,appPackageName)
}
