/*
 * Holds a nullable picture URL and cover title as a mutable, serializable value.
 */
package com.quatevel.qualitymonster.helper

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BlogInfo(
    var picUrl: String?,
    var coverTitle: String?
) : Serializable
