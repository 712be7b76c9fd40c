/*
 * Builds the splash screen's view binding by inflating activity_splash and looking up its child
 * views one by one in a fixed order. As a () -> ActivitySplashBinding it fits Kotlin's
 * lazy(initializer), so inflation runs once, on first access. A missing view stops the chain and
 * throws an exception that names that view.
 */
package com.quatevel.monster.activity.splash

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R
import databinding.ActivitySplashBinding
import androidx.viewbinding.ViewBindings

class SplashViewBindingFactory(private val activity: SplashActivity) : () -> ActivitySplashBinding {
    
    override fun invoke(): ActivitySplashBinding {
        // Null parent with attachToRoot false: the inflated tree comes back detached, and the root
        // element's layout_ attributes are not turned into layout params here.
        val view = activity.layoutInflater.inflate(R.layout.activity_splash, null, false)
        // 记录当前查找的控件ID，缺失时用于报错
        var id = R.id.animation_view
        // animation_view is only checked for presence and is not passed to the binding; if it is
        // missing, id still holds animation_view, so the error names it.
        if (ViewBindings.findChildViewById<android.view.View>(view, R.id.animation_view) as LottieAnimationView? != null) {
            id = R.id.fl_splash_container
            val flSplashContainer = ViewBindings.findChildViewById<android.view.View>(view, R.id.fl_splash_container) as LinearLayout?
            if (flSplashContainer != null) {
                id = R.id.iv_shuimo
                val ivShuimo = ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_shuimo) as AppCompatImageView?
                if (ivShuimo != null) {
                    id = R.id.iv_splash_logo
                    val ivSplashLogo = ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_splash_logo) as ShapeableImageView?
                    if (ivSplashLogo != null) {
                        id = R.id.tv_app_name
                        val tvAppName = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_app_name) as QingRanFontTextView?
                        if (tvAppName != null) {
                            id = R.id.tv_sub_title
                            val tvSubTitle = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_sub_title) as QingRanFontTextView?
                            if (tvSubTitle != null) {
                                // The root is cast to ConstraintLayout; a layout with another root
                                // type fails here with a ClassCastException instead of the message
                                // below.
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
        // id holds the last view looked up, which is the first one missing: if iv_shuimo is
        // absent, the message names iv_shuimo and the later views are never searched.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
