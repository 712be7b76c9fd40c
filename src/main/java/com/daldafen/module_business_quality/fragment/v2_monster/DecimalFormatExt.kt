package com.daldafen.module_business_quality.fragment.v2_monster

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The amount with two decimals, rounded half up: 1.005 gives 1.01.
 */
fun Number.toDecimalHalfUp(): BigDecimal = BigDecimal(toString()).setScale(2, RoundingMode.HALF_UP)
