/*
 * Launches a child coroutine in the given scope that shows a toast and calls
 * TtAdSdkManager.loadNativeOrFullScreenAd. The call receives TaskViewAttacher, which shows a given
 * view, and ContainerResetAction, which clears the container.
 */
package com.daldafen.module_business_quality.activity.task

import com.daldafen.module_business_base.util.TtAdSdkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import toast.ToastUtils

internal fun CoroutineScope.showTaskAd(activity: TaskDetailActivity) {
    launch {
        ToastUtils.show("开发不易~看个广告支持下吧\uD83D\uDE18")
        TtAdSdkManager.loadNativeOrFullScreenAd(
            NoOpUnitAction,
            activity,
            false,
            TaskViewAttacher(activity),
            ContainerResetAction(activity),
            true
        )
    }
}
