package com.daldafen.module_business_quality.fragment

import bus.MessageBus
import com.daldafen.module_business_base.util.MmkvHolder
import event.ExitEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import toast.show

class ClearCacheAndExitLambda(fragment: SettingFragment) : () -> Unit {
    private val fragment = fragment
    override fun invoke() {
        // Order: notify, finish, then wipe stored values. Home is reopened from GlobalScope so the
        // launch outlives the finished activity.
        MessageBus.getDefault().post(ExitEvent())
        fragment.activity?.finish()
        MmkvHolder.mmkv.clearMemoryCache()
        MmkvHolder.mmkv.clear()
        "亲爱的“盒”伙人再见".show()
        GlobalScope.launch {
            delayedOpenHome()
        }
    }
}
