package com.daldafen.module_business_quality.fragment.v2_monster

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Lets the loading dialog show for a moment, then dismisses it and announces 优化完成.
 */
internal class JumpDelayAction(
    private val fragment: V2MonsterSimulatorFragment
) : () -> Unit {
    @OptIn(DelicateCoroutinesApi::class)
    override fun invoke() {
        GlobalScope.launch {
            simulatorDelayCoroutine(fragment)
        }
    }
}
