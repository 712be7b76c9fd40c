/*
 * Inflates a new ListBinding from the fragment's layoutInflater on each call, with no parent view.
 */
package com.daldafen.module_business_quality.fragment

import app.binding.ListBinding

class FaceCodeBindingLambda(fragment: FaceCodeFragment) : () -> ListBinding {
    private val fragment = fragment
    override fun invoke(): ListBinding = ListBinding.inflate(fragment.layoutInflater)
}
