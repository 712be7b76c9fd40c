package com.daldafen.module_business_quality.v2_task

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 看图答题任务: the answer typed must equal one of answerList. taskOrderShow is set on the phone
 * (1 for the first task shown).
 */
@Keep
data class V2TaskData(
    var listPicData: List<V2PicUploadData>? = null,
    var answerList: List<String>? = null,
    var taskOrderShow: Int = 0,
    var taskHeartenDesc: String? = null,//鼓励语
    var taskAppPackageName: String? = null,
    var taskWebUrl: String? = null,
    var taskCopySecretKey: String? = null,
    var taskVideoCourseUrl: String? = null,
    var taskAppButtonDesc: String? = null,
    var taskWebButtonDesc: String? = null,
) : Serializable
