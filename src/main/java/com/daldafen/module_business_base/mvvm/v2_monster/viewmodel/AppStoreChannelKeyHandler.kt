package com.daldafen.module_business_base.mvvm.v2_monster.viewmodel

import com.daldafen.module_business_base.mvvm.v2_monster.response.AppStoreChannelKey
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.quality.modlue_net.response.CommonResponse

/**
 * Stateless singleton, so one shared instance can serve wherever a channel-key response callback
 * is expected.
 */
internal object AppStoreChannelKeyHandler : (CommonResponse<AppStoreChannelKey>) -> Unit {
    override fun invoke(response: CommonResponse<AppStoreChannelKey>) {
        // The channel key is read but not applied to the config.
        AppConfigHolder.defaultConfig.apply {
            response.data
        }
    }
}
