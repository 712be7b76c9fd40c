/*
 * Describes one item by its icon resource id, name and description, plus the adState and freeUse
 * flags, which can never be null.
 */
package com.daldafen.module_business_quality.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SightBeadInfo constructor(
    var iconRes : Int,
    var name : String?,
    var desc: String?,
    var adState: Boolean,
    var freeUse : Boolean
): Serializable
