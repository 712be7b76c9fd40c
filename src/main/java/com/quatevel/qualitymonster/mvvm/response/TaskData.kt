/*
 * Serializable task record pairing an answer and upload mappings with app or web targets and a
 * save timestamp; it compares against raw Long timestamps, not other TaskData.
 */
package com.quatevel.qualitymonster.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TaskData(
    var answer: String?,
    @SerializedName("questionListMapping") var questionListMapping: List<PicUploadData>?,
    var index: Int,
    var taskAppPackageName: String?,
    var taskAppDownloadUrl: String?,
    var taskWebUrl: String?,
    var taskAppCommand: String?,
    var saveTime: Long
) : Serializable, Comparable<Long> {

    /**
     * Orders by saveTime only: saveTime 5 against 9 gives a negative result.
     */
    override fun compareTo(other: Long): Int {
        // Compare directly; narrowing the difference to Int overflows for gaps over ~24 days
        return this.saveTime.compareTo(other)
    }
}
