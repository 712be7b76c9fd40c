/*
 * Links a task owner to an activation id and time; every field is nullable and has no default.
 */
package com.daldafen.module_business_quality.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TaskOwnerActivation(
    var taskOwner: String?,
    var activationId: String?,
    var activationTime: Long?,//是激活时间的时间戳
):Serializable
