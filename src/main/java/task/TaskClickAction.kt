/*
 * Builds an intent for the adapter's current task according to the button kind and starts it as a
 * new task. A missing task, app or URL, or a failed start, ends in a toast instead.
 */
package task

import android.content.Intent
import android.net.Uri
import android.view.View
import com.daldafen.module_business_quality.adapter.QualityItemBinder
import toast.ToastUtils

/**
 * A task row's buttons: 0 opens the task's app, 1 its web page, 2 its video course.
 */
class TaskClickAction(
    private val binder: QualityItemBinder,
    private val adapter: TaskPicAdapter,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val task = adapter.task
        val intent = when (kind) {
            // getLaunchIntentForPackage gives null when the package is not installed, which leads
            // to the toast.
            0 -> task?.taskAppPackageName?.let { v.context.packageManager.getLaunchIntentForPackage(it) }
            1 -> task?.taskWebUrl?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
            else -> task?.taskVideoCourseUrl?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
        }
        try {
            // intent!! throws on a null intent, and the catch turns that into the toast.
            v.context.startActivity(intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            ToastUtils.show(if (kind == 0) "请先安装该应用" else "无法打开链接")
        }
    }
}
