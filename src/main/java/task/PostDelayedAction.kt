package task

import com.daldafen.module_business_quality.adapter.QualityItemBinder

/**
 * Posted when a task row shows: the task's secret key is put on the clipboard without a toast.
 */
class PostDelayedAction(private val binder: QualityItemBinder, private val kind: Int) : Runnable {
    override fun run() {
        binder.copySecretKey(false)
    }
}
