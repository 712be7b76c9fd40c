/*
 * Serves as the common base for screens: a final onCreate locks portrait, darkens the status-bar
 * text, installs the layout from getRootLayout() and then calls initData() before initView(), so
 * subclasses read their inputs before building views. Two permission launchers are registered
 * while the object is constructed. They route results through PermissionResultHandler into the
 * shared rxPermissionsCallback, which callers set before launching. Once the stored agreement flag
 * is true, onResume probes for VPN interfaces, hook frameworks and su binaries, and ends the
 * process if any is found. Helpers cover fragments, scale and rotation animations, toasts, the
 * lazily built loading dialog and an unlock dialog.
 */
package com.daldafen.module_business_base.activity

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.device.AppInfo
import com.gyf.immersionbar.ImmersionBar
import com.daldafen.module_business_base.dialog.ConfirmDialog
import com.daldafen.module_business_base.fragment.BaseFragment
import com.daldafen.module_business_base.lifecycle.LifeHolder
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_quality.activity.CardNumPurchaseActivity
import com.daldafen.module_business_quality.ikun.activity.IKunClubActivity
import com.quatevel.monster.R
import java.io.File
import java.net.NetworkInterface
import java.util.Collections
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dialog.LoadingDialog
import toast.ToastUtils

abstract class BaseActivity : AppCompatActivity() {
    /**
     * 权限请求回调
     */
    var rxPermissionsCallback: BooleanCallback? = null

    /**
     * 生命holder
     */
    val lifeHolder by lazy { LifeHolder() }

    /**
     * Registered during field initialisation, before the activity starts, as
     * registerForActivityResult requires. Type 0 tells the handler to read a single Boolean.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultHandler(this, 0))

    /**
     * Type 1 makes the handler read a permission-to-Boolean map and report true only when every
     * entry is granted.
     */
    val requestMultiPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultHandler(this, 1))

    abstract fun initData()

    abstract fun initView()

    abstract fun getRootLayout(): ConstraintLayout

    /**
     * 显示Fragment
     */
    fun showFragment(currentFragment: BaseFragment) {
        // 检查是否已经显示，避免重复显示
        // A fragment restored in cl_root after a recreation stays; no second one is added.
        if (supportFragmentManager.findFragmentById(R.id.cl_root) == null && !currentFragment.isAdded) {
            supportFragmentManager.beginTransaction().run {
                // 将新的Fragment添加到根容器中
                add(R.id.cl_root, currentFragment)
            }.commit()
        }
    }

    /**
     * 动画旋转
     * @param clock    是否无限循环
     * @param duration 动画持续时间
     */
    fun AppCompatImageView.startRotateAnimation(clock: Boolean? = false, duration: Long? = null) {
        //顺时针旋转
        ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat(View.ROTATION, 0f, 360f)
        ).apply {
            // A null duration falls back to 300 ms. clock is nullable and only an explicit true
            // makes the spin repeat forever, so startRotateAnimation() turns the image one full
            // circle once.
            this.duration = duration ?: 300L
            //匀速线性插值器
            interpolator = LinearInterpolator()
            if (clock == true) repeatCount = ObjectAnimator.INFINITE
        }.start()
    }

    /**
     * 心跳动画
     * @param isInfinity 是否无限循环
     * @param duration   动画持续时间
     */
    fun startPulseAnimation(view: View, isInfinity: Boolean? = false, duration: Long? = 300L) {
        // Both axes go 1 → 0.8 → 1 with a linear interpolator, so at the default 300 ms the view
        // is smallest at 150 ms and back to full size at 300 ms.
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.8f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.8f, 1f)
        ).apply {
            this.duration = duration ?: 300L
            interpolator = LinearInterpolator()
            if (isInfinity == true) repeatCount = ObjectAnimator.INFINITE
        }.start()
    }

    /**
     * 吐司
     */
    fun toast(msg: CharSequence?) {
        ToastUtils.show(msg)
    }

    /**
     * 隐藏loading
     */
    fun dismissLoadingDialog() {
        // Reading the lazy loadingDialog here creates it if it was never shown, since onDestroy
        // calls this for every activity.
        loadingDialog.dismiss()
        loadingDialog.hide()
    }

    /**
     * loading弹窗
     */
    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(
            this,
        )
    }

    /**
     * final, so subclasses customise startup only through getRootLayout, initData and initView.
     * getRootLayout() is called once, and its layout is attached before initView() runs.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //锁定竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        //改变状态栏字体颜色为黑色
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            init()
        }
        setContentView(getRootLayout())
        // Added here and undone in onDestroy, so lifeHolder observes, and AppInfo.spareList holds,
        // this activity only between create and destroy.
        lifecycle.addObserver(lifeHolder)
        AppInfo.spareList.add(this)
        initData()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(lifeHolder)
        AppInfo.spareList.remove(this)
        dismissLoadingDialog()
    }

    override fun onResume() {
        super.onResume()
        // Checks run only once the agreement flag in the "data" preferences is true; a missing key
        // reads as false and returns early.
        val isAgree = getSharedPreferences("data", MODE_PRIVATE)?.getBoolean("agreement_dialog_show", false) ?: return
        if (!isAgree) {
            return
        }
        // 检测VPN
        var isVpnUsed = false
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            if (networkInterfaces != null) {
                for (networkInterface in Collections.list(networkInterfaces)) {
                    // Only interfaces that are up and have at least one address count, and a tun0
                    // or ppp0 among them marks VPN use. Any failure while listing is printed and
                    // treated as no VPN.
                    if (networkInterface.isUp && networkInterface.interfaceAddresses.size != 0) {
                        Log.d("TAG", "isVpnUsed() NetworkInterface Name: " + networkInterface.name)
                        if ("tun0" == networkInterface.name || "ppp0" == networkInterface.name) {
                            isVpnUsed = true
                            break
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // 检测Xposed、Substrate框架
        var isHooked = false
        val installedApplications: List<ApplicationInfo> =
            packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        // Walks every installed package and stops at the first match of either hook-framework
        // package name.
        for (info in installedApplications) {
            if (info.packageName == "de.robv.android.xposed.installer") {
                Log.wtf("HookDetection", "Xposed found on the system.")
                isHooked = true
                break
            }
            if (info.packageName == "com.saurik.substrate") {
                Log.wtf("HookDetection", "Substrate found on the system.")
                isHooked = true
                break
            }
        }
        // 检测root
        var isRooted = false
        try {
            // Rooted means an su file exists under /system/bin or /system/xbin; an exception
            // during the check leaves isRooted false.
            if (File("/system/bin/su").exists() || File("/system/xbin/su").exists()) {
                isRooted = true
            }
        } catch (e: Exception) {
        }
        if (isVpnUsed || isHooked || isRooted) {
            ToastUtils.show("请关闭VPN或者框架再使用")
            // The one-second delay lets the toast appear before the process kills itself. The
            // coroutine runs on GlobalScope, so it outlives this activity.
            GlobalScope.launch {
                delay(1000L)
                android.os.Process.killProcess(android.os.Process.myPid())
            }
        }
    }

    companion object {
        /**
         * 显示解锁卡密dialog
         */
        @JvmStatic
        fun showUnlockDialog(activity: IKunClubActivity) {
            val content: String
            val startTitle: String
            val endTitle: String
            // Oppo devices take the link from oppoCardLinkUrl(), others from cardPurchaseLink, and
            // a null or empty link switches to the task-only wording. For example, a non-Oppo
            // device with no cardPurchaseLink gets left "放弃解锁" and right "任务解锁". The button
            // actions stay fixed within each branch.
            if (AppInfo.isOppo()) {
                content = if (!TextUtils.isEmpty(AppConfigHolder.redPackageInfo?.oppoCardLinkUrl())) {
                    "请完成任务激活画质助手，或成为会员解锁全部，卡密永久激活"
                } else {
                    "请完成任务激活画质助手，可解锁全部功能哦~加油"
                }
                startTitle = if (!TextUtils.isEmpty(AppConfigHolder.redPackageInfo?.oppoCardLinkUrl())) {
                    "任务解锁"
                } else {
                    "放弃解锁"
                }
                endTitle = if (!TextUtils.isEmpty(AppConfigHolder.redPackageInfo?.oppoCardLinkUrl())) {
                    "卡密永久激活"
                } else {
                    "任务解锁"
                }
                ConfirmDialog(
                    activity,
                    message = content,
                    leftButtonText = startTitle,
                    rightButtonText = endTitle,
                    showExtraButton = false,
                    leftAction = OppoQualityTaskLauncher,
                    rightAction = QualityEntryLauncher,
                    null
                ).show()
            } else {
                content = if (!TextUtils.isEmpty(AppConfigHolder.redPackageInfo?.cardPurchaseLink)) {
                    "请完成任务激活画质助手，或成为会员解锁全部，卡密永久激活"
                } else {
                    "请完成任务激活画质助手，可解锁全部功能哦~加油"
                }
                startTitle = if (!TextUtils.isEmpty(AppConfigHolder.redPackageInfo?.cardPurchaseLink)) {
                    "任务解锁"
                } else {
                    "放弃解锁"
                }
                endTitle = if (!TextUtils.isEmpty(AppConfigHolder.redPackageInfo?.cardPurchaseLink)) {
                    "卡密永久激活"
                } else {
                    "任务解锁"
                }
                ConfirmDialog(
                    activity,
                    message = content,
                    leftButtonText = startTitle,
                    rightButtonText = endTitle,
                    showExtraButton = false,
                    leftAction = PurchaseTaskLauncher,
                    rightAction = PurchaseEntryLauncher,
                    null
                ).show()
            }
        }

        /**
         * 播放心跳动画
         *
         * @param targetView 要执行动画的控件
         */
        @JvmStatic
        fun CardNumPurchaseActivity.playPulseAnimation(targetView: View) {
            // isLoop is fixed at false, so the pulse plays once over 300 ms; only targetView is
            // used, not the receiver.
            val isLoop = false
            ObjectAnimator.ofPropertyValuesHolder(
                targetView,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.8f, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.8f, 1.0f),
            ).apply {
                duration = 300
                interpolator = LinearInterpolator()
                if (isLoop) repeatCount = ObjectAnimator.INFINITE
            }.start()
        }
    }
}
