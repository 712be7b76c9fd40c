/*
 * Shows or hides the activity's ad frame as a callback. A non-null view makes the frame visible
 * and is attached 200 ms later through the frame's message queue, while null empties and hides the
 * frame.
 */
package com.daldafen.module_business_quality.activity

import android.view.View

/**
 * 广告区域显隐回调 (View?) -> Unit
 * null=隐藏广告，非null=展示广告（延迟 200ms 添加广告视图）
 */
class FaceCodeAdReveal(
    private val activity: FaceCodeDetailActivity
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        if (view != null) {
            activity.binding.frame.apply {
                visibility = View.VISIBLE
                visibility = View.VISIBLE
                postDelayed({ addViewToAdContainer(activity, view) }, 200L)
            }
        } else {
            activity.binding.frame.removeAllViews()
            activity.binding.frame.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Clearing first keeps the frame down to one child, the latest ad view.
         */
        internal fun addViewToAdContainer(activity: FaceCodeDetailActivity, view: View) {
            activity.binding.frame.run {
                removeAllViews()
                addView(view)
            }
        }
    }
}
