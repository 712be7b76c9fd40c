package com.quatevel.monster.activity.splash

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R
import databinding.ActivitySplashBinding
import t3.e0_2

/**
 * Inflates the splash layout and checks each required child. As a () -> binding function, it can
 * serve as a lazy initializer.
 */
class SplashViewBindingFactory(private val activity: SplashActivity) : () -> ActivitySplashBinding {
    
    override fun invoke(): ActivitySplashBinding {
        val view = activity.layoutInflater.inflate(R.layout.activity_splash, null, false)
        // 记录当前查找的控件ID，缺失时用于报错
        var id = R.id.animation_view
        // The animation view only has to be present; it is not passed to the binding.
        if (e0_2.Q(R.id.animation_view, view) as LottieAnimationView? != null) {
            id = R.id.fl_splash_container
            val flSplashContainer = e0_2.Q(R.id.fl_splash_container, view) as LinearLayout?
            if (flSplashContainer != null) {
                id = R.id.iv_shuimo
                val ivShuimo = e0_2.Q(R.id.iv_shuimo, view) as AppCompatImageView?
                if (ivShuimo != null) {
                    id = R.id.iv_splash_logo
                    val ivSplashLogo = e0_2.Q(R.id.iv_splash_logo, view) as ShapeableImageView?
                    if (ivSplashLogo != null) {
                        id = R.id.tv_app_name
                        val tvAppName = e0_2.Q(R.id.tv_app_name, view) as QingRanFontTextView?
                        if (tvAppName != null) {
                            id = R.id.tv_sub_title
                            val tvSubTitle = e0_2.Q(R.id.tv_sub_title, view) as QingRanFontTextView?
                            if (tvSubTitle != null) {
                                // The layout root must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                return ActivitySplashBinding(
                                    view as ConstraintLayout,
                                    flSplashContainer,
                                    ivShuimo,
                                    ivSplashLogo,
                                    tvAppName,
                                    tvSubTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries that view's full
        // resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
