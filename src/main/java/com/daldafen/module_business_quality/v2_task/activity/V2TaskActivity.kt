/*
 * Hosts V2TaskFragment over a frame used as an ad container, with the layout inflated lazily and
 * each required child checked by hand. When the config reports hasRealInStore, a GlobalScope
 * coroutine waits two seconds, shows a toast and loads an ad, putting the returned view into the
 * frame or hiding the frame. The job is kept so onDestroy can cancel it.
 */
package com.daldafen.module_business_quality.v2_task.activity

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.OverlayFrameBinding
import com.daldafen.module_business_base.activity.BaseActivity
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_base.util.TtAdSdkManager
import com.daldafen.module_business_quality.v2_task.fragment.V2TaskFragment
import com.quatevel.monster.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings
import toast.ToastUtils

class V2TaskActivity : BaseActivity() {


    /**
     * Creates a single fragment instance on first access, reused by later calls.
     */
    private val fragmentLazy by lazy(::V2TaskFragment)

    private var adJob: Job? = null

    // Inflates the layout and fails when a required child view is missing
    private val bindingLazy: OverlayFrameBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_task_detail_v2, null, false)
        // Records which lookup failed, e.g. if cl_root exists but fl_ad_container does not, the
        // error names fl_ad_container.
        var missingId = R.id.cl_root
        if (ViewBindings.findChildViewById<android.view.View>(view, R.id.cl_root) as FrameLayout? != null) {
            missingId = R.id.fl_ad_container
            val adContainer = ViewBindings.findChildViewById<android.view.View>(view, R.id.fl_ad_container) as FrameLayout?
            if (adContainer != null) {
                // The inflated root itself must be a ConstraintLayout for this cast to succeed.
                return@lazy OverlayFrameBinding(view as ConstraintLayout, adContainer)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getRootLayout(): ConstraintLayout = viewBinding.root


    override fun initData() = Unit

    override fun initView() {
        if (AppConfigHolder.defaultConfig.hasRealInStore()) {
            // GlobalScope is not tied to the activity's lifecycle, so the job is stored for
            // cancellation in onDestroy.
            adJob = GlobalScope.launch {
                delay(2000)
                // A child of adJob, so cancelling adJob also stops this coroutine.
                launch {
                    ToastUtils.showToast("开发不易~看个广告支持下吧😘")
                    TtAdSdkManager.loadNativeOrFullScreenAd({}, this@V2TaskActivity, false, {

                        if (it != null) {
                            viewBinding.frame.isVisible = true
                            // Swaps the ad view in 200 ms after the frame becomes visible,
                            // clearing any earlier child first.
                            viewBinding.frame.postDelayed({
                                viewBinding.frame.removeAllViews()
                                viewBinding.frame.addView(it)
                            }, 200)
                        } else {
                            viewBinding.frame.removeAllViews()
                            viewBinding.frame.isVisible = false
                        }
                    }, {
                        viewBinding.frame.removeAllViews()
                        viewBinding.frame.isVisible = false
                    }, true)
                }
            }
        }
        showFragment(fragmentLazy)
    }

    override fun onDestroy() {
        adJob?.cancel()
        adJob = null
        super.onDestroy()
    }

    /**
     * First access runs the lazy inflation, which getRootLayout triggers.
     */
    val viewBinding get() = bindingLazy
}
