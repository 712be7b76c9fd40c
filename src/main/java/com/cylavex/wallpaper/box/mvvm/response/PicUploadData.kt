/*
 * Holds a picture's owner, id, link and save time; compareTo(Long) compares saveTime, so saveTime
 * 5 against 7 gives a negative result.
 */
package com.cylavex.wallpaper.box.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PicUploadData(
    var taskOwner: String?,
    var picId: String?,
    //图片链接
    var picUrl: String?,
    //保存时间
    var saveTime: Long
) : Serializable, Comparable<Long> {
    override fun compareTo(other: Long): Int {
        return this.saveTime.compareTo(other)
    }
}
