/*
 * A serializable titled group of items, read by IKunFragment from its arguments.
 */
package com.daldafen.module_business_quality.ikun.mvvm.response

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class IKunTypeInfo(
        var typeTitle: String?,
        var iKunList: List<IKunInfo>?
): Serializable
