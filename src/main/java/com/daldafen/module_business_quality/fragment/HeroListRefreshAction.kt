/*
 * The callback handed to HeroAdapter; it calls the fragment's showActivationDialog with null.
 */
package com.daldafen.module_business_quality.fragment

class HeroListRefreshAction(private val fragment: RealHeroListFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.showActivationDialog(null)
    }
}
