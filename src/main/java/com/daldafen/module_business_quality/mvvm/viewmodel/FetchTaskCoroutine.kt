/*
 * Supplies the suspend block for the task list request, calling getTasks with the given task key
 * and two flags taken from the current app channel.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.cylavex.wallpaper.box.mvvm.response.TaskData
import com.daldafen.quality.modlue_net.response.CommonResponse
import app.device.AppInfo
import kotlinx.coroutines.CoroutineScope
import repository.TaskRepository

internal class FetchTaskCoroutine(
    private val qualityViewModel: QualityViewModel,
    private val taskKey: String
) : suspend (CoroutineScope) -> CommonResponse<List<TaskData>> {

    override suspend fun invoke(scope: CoroutineScope): CommonResponse<List<TaskData>> {
        val taskRepository = qualityViewModel.mContext<TaskRepository>()
        // Both flags hold the same value: true when AppInfo.getAppChannel() is not in
        // AppInfo.monsterNames, false when it is.
        return taskRepository.taskApi.getTasks(
            taskKey,
            !AppInfo.monsterNames.contains(AppInfo.getAppChannel()),
            !AppInfo.monsterNames.contains(AppInfo.getAppChannel())
        )
    }

}
