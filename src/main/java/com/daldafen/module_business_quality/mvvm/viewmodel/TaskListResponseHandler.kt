/*
 * Turns a task list response into a stack published on the view model's bannerLiveData. A failed
 * response publishes nothing and, when needRetry is set, runs officialTaskBlock instead; a
 * successful one is sorted by saveTime, given indexes and pushed in reverse.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.cylavex.wallpaper.box.mvvm.response.TaskData
import com.daldafen.quality.modlue_net.response.CommonResponse

internal class TaskListResponseHandler(
    private val needRetry: Boolean,
    private val officialTaskBlock: (() -> Unit)?,
    private val qualityViewModel: QualityViewModel
) : (CommonResponse<List<TaskData>>) -> Unit {

    override fun invoke(it: CommonResponse<List<TaskData>>) {
        if (!it.isOk) {
            if (needRetry) {
                officialTaskBlock?.invoke()
            }
            return
        }
        val taskList = arrayListOf<TaskData>()
        // Null data becomes an empty list and still publishes an empty stack; the stable sortBy
        // keeps tasks with equal saveTime in server order.
        taskList.addAll(it.data ?: emptyList())
        if (taskList.size > 1) {
            taskList.sortBy { task -> task.saveTime }
        }
        val bannerLiveData = qualityViewModel.bannerLiveData
        // A new Lazy is built for each response, so each call publishes a fresh stack from
        // TaskStackFactory rather than adding to an earlier one.
        lazy(TaskStackFactory).run {
            // Example: saveTimes 30, 10, 20 sort to 10, 20, 30 and are pushed with indexes 2, 1,
            // 0, so the earliest task, index 0, is pushed last.
            for (i in taskList.size - 1 downTo 0) {
                taskList[i].index = i
                this.value.push(taskList[i])
            }
            bannerLiveData.value = this.value
        }
    }

}
