/*
 * Holds the task-stack LiveData, created on first access and filled by TaskResponseHandler, and
 * supplies a TaskRepository as its repository state.
 */
package com.daldafen.module_business_quality.v2_task.viewmodel

import android.app.Application
import com.daldafen.quality.modlue_net.mvvm.BaseRepository
import com.daldafen.quality.modlue_net.mvvm.BaseViewModel
import repository.TaskRepository

/**
 * 任务状态维护者
 */
 class V2TaskViewModel(application: Application) : BaseViewModel(application) {

     //任务列表返回的数据
     val taskListLiveData by lazy(TaskLiveDataFactory)

     override fun createState(): BaseRepository =TaskRepository()
}
