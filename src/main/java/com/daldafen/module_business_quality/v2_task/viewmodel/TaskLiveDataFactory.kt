/*
 * Supplies a new, empty MutableLiveData for a task stack on each call; V2TaskViewModel uses it as
 * its lazy initializer.
 */
package com.daldafen.module_business_quality.v2_task.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldafen.module_business_quality.v2_task.V2TaskData
import java.util.Stack

/**
 * 任务栈的livedata
 */
object TaskLiveDataFactory:(()->MutableLiveData<Stack<V2TaskData>>) {
    override fun invoke(): MutableLiveData<Stack<V2TaskData>> {
       return MutableLiveData<Stack<V2TaskData>>()
    }
}
