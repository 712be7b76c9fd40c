package com.daldafen.module_business_base.mvvm.v2_monster.viewmodel

import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.quality.modlue_net.mvvm.ResponseThrowable

/**
 * Singleton error callback; the exception is never rethrown, so a failed request ends here.
 */
internal object ThrowableLogHandler : (ResponseThrowable) -> Unit {
    override fun invoke(exception: ResponseThrowable) {
        // The error is not recorded; only the config holder is touched.
        AppConfigHolder.defaultConfig
    }
}
