/*
 * Builds a new FaceCodeAdapter for the given fragment each time it is invoked.
 */
package com.daldafen.module_business_quality.fragment

class FaceCodeAdapterLambda(fragment: FaceCodeFragment) : () -> FaceCodeAdapter {
    private val fragment = fragment
    override fun invoke(): FaceCodeAdapter = FaceCodeAdapter(fragment)
}
