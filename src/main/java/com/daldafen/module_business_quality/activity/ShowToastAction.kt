/*
 * Shows the same fixed toast message each time it is invoked, with no other effect.
 */
package com.daldafen.module_business_quality.activity

import toast.ToastUtils

object ShowToastAction: () -> Unit {
    override fun invoke() {
        ToastUtils.show("\uD83D\uDE1D不要调皮啊")
    }

}
