/*
 * Inflates a new IconRecyclerBinding from the fragment's layoutInflater each time it is invoked,
 * with no parent view.
 */
package com.daldafen.module_business_quality.fragment

import app.binding.IconRecyclerBinding

class RealSightBeadBindingLambda(fragment: RealSightBeadFragment) : () -> IconRecyclerBinding {
    private val fragment = fragment
    override fun invoke(): IconRecyclerBinding =
        IconRecyclerBinding.inflate(fragment.layoutInflater)
}
