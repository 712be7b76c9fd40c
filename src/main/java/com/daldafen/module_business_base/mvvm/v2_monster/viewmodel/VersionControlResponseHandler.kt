package com.daldafen.module_business_base.mvvm.v2_monster.viewmodel

import com.daldafen.module_business_base.mvvm.v2_monster.response.AppVersionControlInfo
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.quality.modlue_net.response.CommonResponse

internal class VersionControlResponseHandler(private val viewModel: AppVersionViewModel) :
    (CommonResponse<List<AppVersionControlInfo>>) -> Unit {
    override fun invoke(response: CommonResponse<List<AppVersionControlInfo>>) {
        // The cached info is replaced only when an entry exists; null or empty data keeps the
        // previous one.
        if (response.data?.isEmpty() == false) {
            AppConfigHolder.defaultConfig.apply {
                AppConfigHolder.versionControlInfo = response.data?.get(0)
            }
        }
        // Published after the cache, so observers deciding through hasRealInStore() see the
        // limit. Reading value creates the LiveData on first use; a null or empty list posts null.
        // setValue needs the main thread.
        viewModel.appVersionLiveData.value.value = response.data?.firstOrNull()
    }
}
