/*
 * Error callback that sets HeroViewModel.heroLiveData to null, so observers see the list cleared
 * after a failed request.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.daldafen.quality.modlue_net.mvvm.ResponseThrowable

internal class HeroErrorClearHandler(
    private val heroViewModel: HeroViewModel,
) : Function1<ResponseThrowable, Unit> {
    override fun invoke(throwable: ResponseThrowable) {
        heroViewModel.heroLiveData.value = null
    }
}
