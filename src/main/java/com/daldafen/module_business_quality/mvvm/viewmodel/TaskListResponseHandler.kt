package com.daldafen.module_business_quality.mvvm.viewmodel

import androidx.compose.runtime.TaskOrderComparator
import com.cylavex.wallpaper.box.mvvm.response.TaskData
import com.daldafen.quality.modlue_net.response.CommonResponse
import java.util.Stack

internal class TaskListResponseHandler(
    private val needRetry: Boolean,
    private val officialTaskBlock: (() -> Unit)?,
    private val qualityViewModel: QualityViewModel
) : (CommonResponse<List<TaskData>>) -> Unit {

    override fun invoke(it: CommonResponse<List<TaskData>>) {
        if (!it.isOk()) {
            if (needRetry) {
                officialTaskBlock?.invoke()
            }
            return
        }
        val taskList = arrayListOf<TaskData>()
        taskList.addAll(it.data ?: emptyList())
        if (taskList.size > 1) {
            taskList.sortWith(TaskOrderComparator(7))
        }
        val bannerLiveData = qualityViewModel.getBannerLiveData()
        lazy { Stack<TaskData>() }.run {
            for (i in taskList.size - 1 downTo 0) {
                taskList[i].index = i
                this.value.push(taskList[i])
            }
            bannerLiveData.value = this.value
        }
    }

}
