package com.daldafen.module_business_quality.v2_task

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One picture of a task with its numbered step lines.
 */
@Keep
data class V2PicUploadData(
    var picUrl: String? = null,
    var listPicDesc: List<String?>? = null,
) : Serializable
