/*
 * Exits from settings: posts ExitEvent, finishes the activity and wipes the MMKV store, both the
 * memory cache and the stored keys. It then shows a farewell toast and reopens the quality home.
 */
package com.daldafen.module_business_quality.fragment

import org.greenrobot.eventbus.EventBus
import com.daldafen.module_business_base.util.MmkvHolder
import event.ExitEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import toast.ToastUtils

class ClearCacheAndExitLambda(fragment: SettingFragment) : () -> Unit {
    private val fragment = fragment
    override fun invoke() {
        EventBus.getDefault().post(ExitEvent())
        fragment.activity?.finish()
        MmkvHolder.getMmkv().clearMemoryCache()
        MmkvHolder.getMmkv().clear()
        ToastUtils.show("亲爱的“盒”伙人再见")
        // GlobalScope lets the delayed reopen run after the activity has finished.
        GlobalScope.launch {
            delayedOpenHome()
        }
    }
}
