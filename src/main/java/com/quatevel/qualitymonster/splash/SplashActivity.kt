/*
 * Runs the splash screen: it animates a logo and a rotating light, then 800 ms later checks the
 * boolean "agreement_dialog_show" in the "data" preferences. If the flag is already true, the view
 * model loads data, and its callback sets up the SDKs and, when ads are enabled, opens
 * HomeActivity after another 800 ms. Otherwise the agreement dialog is shown. When it is
 * dismissed, the activity either starts the same loading or finishes. initData starts loading
 * early for users who have already agreed, and it always attaches SplashObserver to splashResult.
 */
package com.quatevel.qualitymonster.splash

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import ad.AdContainerLoader
import ad.AdInitializer
import ad.InStoreChecker
import base.BaseActivity
import com.umeng.analytics.MobclickAgent
import com.quatevel.monster.R
import com.quatevel.qualitymonster.base.MonsterApplication
import com.quatevel.qualitymonster.home.activity.HomeActivity
import common.AppInfo
import databinding.ActivitySplashBinding
import dialog.AgreementDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import observer.SplashObserver
import tracking.TrackingReporter
import viewmodel.SplashViewModel

class SplashActivity : BaseActivity() {
    private val splashDelayMillis: Long = 6000L
    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val viewBinding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    private val viewModel: SplashViewModel by lazy { ViewModelProvider(this)[SplashViewModel::class.java] }

    private val agreementDialog by lazy { AgreementDialog(this) }

    /**
     * Clears the splash container before leaving. It then finishes the activity after starting
     * HomeActivity, so Back does not return to the splash.
     */
    private fun navigateToHome(activity: SplashActivity) {
        activity.viewBinding.flSplashContainer.removeAllViews()
        val intent = android.content.Intent(activity, HomeActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Each step runs only when the application object is a MonsterApplication. Only ad loading is
     * wrapped in try/catch, so a failure there is printed and the splash flow goes on.
     */
    private fun initApplication() {
        if (AppInfo.application() is MonsterApplication) {
            (AppInfo.application() as MonsterApplication).initBugly()
        }
        if (AppInfo.application() is MonsterApplication) {
            (AppInfo.application() as MonsterApplication).initUmeng()
        }
        if (AppInfo.application() is MonsterApplication) {
            try {
                AdContainerLoader.load(AdInitializer)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun checkAgreement() {
        val isAgree = getSharedPreferences("data", Context.MODE_PRIVATE)
        val isAgreeStatus = isAgree?.getBoolean("agreement_dialog_show", false)
        // Comparing with true treats a missing preferences object or an absent key as not agreed.
        if (isAgreeStatus == true) {
            // For a user who has already agreed, this is the second loadData call, because
            // initData already called it.
            viewModel.loadData(AppInfo.token()) {
                initApplication()
                // When AdContainerLoader.enabled is false, this path does not navigate.
                if (AdContainerLoader.enabled) {
                    // Waits 800 ms away from the main thread, then switches to Main because
                    // navigation touches views and starts an activity.
                    GlobalScope.launch {
                        delay(800)
                        withContext(Dispatchers.Main) {
                            navigateToHome(this@SplashActivity)
                        }
                    }
                }
            }
        } else {
            // 展示
            if (isDestroyed || isFinishing) {
                // The check runs 800 ms after the animations start, and the activity may be
                // finishing by then, so the dialog is skipped.
                return
            }
            agreementDialog.show()
            // The user's choice is read back from the preference, not from the dialog. So the
            // dialog has to write "agreement_dialog_show" before it is dismissed.
            agreementDialog.setOnDismissListener {
                val isAgree =
                    this.getSharedPreferences("data", Context.MODE_PRIVATE)
                val isAgreeStatus = isAgree?.getBoolean("agreement_dialog_show", false)
                if (isAgreeStatus == true) {
                    viewModel.reloadData(AppInfo.token())
                    viewModel.loadData(AppInfo.token()) {
                        initApplication()
                    }
                    viewModel.requestData(AppInfo.token(), AppInfo.channel())
                    TrackingReporter.report()

                } else {
                    // If the user declines or the flag is unset, the splash closes and nothing is
                    // loaded.
                    finish()
                }
            }
        }

    }

    /**
     * Loading starts here only for users who agreed earlier. The observer is registered in every
     * case, so results requested from the dismissal path are still delivered.
     */
    override fun initData() {
        val isAgree = getSharedPreferences("data", Context.MODE_PRIVATE)
        val isAgreeStatus = isAgree?.getBoolean("agreement_dialog_show", false)
        if (isAgreeStatus == true) {
            viewModel.loadData(AppInfo.token()) {
                viewModel.reloadData(AppInfo.token())
            }
            viewModel.requestData(AppInfo.token(), AppInfo.channel())
            TrackingReporter.report()
        }
        viewModel.splashResult.observe(this, SplashObserver(6, this))
    }

    override fun initEvent() {
        // Huawei builds pick one of two icons depending on the in-store check, and both hide the
        // text image. Other builds keep the text image in its layout state.
        if (AppInfo.isHuaweiBuild()) {
            if (InStoreChecker.getInstance().hasInStoreWithLocalOpen()) {
                viewBinding.ivSpalshLogo.setBackgroundResource(R.mipmap.icon_launcher_huawei)
                viewBinding.ivSpalshLogoText.visibility = View.GONE
            } else {
                viewBinding.ivSpalshLogo.setBackgroundResource(R.mipmap.icon_launcher_new_512)
                viewBinding.ivSpalshLogoText.visibility = View.GONE
            }
        } else {
            viewBinding.ivSpalshLogo.setBackgroundResource(R.mipmap.icon_launcher)
        }

        // Both views start at scale 0, so they stay invisible until the zoom grows them to 1.
        viewBinding.ivSpalshLogo.scaleX = 0f
        viewBinding.ivSpalshLogo.scaleY = 0f
        viewBinding.ivLight.scaleX = 0f
        viewBinding.ivLight.scaleY = 0f
        // 大小变化动画
        val holderZoomX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f)
        val holderZoomY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f)
        // 转动动画
        val holderRotate = PropertyValuesHolder.ofFloat(View.ROTATION, 0f, 360f)
        val lightAnimator =
            ObjectAnimator.ofPropertyValuesHolder(viewBinding.ivLight, holderZoomX, holderZoomY)
        lightAnimator.duration = 300
        lightAnimator.interpolator = LinearInterpolator()
        lightAnimator.startDelay = 30

        val objectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(viewBinding.ivSpalshLogo, holderZoomX, holderZoomY)
        objectAnimator.duration = 300
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.startDelay = 30

        // The logo and the light zoom together: each waits 30 ms and then runs for 300 ms, so both
        // are at full size at 330 ms.
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(objectAnimator, lightAnimator)
        animatorSet.start()

        // The rotation begins at 300 ms, just before the zoom ends. It makes one full turn every
        // 5000 ms, repeats forever, and keeps a constant speed because the interpolator is linear.
        val rotateObjectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(viewBinding.ivLight, holderRotate)
        rotateObjectAnimator.duration = 5000
        rotateObjectAnimator.interpolator = LinearInterpolator()
        rotateObjectAnimator.repeatCount = ObjectAnimator.INFINITE
        rotateObjectAnimator.startDelay = 300
        rotateObjectAnimator.start()

        // Delays the agreement check by 800 ms so the zoom can finish first, then runs it on the
        // main thread because it may show a dialog.
        GlobalScope.launch {
            delay(800)
            withContext(Dispatchers.Main) {
                checkAgreement()
            }
        }
    }

    override fun getRootLayout(): ConstraintLayout {
        return viewBinding.root
    }

    override fun onPause() {
        super.onPause()
        // This page-end call pairs with onPageStart in onResume, and both use the same page name.
        MobclickAgent.onPageEnd("欢迎页面")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("欢迎页面")
    }
}
