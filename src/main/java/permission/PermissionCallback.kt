package permission

/**
 * The answer to a permission request made through toolkit.PermissionRequest: the permissions that
 * were granted (and whether that is all of them), and those that were refused.
 */
interface PermissionCallback {
    fun onGranted(permissions: ArrayList<String>, all: Boolean)

    fun onDenied(permissions: ArrayList<String>) {}
}
