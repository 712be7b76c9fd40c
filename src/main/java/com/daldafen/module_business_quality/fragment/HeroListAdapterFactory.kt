/*
 * Creates the HeroAdapter for RealHeroListFragment. It passes the fragment's activity, which is
 * null when the fragment is detached, and a HeroListRefreshAction bound to the same fragment.
 */
package com.daldafen.module_business_quality.fragment

import androidx.appcompat.app.AppCompatActivity

import com.daldafen.module_business_quality.adapter.HeroAdapter

class HeroListAdapterFactory(private val fragment: RealHeroListFragment) : Function0<HeroAdapter> {
    override fun invoke(): HeroAdapter {
        val activity = fragment.getActivity() as AppCompatActivity?
        return HeroAdapter(activity, HeroListRefreshAction(fragment))
    }
}
