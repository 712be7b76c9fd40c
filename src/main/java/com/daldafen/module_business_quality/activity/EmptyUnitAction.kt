/*
 * A stateless singleton whose invoke does nothing and returns Unit.
 */
package com.daldafen.module_business_quality.activity

// 空操作（单例模式）
internal object EmptyUnitAction : Function0<Unit> {
    override fun invoke() {
        // 什么都不做
    }
}
