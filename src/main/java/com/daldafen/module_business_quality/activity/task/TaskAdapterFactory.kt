/*
 * Serves as the lazy initializer for the task screen's adapter, creating a QuestionPicAdapter for
 * the activity.
 */
package com.daldafen.module_business_quality.activity.task

import com.daldafen.module_business_quality.adapter.QuestionPicAdapter

internal class TaskAdapterFactory(private val activity: TaskDetailActivity) : () -> QuestionPicAdapter {
    override fun invoke(): QuestionPicAdapter = QuestionPicAdapter(activity)
}
