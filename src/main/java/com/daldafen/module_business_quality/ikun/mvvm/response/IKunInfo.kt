/*
 * A serializable single item, with its type, picture URL and optional description.
 */
package com.daldafen.module_business_quality.ikun.mvvm.response

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class IKunInfo(
        var iKunType: IKunType,
        var picUrl: String?,
        var picDesc: String? = null
) : Serializable
