/*
 * Hosts the answer-entry task page: it requests the task list, shows a task's pictures in a
 * RecyclerView and wires the back and submit controls to TaskClickListener. That listener reads
 * and advances currentTask, picAdapter and the view models exposed here. The tasks arrive as a
 * stack in V2TaskViewModel's LiveData; the observer pops the first one and the listener pops the
 * rest.
 */
package com.daldafen.module_business_quality.v2_task.fragment

import task.TaskPicAdapter
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentTaskDetailBinding
import app.device.AppInfo
import com.daldafen.module_business_base.fragment.BaseFragment
import com.daldafen.module_business_quality.mvvm.viewmodel.QualityViewModel
import com.daldafen.module_business_quality.v2_task.V2TaskData
import com.daldafen.module_business_quality.v2_task.viewmodel.TaskResponseHandler
import com.daldafen.module_business_quality.v2_task.viewmodel.V2TaskViewModel
import com.daldafen.module_business_quality.v2_task.viewmodel.fetchTasks
import androidx.lifecycle.ViewModelProvider

class V2TaskFragment : BaseFragment() {


    val taskViewModel by lazy {
        ViewModelProvider(this).get(V2TaskViewModel::class.java)
    }

    val qualityViewModel by lazy {
        ViewModelProvider(this).get(QualityViewModel::class.java)
    }

    private val binding by lazy {
        FragmentTaskDetailBinding.inflate(layoutInflater)
    }

    /**
     * Null if no context is attached on first access, and the lazy value then stays null for the
     * fragment's lifetime.
     */
    val picAdapter by lazy {
        context?.let { TaskPicAdapter(it) }
    }

    /**
     * The task whose answer is being checked, set from the stack by the observer and by
     * TaskClickListener.
     */
    var currentTask: V2TaskData? = null

    override fun createContentView(): ConstraintLayout {
        return viewBinding.root;
    }

    override fun initArguments(bundle: Bundle?) {
    }

    override fun initViews() {
        with(taskViewModel) {
            val channel = AppInfo.getAppChannel()
            val taskSecret = AppInfo.getTaskSecret()
            // The error block is empty, so a failed request leaves nothing to show and no message.
            launchRequest(
                { fetchTasks(taskSecret, channel) },
                TaskResponseHandler(this),
                error = { }
            )
        }
        taskViewModel.taskListLiveData.observe(this) { stack ->
            stack?.takeIf { it.isNotEmpty() }?.let {
                // taskCount gets the size before the first pop, so it includes the task being
                // shown.
                picAdapter?.taskCount = it.size
                currentTask = it.pop()
                picAdapter?.setData(currentTask?.listPicData, currentTask)
            }
        }
    }

    val viewBinding: FragmentTaskDetailBinding
        get() = binding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initData() {
        // Mode 1 only finishes the activity, while mode 0 checks the answer.
        viewBinding.ivBack.setOnClickListener(TaskClickListener(this, 1))
        retrofit2.a_2.x(viewBinding.etInputAnswer)
        retrofit2.a_2.x(viewBinding.tvTitle)
        retrofit2.a_2.x(viewBinding.tvSubmitAnswer)
        viewBinding.tvSubmitAnswer.setOnClickListener(
            TaskClickListener(
                this,
                0
            )
        )
        viewBinding.rlvPicList.layoutManager = LinearLayoutManager(getContext())
        viewBinding.rlvPicList.adapter = picAdapter
    }
}
