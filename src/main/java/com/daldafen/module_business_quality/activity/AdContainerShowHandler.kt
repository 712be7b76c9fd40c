/*
 * Handles the ad view delivered by the ad loader. A non-null view makes the frame visible and
 * later swaps it in, while a null view empties and hides the frame as AdContainerHideAction does.
 */
package com.daldafen.module_business_quality.activity

import android.view.View

// 广告视图显示处理
internal class AdContainerShowHandler(private val activity: RealProfessionAvatarActivity) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        if (view != null) {
            // 设置容器可见，稍后再放入广告视图
            activity.binding.frame.visibility = View.VISIBLE
            activity.binding.frame.visibility = View.VISIBLE
            // onClick runs 200 ms later from the frame's message queue, with this activity and
            // view captured by the lambda.
            activity.binding.frame.postDelayed({ onClick(activity, view) }, 200L)
        } else {
            // 处理view为null的情况
            activity.binding.frame.removeAllViews()
            activity.binding.frame.visibility = View.GONE
        }
    }
    companion object {
        @JvmStatic
        fun onClick(activity: RealProfessionAvatarActivity, view: View?) {
            // 清除旧广告并添加新广告
            activity.binding.frame.removeAllViews()
            activity.binding.frame.addView(view)
        }
    }
}
