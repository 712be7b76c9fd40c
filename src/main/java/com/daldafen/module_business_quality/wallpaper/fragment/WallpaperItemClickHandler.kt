/*
 * Handles a tap on a wallpaper item by checking the read and write external storage permissions
 * before the picture is downloaded. When both are already held, PermissionRequester is asked
 * again, and a true result calls startDownload. Otherwise an explanatory dialog is shown, and its
 * confirm button launches the fragment's permission request with WallpaperLoginCallback set as the
 * callback. The companion functions reach the same two dialog listeners from outside.
 */
package com.daldafen.module_business_quality.wallpaper.fragment

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.daldafen.module_business_quality.wallpaper.mvvm.response.BlogInfo
import permission.PermissionRequester

class WallpaperItemClickHandler(private val fragment: RealWallpaperFragment) :
    (BlogInfo) -> Unit {
    override fun invoke(blogInfo: BlogInfo) {
        val activity = fragment.activity
        // Granted only when every storage permission is already held
        val isPermissionGranted = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).all {
            // requireActivity throws IllegalStateException if the fragment is detached, so this
            // check must run only while the fragment is attached.
            ContextCompat.checkSelfPermission(fragment.requireActivity(), it) == PackageManager.PERMISSION_GRANTED
        }

        // Read once so that both branches carry the same URL into the download.
        val picUrl = blogInfo.picUrl
        if (isPermissionGranted) {
            PermissionRequester.request(BooleanCallbackWrapper { isGranted ->
                if (isGranted) {
                    RealWallpaperFragment.startDownload(fragment, picUrl)
                }
            })
        } else {
            fragment.context?.let {
                AlertDialog.Builder(it)
                    .apply {
                        setMessage("授权存储权限,保存高画质海报")
                        setNegativeButton("取消", DialogClickListener())
                        // Only the confirm button continues the flow; the cancel listener is
                        // empty, so that button simply closes the dialog.
                        setPositiveButton("去授权", ClickActionListener(fragment, picUrl))
                        create()
                        show()
                    }
            }
        }
    }

    internal class ClickActionListener(
        private val fragment: RealWallpaperFragment,
        private val picUrl: String?
    ) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            val permissions = Manifest.permission.READ_EXTERNAL_STORAGE.let {
                Manifest.permission.WRITE_EXTERNAL_STORAGE.run {
                    // it is the read permission and this@run is the write one, which gives an
                    // array in read-then-write order.
                    arrayOf(it, this@run)
                }
            }
            // Assigned before launch so that the callback for this picUrl is already in place when
            // the request starts.
            fragment.permissionCallback = WallpaperLoginCallback(fragment, picUrl)
            fragment.permissionLauncher.launch(permissions)
        }
    }

    internal class DialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
        }
    }

    companion object {
        /**
         * The wallpaper permission dialog's "去授权" button, as reached from the shared
         * ClickActionListener: asks for storage and then saves picUrl.
         */
        @JvmStatic
        fun onPermissionDialogGrant(fragment: RealWallpaperFragment, picUrl: String?, dialog: DialogInterface, which: Int) {
            ClickActionListener(fragment, picUrl).onClick(dialog, which)
        }

        /**
         * The dialog's "取消" button: nothing beyond closing the dialog.
         */
        @JvmStatic
        fun onPermissionDialogCancel(dialog: DialogInterface?, which: Int) {
            DialogClickListener().onClick(dialog, which)
        }
    }
}
