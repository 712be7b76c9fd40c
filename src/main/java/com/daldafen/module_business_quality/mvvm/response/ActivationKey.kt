/*
 * Serializable record of a device ID, task owner and UUID key, with saveTime defaulting to 0.
 */
package com.daldafen.module_business_quality.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ActivationKey(
    var deviceId: String?,
    var taskOwner: String?,
    var uuidKey: String?,
    //保存时间
    var saveTime:Long=0L

) : Serializable
