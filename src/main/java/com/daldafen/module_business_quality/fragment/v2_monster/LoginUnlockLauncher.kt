/*
 * Shows a toast, then launches a GlobalScope coroutine that runs the given block on the main
 * thread after a 500 ms delay.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import toast.ToastUtils

class LoginUnlockLauncher(private val adBlock: () -> Unit) : () -> Unit {
    override fun invoke() {
        ToastUtils.show("坚持登录解锁更多现金奖励")
        GlobalScope.launch {
            delayedAdBlockCoroutine2(adBlock)
        }
    }
}
