/*
 * Shows the splash logo, slogan and app name, runs two endless animations and gates data loading
 * on the stored agreement flag. If the flag is set, initData calls loadInitialData at once;
 * otherwise the dialog appears after 800 ms, and AgreementDismissListener either loads the data or
 * finishes. The companion wires splash-ad callbacks into TtAdSdkManager and opens home on the Main
 * dispatcher.
 */
package com.quatevel.monster.activity.splash

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.device.AppInfo
import channel.StoreChannels
import com.google.android.material.imageview.ShapeableImageView
import com.daldafen.module_business_base.util.TtAdSdkManager
import com.daldafen.quality.box.activity.splash.BaseSplashActivity
import com.quatevel.monster.R
import com.quatevel.monster.dialog.AgreementDialog
import databinding.ActivitySplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseSplashActivity() {

    // 引用布局文件当中的控件
    private val viewBindingLazy: Lazy<ActivitySplashBinding> = lazy(
        SplashViewBindingFactory(this)
    )
    /**
     * This is lazy, so one dialog is built per activity; initData still creates it when the flag
     * is set, because it attaches the dismiss listener.
     */
    val agreementDialogLazy: Lazy<AgreementDialog> = lazy(
        AgreementDialogCreator(this)
    )

    val splashTimeout = 6000L
    /**
     * The view model is shared by loadInitialData and LoadDataAction.
     */
    val viewModelLazy = lazy(SplashViewModelFactory(this))


    /**
     * Reading the binding here inflates it on first use.
     */
    override fun createContentLayout(): ConstraintLayout {
        return getViewBinding().root
    }

    override fun initViews() {}

    override fun initData() {
        // 加载 LOGO
        getViewBinding().ivSplashLogo.setImageResource(R.mipmap.icon_launcher_1024_vest)

        // 设置口号
        if (AppInfo.isOppo()) {
            getViewBinding().tvSubTitle.text = "Hi~\u8001\u724c\u53e3\u7891\u753b\u8d28\u52a9\u624b~\u62d2\u7edd\u53e3\u55e8"
        } else {
            getViewBinding().tvSubTitle.text = "Hi~\u8001\u724c\u53e3\u7891\u753b\u8d28\u52a9\u624b~\u62d2\u7edd\u53e3\u55e8"
        }
        getViewBinding().tvAppName.text = AppInfo.getAppName()

        // 控制隐私弹窗的展示
        val prefs = AppInfo.getContext().getSharedPreferences("data", MODE_PRIVATE)
        // A missing key reads as false, so a first launch takes the dialog path.
        val showDialog = prefs?.getBoolean("agreement_dialog_show", false) ?: false
        if (showDialog) {
            // 已同意隐私协议，直接加载初始数据
            loadInitialData()
        } else {
            // 若未同意隐私协议，先展示同意弹框
            GlobalScope.launch {
                // GlobalScope is not tied to the activity, so after this 800 ms wait the activity
                // may be gone; the check below handles that case.
                delay(800)
                // Dialogs must be shown on the main thread.
                withContext(Dispatchers.Main) {
                    if (!this@SplashActivity.isFinishing && !this@SplashActivity.isDestroyed) {
                        agreementDialogLazy.value.show()
                    }
                }
            }
        }

        // This runs before the delayed show, which waits at least 800 ms, so the listener is in
        // place before the dialog can first be dismissed.
        agreementDialogLazy.value.setOnDismissListener(
            AgreementDismissListener(this)
        )

        // 水墨图无限旋转
        val ivShuimo: AppCompatImageView = getViewBinding().ivShuimo
        // A rotation of 0 degrees looks the same as 360, so a linear 1500 ms turn that repeats
        // forever spins at constant speed with no visible jump.
        val rotateAnimator = ObjectAnimator.ofPropertyValuesHolder(
            ivShuimo,
            PropertyValuesHolder.ofFloat(View.ROTATION, 0f, 360f)
        )
        rotateAnimator.duration = 1500L
        rotateAnimator.interpolator = LinearInterpolator()
        rotateAnimator.repeatCount = ValueAnimator.INFINITE
        rotateAnimator.start()

        // LOGO 无限缩放
        val ivSplashLogo: ShapeableImageView = getViewBinding().ivSplashLogo
        // The scale goes from 1 to 0.8 and back over 2000 ms, reaching 80% at 1000 ms; the
        // matching start and end values keep each repeat seamless.
        val scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(
            ivSplashLogo,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.8f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.8f, 1f)
        )
        scaleAnimator.duration = 2000L
        scaleAnimator.interpolator = LinearInterpolator()
        scaleAnimator.repeatCount = ValueAnimator.INFINITE
        scaleAnimator.start()
    }

    // 加载初始数据
    fun loadInitialData() {
        // 1. 版本信息和配置检查
        viewModelLazy.value.loadAppConfig(AppInfo.getAppChannel(), LoadDataAction(
            this))

        // 2. 商店渠道相关
        viewModelLazy.value.loadRedPackage(AppInfo.getAppChannel(), AppInfo.getPackageName())
        // loadInitialData is reached both from initData and from AgreementDismissListener; the
        // store key is requested only for channels listed in StoreChannels.channels.
        if (AppInfo.getAppChannel() in StoreChannels.channels) {
            StoreChannels.viewModel.value.loadAppStoreChannelKey(AppInfo.getPackageName())
        }

        // 3. 结果 Observer
        viewModelLazy.value.appVersionLiveData.value.observe(this, VersionInfoHandler(this))
    }

    fun getViewBinding(): ActivitySplashBinding = viewBindingLazy.value

    companion object {

        /**
         * The five callbacks are passed by position, so their order must match the parameters of
         * TtAdSdkManager.loadSplashAd.
         */
        fun loadSplashAd(activity: SplashActivity) {
            val navigateToMain = NavigateToMainAction(activity)
            val replaceSplashView = ReplaceSplashViewCallback(activity)
            val launchHome = HomeTabHost(activity)
            val splashViewCallback = SplashViewCallback(activity)
            val launchDelayed = LaunchDelayedNavigationAction(activity)
            TtAdSdkManager.loadSplashAd(
                navigateToMain,
                replaceSplashView,
                launchHome,
                splashViewCallback,
                launchDelayed
            )
        }

        /**
         * Switches to Main before opening home, so callers on any thread can use it.
         */
        fun launchInScope(activity: SplashActivity) {
            // The job is moved to Main, so DelayedQualityHomeLaunch runs on the UI thread
            // whichever thread calls this; being in GlobalScope, the job is not cancelled with the
            // activity.
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    DelayedQualityHomeLaunch(activity).invoke()
                }
            }
        }
    }
}
