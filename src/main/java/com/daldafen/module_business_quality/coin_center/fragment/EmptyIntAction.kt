package com.daldafen.module_business_quality.coin_center.fragment

class EmptyIntAction : (Int) -> Unit {
    override fun invoke(value: Int) {
        // 空实现
    }
}
