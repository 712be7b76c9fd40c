/*
 * Supplies a new LifeHolder on each call; BaseFragment uses it as its lazy initializer.
 */
package com.daldafen.module_business_base.fragment

import com.daldafen.module_business_base.lifecycle.LifeHolder

object LifeHolderFactory : () -> LifeHolder {
    override fun invoke(): LifeHolder {
        return LifeHolder()
    }
}
