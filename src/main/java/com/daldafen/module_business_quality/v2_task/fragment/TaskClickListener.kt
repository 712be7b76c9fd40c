/*
 * Handles the task page's submit and back clicks. Mode 0 checks the typed answer against
 * V2TaskFragment's current task. On a match it either moves to the next task popped from the view
 * model's stack or, when that stack is empty, stores an unlock flag and closes the activity with
 * RESULT_OK. Any other mode just finishes the hosting activity.
 */
package com.daldafen.module_business_quality.v2_task.fragment

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils
import app.device.AppInfo

// Mode 0 checks the entered answer, any other mode closes the page.
internal class TaskClickListener(
    private val fragment: V2TaskFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val answerText = fragment.viewBinding.etInputAnswer.text.toString()
                // An empty field stops here with a toast, so the lookup never sees a blank string.
                if (TextUtils.isEmpty(answerText)) {
                    ToastUtils.show("\u8bf7\u8f93\u5165\u5f53\u524d\u4efb\u52a1\u7684\u7b54\u6848!!!")
                    return
                }
                // Only an exact entry in answerList counts; a miss, or a null task or list, falls
                // to the outer elvis, which toasts and clears the field. Both inner branches end
                // in a non-null value (the Job or Unit), so that branch never runs after a correct
                // answer.
                fragment.currentTask?.answerList?.contains(answerText)
                    ?.takeIf { it }
                    ?.run {
                        // An empty stack means the answered task was the last one.
                        fragment.taskViewModel.taskListLiveData.value?.takeIf { it.size == 0 }?.run {
                            fragment.qualityViewModel.fetchBanners(AppInfo.getTaskSecret())
                            ToastUtils.show("\u606d\u559c\u4f60\u5df2\u7ecf\u89e3\u9501\u5168\u90e8\u6e38\u620f!")
                            fragment.requireActivity()
                                .getSharedPreferences("data", Context.MODE_PRIVATE)
                                .edit()?.putBoolean("lockKey", true)?.apply()
                            // Close the page with a positive result after a short delay
                            GlobalScope.launch {
                                delay(500)
                                withContext(Dispatchers.Main) {
                                    // The activity is null if the fragment was detached during the
                                    // delay, and then nothing is set.
                                    fragment.activity?.let {
                                        it.setResult(Activity.RESULT_OK)
                                        it.finish()
                                    }
                                }
                            }
                        } ?: run {
                            fragment.viewBinding.etInputAnswer?.run {
                                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                    .hideSoftInputFromWindow(windowToken, V2TaskFragment.DEFAULT_INDEX)
                            }
                            // The count is the number of tasks left before the next pop: with 3
                            // loaded, the observer pops one leaving 2, and a correct answer shows
                            // 2, then pops, leaving 1.
                            ToastUtils.show("\u56de\u7b54\u6b63\u786e,\u8fd8\u6709${fragment.taskViewModel.taskListLiveData.value?.size}\u9898,\u5373\u53ef\u5168\u90e8\u89e3\u9501")
                            // Popping changes the stack without setting a new LiveData value, so
                            // the observer does not fire and the adapter is refreshed here
                            // instead.
                            fragment.currentTask = fragment.taskViewModel.taskListLiveData.value?.pop()
                            fragment.picAdapter?.setData(fragment.currentTask?.listPicData, fragment.currentTask)
                            fragment.viewBinding.etInputAnswer.setText("")
                            fragment.viewBinding.rlvPicList.scrollToPosition(V2TaskFragment.DEFAULT_INDEX)
                        }
                    } ?: run {
                    ToastUtils.show("\u7b54\u6848\u4e0d\u5bf9\u54e6~\u5feb\u53bb\u5b8c\u6210\u4efb\u52a1,\u5373\u53ef\u514d\u8d39\u62e5\u6709\ud83d\ude2f")
                    fragment.viewBinding.etInputAnswer.setText("")
                }
            }
            else -> {
                fragment.activity?.finish()
            }
        }
    }

}
