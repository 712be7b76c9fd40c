/*
 * Hosts RealFaceCodeFragment inside the fl_root container of its layout and has no logic of its
 * own beyond that; initData does nothing.
 */
package com.daldafen.module_business_quality.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.daldafen.module_business_base.activity.BaseActivity
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_quality.fragment.RealFaceCodeFragment
import com.quatevel.monster.R
import app.binding.ScreenFrameBinding
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FaceCodeDetailActivity : BaseActivity() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    val binding by lazy(FaceCodeActivityBindingFactory(this))

    /**
     * Built lazily on first access in initView, so one instance lives per activity object. After a
     * recreation, the new activity's instance goes unused because the restored fragment already
     * fills fl_root.
     */
    private val fragment by lazy {
        RealFaceCodeFragment()
    }

    override fun getRootLayout(): ConstraintLayout {
        return binding.root
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun initView() {
        // The isAdded check keeps the same instance from being added twice when initView runs
        // again on this object; after a recreation the fragment restored there stays.
        if (supportFragmentManager.findFragmentById(R.id.fl_root) == null && !fragment.isAdded) {
            // commit is asynchronous, so the fragment is attached on a later main-thread pass
            // rather than when this call returns.
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_root, fragment)
                .commit()
        }

        if (AppConfigHolder.defaultConfig.hasRealInStore()) {
            GlobalScope.launch { }
        }
    }

    override fun initData() {

    }

}
