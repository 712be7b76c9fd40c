/*
 * Inflates the task detail layout and looks up its four child views in order, handing them to
 * TaskDetailBinding. id always holds the view currently being looked up, so when a lookup fails,
 * the thrown message names exactly that view.
 */
package com.daldafen.module_business_quality.activity.task

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.TaskDetailBinding
import com.quatevel.monster.R

/**
 * Inflates activity_task_detail; the first missing view throws with its resource name.
 */
internal class TaskDetailBindingFactory(private val activity: TaskDetailActivity) : () -> TaskDetailBinding {
    override fun invoke(): TaskDetailBinding {
        val view = activity.layoutInflater.inflate(R.layout.activity_task_detail, null, false)
        var id = R.id.tv_progress_num
        // Each failed lookup leaves the labelled run block early and falls through to the throw;
        // only full success returns from invoke.
        run outer@{
            val indexText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@outer
            id = R.id.rlv_question_pics
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@outer
            id = R.id.tv_un_lock
            val nextButton = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@outer
            id = R.id.fl_ad_container
            val container = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@outer
            // The cast assumes the layout's root is a ConstraintLayout.
            return TaskDetailBinding(view as ConstraintLayout, indexText, recyclerView, nextButton, container)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
