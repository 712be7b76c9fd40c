package permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.device.AppInfo
import com.daldafen.module_business_base.activity.BaseActivity
import com.daldafen.module_business_base.activity.BooleanCallback

/**
 * Storage permission for saving pictures: answers at once when both are held, otherwise asks
 * through the screen in front and answers when the user has chosen.
 */
object PermissionRequester {
    private val storage = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    /**
     * With no screen in front to ask from, the answer is false.
     */
    @JvmStatic
    fun request(callback: (Boolean) -> Unit) {
        val context = AppInfo.getContext()
        if (storage.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        val activity = AppInfo.spareList.lastOrNull { it is BaseActivity && !it.isFinishing } as BaseActivity?
        if (activity == null) {
            callback(false)
            return
        }
        activity.rxPermissionsCallback = BooleanCallback { callback(it) }
        activity.requestMultiPermissionLauncher.launch(storage)
    }
}
