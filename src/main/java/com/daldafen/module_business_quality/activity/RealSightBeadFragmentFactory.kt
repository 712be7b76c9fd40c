/*
 * Creates a new RealSightBeadFragment on each call.
 */
package com.daldafen.module_business_quality.activity

import com.daldafen.module_business_quality.fragment.RealSightBeadFragment

internal object RealSightBeadFragmentFactory : () -> RealSightBeadFragment {
    override fun invoke(): RealSightBeadFragment = RealSightBeadFragment()
}
