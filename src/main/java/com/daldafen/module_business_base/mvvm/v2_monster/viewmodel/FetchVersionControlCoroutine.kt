/*
 * Suspending one-shot fetch: takes ChannelApiService from the view model's AppConfigRepository and
 * requests the version-control list for one channel name.
 */
package com.daldafen.module_business_base.mvvm.v2_monster.viewmodel

import api.ChannelApiService
import com.daldafen.module_business_base.mvvm.v2_monster.response.AppVersionControlInfo
import com.daldafen.quality.modlue_net.response.CommonResponse
import repository.AppConfigRepository

internal class FetchVersionControlCoroutine(private val viewModel: AppVersionViewModel, private val channelName: String) {
    /**
     * Returns the whole list; VersionControlResponseHandler picks its first entry.
     */
    suspend operator fun invoke(): CommonResponse<List<AppVersionControlInfo>> {
        return viewModel.mContext<AppConfigRepository>().channelApi.get<ChannelApiService>().let {
            it.getVersionControl(channelName)
        }
    }
}
