/*
 * Returns a new empty task stack on each call; TaskResponseHandler uses it as a local lazy
 * initializer.
 */
package com.daldafen.module_business_quality.v2_task.viewmodel

import com.daldafen.module_business_quality.v2_task.V2TaskData
import java.util.Stack

/**
 * 创建一个任务栈
 */
object TaskStackFactory :(() -> Stack<V2TaskData>){
    override fun invoke(): Stack<V2TaskData> {
        return Stack<V2TaskData>()
    }
}
