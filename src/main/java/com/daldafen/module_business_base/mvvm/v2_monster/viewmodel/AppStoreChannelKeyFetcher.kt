/*
 * Requests the store channel key set for a package name and returns the response unchanged; the
 * cast throws unless objectByLazy is an AppConfigRepository.
 */
package com.daldafen.module_business_base.mvvm.v2_monster.viewmodel

import com.daldafen.module_business_base.mvvm.v2_monster.response.AppStoreChannelKey
import com.daldafen.quality.modlue_net.response.CommonResponse
import repository.AppConfigRepository

suspend fun AppVersionViewModel.fetchStoreChannelKey(appPackageName:String) : CommonResponse<AppStoreChannelKey> {
    (objectByLazy as AppConfigRepository).apiService.getStoreChannelKeySet(appPackageName).apply {
        return this
    }

}
