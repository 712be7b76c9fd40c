/*
 * Callback that takes an optional ad view and shows it in the activity's frame container, reached
 * through getBinding(). A non-null view makes the frame visible at once, and 200 ms later the
 * frame's old children are replaced with that view. Null empties the frame and sets it GONE, so it
 * takes no layout space.
 */
package com.daldafen.module_business_quality.coin_center.activity

import android.view.View

/**
 *  广告视图回调：有广告时延迟展示到容器中，没有广告时清空并隐藏容器
 */
class AdViewShower(private val activity: WithdrawCenterActivity) : (View?) -> Unit {

    companion object {

        fun addViewToContainer(activity: WithdrawCenterActivity, adView: View) {
            with(activity) {
                getBinding().frame.apply {
                    removeAllViews()
                    addView(adView)
                }
            }

        }

    }

    override fun invoke(adView: View?) {
        if (adView != null) {
            activity.getBinding().frame.apply {
                visibility = View.VISIBLE
            }
            activity.apply {
                getBinding().frame.apply {
                    visibility = View.VISIBLE
                    postDelayed({
                        addViewToContainer(activity, adView)
                    }, 200)
                }
            }

        } else {
            activity.getBinding().frame.apply {
                removeAllViews()
                visibility = View.GONE
            }
        }
    }

}
