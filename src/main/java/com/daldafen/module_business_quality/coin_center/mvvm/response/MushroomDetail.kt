package com.daldafen.module_business_quality.coin_center.mvvm.response

import androidx.annotation.Keep

/**
 * One finished task of the mushroom task wall, as mushroom/task_query returns it; the amount
 * earned is decimal text.
 */
@Keep
data class MushroomDetail(
    var sdkUserId: String?,
    var taskDataReviewStatus: String?,
    var taskDataCybemoney: String
)
