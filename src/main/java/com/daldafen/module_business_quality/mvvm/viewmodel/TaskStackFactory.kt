/*
 * Returns a new empty Stack of TaskData on each call, for lazy initialisation.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.cylavex.wallpaper.box.mvvm.response.TaskData
import java.util.Stack

internal object TaskStackFactory : Function0<Stack<TaskData>> {
    override fun invoke(): Stack<TaskData> = Stack()
}
