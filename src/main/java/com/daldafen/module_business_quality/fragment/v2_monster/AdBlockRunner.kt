/*
 * Function object that runs its stored callback each time it is invoked.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

class AdBlockRunner(private val adBlock: () -> Unit) : () -> Unit {
    override fun invoke() {
        adBlock()
    }
}
