package com.daldafen.module_business_base.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes a screen's lifecycle and remembers whether it is showing.
 */
class LifeHolder : DefaultLifecycleObserver {
    var resumed = false

    override fun onResume(owner: LifecycleOwner) {
        resumed = true
    }

    override fun onPause(owner: LifecycleOwner) {
        resumed = false
    }
}
