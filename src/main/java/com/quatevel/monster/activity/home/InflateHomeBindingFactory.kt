/*
 * Inflates the home layout by hand and checks its required child views one after another: ad
 * container, then bottom bar, then main container. If all three are present, it wraps the root and
 * two of them in ActivityHomeBinding. Otherwise it throws, naming the first view that was missing.
 */
package com.quatevel.monster.activity.home

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quatevel.monster.R
import databinding.ActivityHomeBinding
import androidx.viewbinding.ViewBindings

/**
 * 加载首页布局绑定
 */
class InflateHomeBindingFactory(private val activity: HomeActivity) : () -> ActivityHomeBinding {
    override fun invoke(): ActivityHomeBinding {
        // A null parent with attachToRoot false returns the root unattached, without parent layout
        // params.
        val inflateRoot = activity.layoutInflater.inflate(R.layout.activity_home, null, false)
        // 记录当前查找的控件 ID，缺失时用于异常信息
        var missingId = R.id.fl_ad_container
        val flAdContainerView = ViewBindings.findChildViewById<android.view.View>(inflateRoot, R.id.fl_ad_container) as FrameLayout?
        if (flAdContainerView != null) {
            // Each lookup first updates missingId, so a failure keeps that lookup's ID; for
            // example, if the ad container is found but the bottom bar is absent, the message
            // names rlv_bottom_bar.
            missingId = R.id.rlv_bottom_bar
            val rlvBottomBarView = ViewBindings.findChildViewById<android.view.View>(inflateRoot, R.id.rlv_bottom_bar) as RecyclerView?
            if (rlvBottomBarView != null) {
                missingId = R.id.viewpager_main
                // viewpager_main is only checked for presence here and is not passed to the
                // binding.
                val viewpagerMainView = ViewBindings.findChildViewById<android.view.View>(inflateRoot, R.id.viewpager_main) as FrameLayout?
                if (viewpagerMainView != null) {
                    // This cast throws ClassCastException if the layout root is not a
                    // ConstraintLayout.
                    return ActivityHomeBinding(inflateRoot as ConstraintLayout, flAdContainerView, rlvBottomBarView)
                }
            }
        }

        // getResourceName yields a full name in the form package:id/entry for the exception
        // message.
        val resourceName = inflateRoot.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
