/*
 * Carries a title, an icon resource id, an asset path and a click action; all four are nullable
 * but have no defaults, so callers must pass each one.
 */
package com.daldafen.module_business_quality.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ReInfo (var title: String?,
               var reIconRes: Int?,
               var assetsFilePathName: String?,
               var clickFunction: (() -> Unit)?): Serializable
