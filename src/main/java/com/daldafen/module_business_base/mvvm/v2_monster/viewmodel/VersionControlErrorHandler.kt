/*
 * A failed version-control request posts null to appVersionLiveData, so observers still get an
 * answer.
 */
package com.daldafen.module_business_base.mvvm.v2_monster.viewmodel

import com.daldafen.quality.modlue_net.mvvm.ResponseThrowable

internal class VersionControlErrorHandler(private val viewModel: AppVersionViewModel) : (ResponseThrowable) -> Unit {
    override fun invoke(throwable: ResponseThrowable) {
        viewModel.appVersionLiveData.value.value = null
    }
}
