/*
 * No-op callback, passed where a () -> Unit action is required but nothing should happen.
 */
package com.daldafen.module_business_quality.coin_center.fragment

object EmptyAction2 : () -> Unit {
    override fun invoke() {
        // 空操作
    }
}
