package com.daldafen.module_business_quality.v2_task.viewmodel

import com.daldafen.module_business_quality.v2_task.V2TaskData
import com.daldafen.quality.modlue_net.response.CommonResponse
import repository.TaskRepository

/**
 * 获取任务列表
 */
suspend fun V2TaskViewModel.fetchTasks(taskOwner: String, channel: String?): CommonResponse<List<V2TaskData>> =
    mContext<TaskRepository>().api.fetch(taskOwner, channel)
