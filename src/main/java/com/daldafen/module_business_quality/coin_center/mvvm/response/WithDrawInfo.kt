package com.daldafen.module_business_quality.coin_center.mvvm.response

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * One amount of the withdraw grid: its label, an optional note under it, the amount withdrawn,
 * and the colours and backgrounds it shows selected or not.
 */
@Keep
data class WithDrawInfo(
    var withdrawDesc: String?,
    var withdrawSubDesc: String?,
    var withDrawValue: BigDecimal,
    var selected: Boolean?,
    @ColorRes var selectedColor: Int,
    @ColorRes var normalColor: Int,
    @DrawableRes var selectedShape: Int,
    @DrawableRes var normalShape: Int
)
