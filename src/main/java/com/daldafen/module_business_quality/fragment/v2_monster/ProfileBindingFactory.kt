/*
 * Creates a new ProfileBinding from the fragment's layout inflater each time it is invoked.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import app.binding.ProfileBinding

class ProfileBindingFactory(private val fragment: V2MonsterProfileFragment) : () -> ProfileBinding {
    override fun invoke(): ProfileBinding = ProfileBinding.inflate(fragment.layoutInflater)
}
