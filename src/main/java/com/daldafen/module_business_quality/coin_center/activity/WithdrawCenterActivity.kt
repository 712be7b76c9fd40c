/*
 * Hosts the withdraw center screen, whose root and ad frame come from a lazily inflated
 * HostFrameBinding. initView shows the fragment in every case. Only when the default config
 * reports hasRealInStore, it also starts a coroutine that waits 2 s, shows a toast and loads an
 * ad. AdViewShower places that ad in the frame, and the other lambda empties and hides the frame.
 * onDestroy cancels the job, which also ends a pending delay, then posts a RefreshRealStateEvent.
 */
package com.daldafen.module_business_quality.coin_center.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.HostFrameBinding
import com.daldafen.module_business_base.activity.BaseActivity
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_base.util.TtAdSdkManager
import com.daldafen.module_business_quality.coin_center.fragment.WithdrawCenterFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toast.ToastUtils

/**
 *  提现中心
 */
class WithdrawCenterActivity : BaseActivity() {

    private val bindingLazy by lazy { HostFrameBinding.inflate(layoutInflater) }
    private val fragment by lazy { WithdrawCenterFragment() }
    private var adJob: Job? = null
    override fun initData() {

    }

    override fun initView() {
        // 是否是真实的应用市场，如果是（加载广告）
        if (AppConfigHolder.defaultConfig.hasRealInStore()) {
            // adJob stays null when this branch is skipped, which is why onDestroy uses a safe
            // call.
            adJob = GlobalScope.launch {
                delay(2000)
                launch {
                    ToastUtils.show("开发不易~看个广告支持下吧😘")
                    TtAdSdkManager.loadNativeOrFullScreenAd({}, this@WithdrawCenterActivity, false, AdViewShower(this@WithdrawCenterActivity), {
                        getBinding().apply {
                            frame.removeAllViews()
                            frame.visibility = View.GONE
                        }
                    }, true)
                }
            }
        }
        showFragment(fragment)
    }

    override fun getRootLayout(): ConstraintLayout {
        return getBinding().root
    }

    fun getBinding() = bindingLazy

    override fun onDestroy() {
        adJob?.cancel()
        super.onDestroy()
        org.greenrobot.eventbus.EventBus.getDefault().post(events.RefreshRealStateEvent())
    }

}
