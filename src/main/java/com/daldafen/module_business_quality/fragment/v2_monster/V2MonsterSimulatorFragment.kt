/*
 * Fragment whose initData starts the logo and air-icon animations, attaches action listeners to
 * the refresh and start buttons, and sets the logo image. The view binding is created lazily, so
 * whichever of createContentView or initData reads viewBinding first inflates it. The logo's
 * endless rotation animator is kept in a field so onDestroy can stop it.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.device.AppInfo
import com.daldafen.module_business_base.fragment.BaseFragment
import com.daldafen.module_business_quality.adapter.QualityListener
import com.quatevel.monster.R

class V2MonsterSimulatorFragment : BaseFragment() {

    /**
     * Lazy with SimulatorViewBinder as the initializer: it is built on first access and then
     * reused for the fragment's lifetime.
     */
    val viewBinding by lazy(SimulatorViewBinder(this))
    val legacyDelegate = lazy(CreateLoadingDialog(this))
    override fun initArguments(bundle: Bundle?) {
    }

    override fun initViews() {

    }

    /**
     * Each button gets one listener instance, created with the fragment, so every click goes
     * through the same wrapped action.
     */
    private val startButtonListener = QualityListener(
        QuickStartAction(this)
    )

    private val refreshButtonListener = QualityListener(
        SimulatorStartAction(this)
    )

    private var rotationAnimator: ObjectAnimator? = null


    override fun initData() {
        retrofit2.a_2.x(viewBinding.v1)
        retrofit2.a_2.x(viewBinding.v3)
        retrofit2.a_2.x(viewBinding.v2)
        retrofit2.a_2.x(viewBinding.v4)
        viewBinding.ivLogo.startPulseAnimation(true, 3000L)

        viewBinding.ivLogo.let {
            // One full turn, from 0 to 360 degrees, takes 4000 ms with a linear interpolator, so
            // the logo turns at a steady 90 degrees per second. Repeat count INFINITE means it
            // never ends on its own.
            rotationAnimator = ObjectAnimator.ofPropertyValuesHolder(
                it,
                PropertyValuesHolder.ofFloat(View.ROTATION, 0f, 360f)
            ).apply {
                duration = 4000L
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
        viewBinding.ivAir.startPulseAnimation(true, 3000L)




        viewBinding.refresh.setOnClickListener(refreshButtonListener)
        viewBinding.start.setOnClickListener(startButtonListener)

        if("vivo"==AppInfo.getAppChannel()){
            viewBinding.ivLogo.setImageResource(R.drawable.icon_launcher_1024_vest)
        }else{
            viewBinding.ivLogo.setImageResource(R.drawable.icon_launcher_1024_vest)
        }
    }

    override fun createContentView(): ConstraintLayout = viewBinding.root

    /**
     * Cancels the endless animator and drops the reference before the base teardown; otherwise it
     * would keep running and keep a reference to the logo view.
     */
    override fun onDestroy() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        super.onDestroy()
    }


}
