/*
 * Success handler that writes the response data, even null, over AppConfigHolder.redPackageInfo,
 * with no fallback value and no follow-up block.
 */
package com.daldafen.module_business_base.mvvm.v2_monster.viewmodel

import com.daldafen.module_business_base.mvvm.v2_monster.response.AppRedPackageInfo
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.quality.modlue_net.response.CommonResponse

object RedPackageStoreCallback : (CommonResponse<AppRedPackageInfo>)->Unit{
    override fun invoke(it: CommonResponse<AppRedPackageInfo>) {
        AppConfigHolder.redPackageInfo = it.data
    }
}
