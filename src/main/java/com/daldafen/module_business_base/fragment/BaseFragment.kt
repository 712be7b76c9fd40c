/*
 * Abstract base for fragments that turns the framework lifecycle into three subclass hooks and
 * bundles shared helpers for permissions, an activation dialog, a loading dialog and pulse
 * animations. The lifecycle overrides are final and fix the order: initArguments at attach, the
 * LifeHolder observer added at create, createContentView for the view, then initViews and
 * initData, with animators cancelled when the view is destroyed and the observer removed at
 * destroy. Permission results flow from permissionLauncher into whatever permissionCallback is set
 * at that moment, so callers set the callback first and then launch.
 */
package com.daldafen.module_business_base.fragment

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.daldafen.module_business_base.dialog.ConfirmDialog
import com.daldafen.module_business_base.util.AppConfigHolder
import app.device.AppInfo
import dialog.LoadingDialog

abstract class BaseFragment : Fragment() {

    /**
     * Single shared receiver for the permission results; the last value assigned gets the next
     * result, which is why ClickActionListener assigns it right before calling launch.
     */
    var permissionCallback: FragmentBooleanCallback? = null

    init {
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            permissionCallback?.onResult(isGranted)
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, which
     * registerForActivityResult requires. It reports true only when every requested permission was
     * granted. An empty result map (Android's answer to a request that was cut short, e.g. one
     * made while another is still open) reports false.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val entries: Set<Map.Entry<String, Boolean>> = permissions.entries
        val iterator: Iterator<Map.Entry<String, Boolean>> = entries.iterator()
        while (iterator.hasNext()) {
            val element: Map.Entry<String, Boolean> = iterator.next()
            // Stops at the first denied entry, so the callback fires once with false; e.g. a
            // result of READ true, WRITE false gives false without looking at any later entries.
            if (!element.value) {
                permissionCallback?.onResult(false)
                return@registerForActivityResult
            }
        }
        permissionCallback?.onResult(permissions.isNotEmpty())
    }

    /**
     * LifeHolderFactory acts as the lazy initializer, so the LifeHolder is built on first access
     * in onCreate and that same instance is removed again in onDestroy.
     */
    private val lifeHolder by lazy(LifeHolderFactory)

    /**
     * Final so subclasses cannot skip initArguments; arguments are read at attach, before onCreate
     * and before any view exists.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initArguments(arguments)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater, container and saved state are ignored; each call must build a new
        // ConstraintLayout, since the view can be recreated after onDestroyView, e.g. when the
        // fragment returns from the back stack.
        return createContentView()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(lifeHolder)
    }

    abstract fun createContentView(): ConstraintLayout

    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before initData, so data loading can rely on the views already being set
        // up.
        initViews()
        initData()
    }

    /**
     * Holds the animators started through startPulseAnimation; they live only as long as the
     * current view.
     */
    private val pulseAnimators = mutableListOf<ObjectAnimator>()

    override fun onDestroyView() {
        // Cancelled before super so infinite pulses stop while their views still exist; clearing
        // lets a recreated view start with an empty list.
        pulseAnimators.forEach { it.cancel() }
        pulseAnimators.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(lifeHolder)
    }

    abstract fun initArguments(args: Bundle?)

    abstract fun initViews()

    abstract fun initData()

    /**
     * Does nothing while the host activity is missing, finishing or destroyed. Oppo devices key
     * the texts on oppoCardLinkUrl() and others on cardPurchaseLink: with the link empty the
     * buttons read 放弃解锁 and 任务解锁, with it set they read 任务解锁 and 卡密永久激活, and the message switches
     * to match.
     */
    fun showActivationDialog(rightAction: (() -> Unit)?) {
        if (activity?.isDestroyed == false && activity?.isFinishing == false) {
            activity?.let {
                if (AppInfo.isOppo()) {
                    // True exactly when the caller supplies rightAction; ConfirmDialog receives
                    // both the flag and the action.
                    val isOldPolicyConfig = rightAction != null
                    val message =
                        if (!TextUtils.isEmpty(AppConfigHolder.redPackageInfo?.oppoCardLinkUrl())) {
                            "请完成任务激活画质助手，或成为会员解锁全部，卡密永久激活"
                        } else "请完成任务激活画质助手，可解锁全部功能哦~加油"
                    val leftBtnText = if (TextUtils.isEmpty(AppConfigHolder.redPackageInfo?.oppoCardLinkUrl())) {
                        "放弃解锁"
                    } else "任务解锁"
                    val rightBtnText = if (TextUtils.isEmpty(AppConfigHolder.redPackageInfo?.oppoCardLinkUrl())) {
                        "任务解锁"
                    } else "卡密永久激活"
                    // The two actions re-read the same link when clicked, so their targets stay in
                    // step with the labels chosen above.
                    ConfirmDialog(
                        it,
                        message,
                        leftBtnText,
                        rightBtnText,
                        isOldPolicyConfig,
                        OpenTaskCenterAction,
                        OpenTaskOrCardAction,
                        rightAction
                    ).show()
                } else {
                    // Same flow as the Oppo branch, keyed on cardPurchaseLink and paired with the
                    // ByPurchase actions.
                    val isOldPolicyConfig = rightAction != null
                    val message = if (!TextUtils.isEmpty(AppConfigHolder.redPackageInfo?.cardPurchaseLink)) {
                        "请完成任务激活画质助手，或成为会员解锁全部，卡密永久激活"
                    } else "请完成任务激活画质助手，可解锁全部功能哦~加油"
                    val leftBtnText = if (TextUtils.isEmpty(AppConfigHolder.redPackageInfo?.cardPurchaseLink)) {
                        "放弃解锁"
                    } else "任务解锁"
                    val rightBtnText = if (TextUtils.isEmpty(AppConfigHolder.redPackageInfo?.cardPurchaseLink)) {
                        "任务解锁"
                    } else "卡密永久激活"
                    ConfirmDialog(
                        it,
                        message,
                        leftBtnText,
                        rightBtnText,
                        isOldPolicyConfig,
                        OpenTaskCenterByPurchaseAction,
                        OpenTaskOrCardByPurchaseAction,
                        rightAction
                    ).show()
                }
            }
        }
    }

    /**
     * Built on first access with the fragment's context at that moment; if context is null then,
     * the null is cached and every later access also yields null.
     */
    val loadingDialog: LoadingDialog? by lazy {
        context?.let { LoadingDialog(it) }
    }



    /**
     * Both calls are null-safe, so this is a no-op when no dialog could be created.
     */
    fun dismissLoadingDialog() {
        loadingDialog?.hide()
        loadingDialog?.dismiss()
    }



    /**
     * Scales the image to 0.8 and back to 1 linearly; null arguments fall back to defaults, so
     * (null, null) runs once over 300 ms, while isInfinity = true repeats until onDestroyView
     * cancels it. Each call adds a new animator to pulseAnimators.
     */
    fun AppCompatImageView.startPulseAnimation(
        isInfinity: Boolean? = false,
        duration: Long? = 300L
    ) {
        // Define the scale animations for pulse effect
        val scaleX =
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.8f, 1f) // Scale from 1f to 0.8f then  1f
        val scaleY =
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.8f, 1f) // Scale from 1f to 0.8f then 1f

        val pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(this, scaleX, scaleY)
        // Registered before start so onDestroyView can cancel it even when it repeats forever.
        pulseAnimators.add(pulseAnimator)
        pulseAnimator.apply {
            // 动画持续时间
            this.duration = duration ?: 300L
            // 动画插值器
            interpolator = LinearInterpolator()
            // 动画重复次数
            if (isInfinity == true) {
                repeatCount = ObjectAnimator.INFINITE
            }
        }.start()
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
