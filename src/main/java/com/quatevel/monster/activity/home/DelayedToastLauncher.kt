package com.quatevel.monster.activity.home

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 创建延迟显示 Toast 的协程任务
 * @param toastMsg 需要显示的 Toast 内容
 */
fun HomeActivity.delayedToastLauncher(toastMsg: String) = lifecycleScope.launch {
    // 延迟 1 秒
    val delayDuration = 1000L

    // 挂起等待
    delay(delayDuration)

    // 切换到主线程显示 Toast
    withContext(Dispatchers.Main) {
        // Runs after the one-second delay; lifecycleScope cancels the job if the activity is
        // destroyed first.
        toastMessage(toastMsg)
    }
}
