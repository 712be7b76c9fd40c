package com.daldafen.module_business_quality.coin_center.fragment

class EmptyAction : () -> Unit {
    override fun invoke() {
        // Empty implementation
    }
}
