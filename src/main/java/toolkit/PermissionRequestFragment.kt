package toolkit

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import permission.PermissionCallback
import permission.PermissionChecker

/**
 * The view-less fragment that PermissionRequest adds to ask for its permissions. All-files access
 * is asked for first, on the system settings page for this app; the ordinary permissions then
 * through the system dialog. When both are answered it reports granted and refused permissions
 * to the callback and removes itself.
 */
class PermissionRequestFragment : Fragment() {
    var permissions = ArrayList<String>()
    var callback: PermissionCallback? = null

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { requestOrdinary() }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { finishRequest() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system without its request: nothing to ask.
        if (callback == null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        val manage = PermissionChecker.MANAGE_EXTERNAL_STORAGE
        if (manage in permissions && !PermissionChecker.isGranted(requireContext(), manage)) {
            try {
                settingsLauncher.launch(
                    Intent(
                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().packageName)
                    )
                )
            } catch (e: Exception) {
                requestOrdinary()
            }
        } else {
            requestOrdinary()
        }
    }

    private fun requestOrdinary() {
        val ordinary = permissions.filter {
            it != PermissionChecker.MANAGE_EXTERNAL_STORAGE && !PermissionChecker.isGranted(requireContext(), it)
        }
        if (ordinary.isEmpty()) {
            finishRequest()
        } else {
            permissionLauncher.launch(ordinary.toTypedArray())
        }
    }

    private fun finishRequest() {
        val granted = ArrayList(permissions.filter { PermissionChecker.isGranted(requireContext(), it) })
        val denied = ArrayList(permissions.filter { it !in granted })
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        val callback = callback ?: return
        if (granted.isNotEmpty()) {
            callback.onGranted(granted, denied.isEmpty())
        }
        if (denied.isNotEmpty()) {
            callback.onDenied(denied)
        }
    }
}
