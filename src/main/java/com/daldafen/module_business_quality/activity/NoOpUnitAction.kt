/*
 * A singleton no-op callback that adPromptCoroutine passes as the ad loader's first argument.
 */
package com.daldafen.module_business_quality.activity

// 空操作（单例模式）
internal object NoOpUnitAction : Function0<Unit> {
    override fun invoke() {
        // 不做任何操作
    }
}
