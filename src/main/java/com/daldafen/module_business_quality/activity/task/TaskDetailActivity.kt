/*
 * Shows one task's question pictures in a list. initData requests the task data. The
 * bannerLiveData observer takes the top task from the emitted stack, updates the "n/total" label
 * and refills the adapter, and a null or empty stack closes the screen. The binding, view model
 * and adapter are created on first use through their factory objects. A delayed ad job may start
 * in initView and is cancelled in onDestroy, and the next button finishes the screen with
 * RESULT_OK after 500 ms.
 */
package com.daldafen.module_business_quality.activity.task

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cylavex.wallpaper.box.mvvm.response.TaskData
import com.daldafen.module_business_base.activity.BaseActivity
import com.daldafen.module_business_base.util.AppConfigHolder
import app.device.AppInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 任务详情页面
 */
class TaskDetailActivity : BaseActivity() {

    val viewBinding by lazy(TaskDetailBindingFactory(this))
    val viewModel by lazy(TaskDetailViewModelFactory(this))
    private val adapter by lazy(TaskAdapterFactory(this))
    var currentTask: TaskData? = null
    var totalCount: Int = 0
    private var taskAdJob: Job? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }


    override fun initData() {
        // TaskLoadAction is passed as the callback; it starts a second fetch with a fixed key,
        // false and a no-op callback.
        viewModel.fetchBannersWithCallback(AppInfo.getTaskSecret(), true, TaskLoadAction(this))
    }

    override fun initView() {

        if (AppConfigHolder.defaultConfig.hasRealInStore()) {
            // GlobalScope is not tied to this activity, so the job is kept and cancelled in
            // onDestroy.
            taskAdJob = GlobalScope.launch {
                // showTaskAd launches in this coroutine's scope, so the ad coroutine is a child of
                // taskAdJob and is cancelled with it.
                delayThenShowTaskAd(this@TaskDetailActivity)
            }
        }

        // totalCount is read before pop, so a stack of 3 whose top task has index 0 shows "1/3".
        // Null picUrl entries are dropped before the list reaches updateAdapter.
        viewModel.bannerLiveData.observe(this) { stack ->

            if (stack == null || stack.isEmpty()) {
                finish()
                return@observe
            }

            // 设置总数
            totalCount = stack.size

            // 获取当前任务
            currentTask = stack.pop()

            // 更新序号显示
            viewBinding.indexText.text = "${(currentTask?.index ?: 0) + 1}/$totalCount"

            // 更新列表
            updateAdapter(currentTask?.questionListMapping?.mapNotNull { it.picUrl }, currentTask)
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter

        viewBinding.nextButton.setOnClickListener {
            // finishAfterDelay waits 500 ms, then switches to the main thread to set the result
            // and finish.
            GlobalScope.launch { finishAfterDelay() }
        }
    }

    override fun getRootLayout(): ConstraintLayout {
        return viewBinding.root
    }


    fun updateAdapter(questionList: List<String>?, taskData: TaskData?) {
        adapter.taskData = taskData
        adapter.picList.clear()
        questionList?.let { adapter.picList.addAll(it) }
        // Pictures are ordered by the number between the last "_" and the next ".". For example,
        // "q_2.png" (2) comes before "q_10.png" (10), although plain string order would put it
        // after; names without such a number count as 0.
        adapter.picList.let { list ->
            if (list.size > 1) list.sortWith { str1, str2 ->
                (str1.substringAfterLast("_")
                    .substringBefore(".")
                    .toIntOrNull() ?: 0) - (str2.substringAfterLast("_").substringBefore(".")
                    .toIntOrNull() ?: 0)
            }
        }
        // The list was changed in place, so the whole adapter must be refreshed.
        adapter.notifyDataSetChanged()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.bannerLiveData.removeObservers(this)
        // Stops the pending ad, including any ad coroutine it has already launched, if the
        // activity is destroyed first.
        taskAdJob?.cancel()
    }

}
