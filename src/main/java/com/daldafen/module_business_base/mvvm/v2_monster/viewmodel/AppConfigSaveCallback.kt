/*
 * Success handler that stores the response data in AppConfigHolder.defaultConfig, or
 * AppConfigInfo("NO") when data is null, and only then runs block, so block sees the stored
 * config.
 */
package com.daldafen.module_business_base.mvvm.v2_monster.viewmodel

import com.daldafen.module_business_base.mvvm.v2_monster.response.AppConfigInfo
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.quality.modlue_net.response.CommonResponse

class AppConfigSaveCallback(private val block:()->Unit): (CommonResponse<AppConfigInfo>)->Unit {
    override fun invoke(it: CommonResponse<AppConfigInfo>) {
        AppConfigHolder.defaultConfig = it.data?:AppConfigInfo("NO")
        block()
    }
}
