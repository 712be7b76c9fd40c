/*
 * Turns a task-list response into the view model's task stack or a toast. On success, tasks are
 * numbered for display and pushed in reverse, so the first task ends up on top.
 */
package com.daldafen.module_business_quality.v2_task.viewmodel

import com.daldafen.module_business_quality.v2_task.V2TaskData
import com.daldafen.quality.modlue_net.response.CommonResponse
import toast.ToastUtils

/**
 * 任务列表数据的处理器
 */
class TaskResponseHandler(private val viewModel: V2TaskViewModel) : (CommonResponse<List<V2TaskData>>) -> Unit {
    override fun invoke(response: CommonResponse<List<V2TaskData>>) {
        when (response.isOk) {
            true -> {
                val taskList = arrayListOf<V2TaskData>().apply {
                    addAll(response.data ?: arrayListOf())
                }
                if (taskList.size > 0) {
                    // The lazy delegate is local, so every successful response gets a new empty
                    // stack rather than adding to the previous one.
                    val taskStack by lazy(TaskStackFactory)
                    viewModel.taskListLiveData.value = taskStack.apply {
                        taskList.forEachIndexed { index, taskData ->
                            //页面排序
                            taskData.taskOrderShow = index + 1
                        }
                        //逆序入栈
                        for (index in taskList.size - 1 downTo 0) {
                            // Example: [A, B, C] gets orders 1, 2, 3 and is pushed C, B, A, so
                            // peek returns A first.
                            taskList[index].let {
                                //数据原始排序
                                push(it)
                            }
                        }
                    }
                } else {
                    ToastUtils.show("暂无可用的任务哦.")
                }
            }
            else -> ToastUtils.show(response.em)
        }
    }
}
