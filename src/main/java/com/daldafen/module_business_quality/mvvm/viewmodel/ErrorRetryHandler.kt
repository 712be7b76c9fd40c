/*
 * Retries the hero list request after a failure by calling launchRequest again with new fetch,
 * success and error-clear handlers; the thrown error itself is not read.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.daldafen.quality.modlue_net.mvvm.ResponseThrowable

internal class ErrorRetryHandler(
    private val heroViewModel: HeroViewModel
) : (ResponseThrowable) -> Unit {

    override fun invoke(it: ResponseThrowable) {
        heroViewModel.launchRequest(
            FetchHeroesCoroutine(heroViewModel),
            HeroListResponseHandler(heroViewModel),
            true,
            true,
            HeroErrorClearHandler(heroViewModel)
        )
    }

}
