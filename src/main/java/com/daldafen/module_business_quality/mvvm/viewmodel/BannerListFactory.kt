/*
 * Lazy initializer that returns a new empty ArrayList of QualityBannerInfo on each call.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.daldafen.module_business_quality.mvvm.response.QualityBannerInfo

internal object BannerListFactory : Function0<MutableList<QualityBannerInfo>> {
    override fun invoke(): MutableList<QualityBannerInfo> = ArrayList()
}
