/*
 * Creates a new RealHeroListFragment on each call.
 */
package com.daldafen.module_business_quality.activity

import com.daldafen.module_business_quality.fragment.RealHeroListFragment

object RealHeroListFragmentFactory : () -> RealHeroListFragment {
    override fun invoke(): RealHeroListFragment {
        return RealHeroListFragment()
    }
}
