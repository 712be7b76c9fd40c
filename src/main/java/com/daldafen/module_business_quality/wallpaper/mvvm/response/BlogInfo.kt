/*
 * Serializable data holder pairing a blog's nullable picture URL with its cover title.
 */
package com.daldafen.module_business_quality.wallpaper.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BlogInfo(var picUrl: String?, var coverTitle: String?) : Serializable
