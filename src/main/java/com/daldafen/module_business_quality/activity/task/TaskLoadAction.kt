/*
 * Requests banners again with a fixed key, false and a no-op callback.
 */
package com.daldafen.module_business_quality.activity.task

internal class TaskLoadAction(private val activity: TaskDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.fetchBannersWithCallback("画质怪物", false, NoOpUnitCallback)
    }
}
