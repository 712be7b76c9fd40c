package com.daldafen.module_business_quality.activity

import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SightBeadListBinding
import com.daldafen.module_business_base.activity.BaseActivity
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_quality.fragment.RealSightBeadFragment
import com.quatevel.monster.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class  SightBeadListActivity: BaseActivity() {
    private val sightBeadFragment: RealSightBeadFragment by lazy(RealSightBeadFragmentFactory)
    private var sightBeadDelayJob: Job? = null

    override fun initData() {
    }

    override fun initView() {
        // The isAdded check stops a repeated initView call from adding the same fragment instance
        // twice, which the fragment manager rejects with an exception; after a recreation the
        // fragment restored there stays.
        if(supportFragmentManager.findFragmentById(R.id.cl_root) == null && !sightBeadFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.cl_root, sightBeadFragment)
                .commit()
        }
        // The delayed coroutine starts only when the default config reports hasRealInStore().
        val b = AppConfigHolder.defaultConfig.hasRealInStore()
        if (b) {

            // On Main, so the toast and the ad view are handled on the UI thread.
            sightBeadDelayJob = GlobalScope.launch(Dispatchers.Main) {
                SightBeadDelayCoroutine(this@SightBeadListActivity).invoke(this)
            }
        }
    }

    override fun onDestroy() {
        sightBeadDelayJob?.cancel()
        sightBeadDelayJob = null
        super.onDestroy()
    }

    override fun getRootLayout(): ConstraintLayout {
        return this@SightBeadListActivity.viewBinding.root
    }


    val viewBinding: SightBeadListBinding by lazy(SightBeadListBindingInit(this))
}
