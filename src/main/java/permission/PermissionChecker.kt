package permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat

/**
 * Whether every permission of a list is held. All-files access (MANAGE_EXTERNAL_STORAGE) is not
 * an ordinary permission: it is held when the user has switched it on in the system settings, and
 * before Android 11 it does not exist, so it counts as held there.
 */
object PermissionChecker {
    const val MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE"

    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean {
        return permissions.all { isGranted(context, it) }
    }

    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean {
        if (permission == MANAGE_EXTERNAL_STORAGE) {
            return Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager()
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
