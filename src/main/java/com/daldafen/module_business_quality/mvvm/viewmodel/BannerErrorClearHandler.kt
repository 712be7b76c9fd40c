/*
 * Error callback for a failed request: sets QualityViewModel.bannerLiveData to null through
 * setValue, so it must run on the main thread.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.daldafen.quality.modlue_net.mvvm.ResponseThrowable

internal class BannerErrorClearHandler(
    private val viewModel: QualityViewModel,
) : Function1<ResponseThrowable, Unit> {
    override fun invoke(throwable: ResponseThrowable) {
        viewModel.bannerLiveData.value = null
    }
}
