package com.daldafen.module_business_quality.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 英雄战力: the lowest power that ranks in an area, city, province and the whole country (guobiao)
 * on one platform. The powers are shown as text.
 */
@Keep
data class HeroCombatInfo(
    var area: String?,
    var areaPower: String?,
    var city: String?,
    var cityPower: String?,
    var province: String?,
    var provincePower: String?,
    var guobiao: String?,
    var updatetime: String?,
) : Serializable
