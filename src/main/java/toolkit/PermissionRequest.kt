package toolkit

import androidx.fragment.app.FragmentActivity
import permission.PermissionCallback
import permission.PermissionChecker

/**
 * Asks the user for a set of permissions from a screen and reports the outcome to a
 * PermissionCallback. When everything is already held the callback hears it at once; otherwise a
 * PermissionRequestFragment (no view) is added to the screen for the time of the request.
 */
class PermissionRequest(private val activity: FragmentActivity) {
    private val permissionList = ArrayList<String>()

    fun permissions(permissions: List<String>): PermissionRequest {
        permissionList.addAll(permissions)
        return this
    }

    fun request(callback: PermissionCallback) {
        if (PermissionChecker.isGranted(activity, permissionList)) {
            callback.onGranted(ArrayList(permissionList), true)
            return
        }
        val fragment = PermissionRequestFragment()
        fragment.permissions = ArrayList(permissionList)
        fragment.callback = callback
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss()
    }
}
