/*
 * Holds one task's answer, the PicUploadData entries that Gson reads from the key
 * questionListMapping, app and web links, a command and a save time.
 */
package com.cylavex.wallpaper.box.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class TaskData(
    var answer: String?,
    @SerializedName("questionListMapping")
    var questionListMapping: List<PicUploadData>?,
    var index: Int,
    var taskAppPackageName: String?,
    /**
     * APP的下载链接
     */
    var taskAppDownloadUrl: String?,
    var taskWebUrl: String?,
    /**
     * APP的指令
     */
    var taskAppCommand: String?,
    /**
     * 要安装的APK的下载链接
     */
    var apkInstallUrl: String?,
    /**
     * 任务当前保存的时间
     */
    var saveTime: Long
) : Serializable, Comparable<Long> {
    /**
     * Orders the task against a raw timestamp, so saveTime 10 compared with 20 returns a negative
     * value.
     */
    override fun compareTo(other: Long): Int {
        return this.saveTime.compareTo(other)
    }
}
