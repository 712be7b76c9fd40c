/*
 * Stores the current epoch millis in MMKV under p_time, replacing any earlier value.
 */
package com.quatevel.monster.activity.home

import com.daldafen.module_business_base.util.MmkvHolder

object PauseTimeRecorder : Function0<Unit> {
    override fun invoke() {
        MmkvHolder.getMmkv().putLong("p_time", System.currentTimeMillis())
    }
}
