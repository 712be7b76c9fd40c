package com.daldafen.module_business_quality.activity.task

import androidx.lifecycle.ViewModelProvider
import com.daldafen.module_business_quality.mvvm.viewmodel.QualityViewModel

/**
 * The task list and its stack come from QualityViewModel, scoped to the activity.
 */
internal class TaskDetailViewModelFactory(private val activity: TaskDetailActivity) : () -> QualityViewModel {
    override fun invoke(): QualityViewModel = ViewModelProvider(activity).get(QualityViewModel::class.java)
}
