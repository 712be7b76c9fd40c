/*
 * Suspending request for the official accounts of a given app package, issued through the
 * officialAccountApi of the view model's AccountRepository.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.daldafen.module_business_quality.mvvm.response.AccountInfo
import com.daldafen.quality.modlue_net.response.CommonResponse
import repository.AccountRepository

suspend fun AccountViewModel.AccountListFetchSuspend(
    appPackageName: String
): CommonResponse<List<AccountInfo>> {
    val api = mContext<AccountRepository>().officialAccountApi.value
    return api.getOfficialAccounts(appPackageName)
}
