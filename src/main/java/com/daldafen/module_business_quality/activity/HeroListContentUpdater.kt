/*
 * Takes an optional banner view for the hero list frame. A non-null banner makes the frame visible
 * and, 200 ms later, DelayedActionRunnable code 0 calls replaceContainerView, which leaves the
 * banner as the frame's only child. A null banner empties the frame and hides it.
 */
package com.daldafen.module_business_quality.activity

import android.view.View
import android.widget.FrameLayout

class HeroListContentUpdater(private val activity: HeroListActivity):  Function1<View?, Unit> {
    override fun invoke(bannerView: View?) {
        if(bannerView != null) {
            containerView.visibility = View.VISIBLE
            containerView.visibility = View.VISIBLE
            // The runnable keeps references to the activity and the banner until it fires.
            containerView.postDelayed(DelayedActionRunnable(0, activity, bannerView), 200)
        } else {
            containerView.removeAllViews()
            containerView.visibility = View.GONE
        }
    }

    private val containerView: FrameLayout
        get() = activity.viewBinding.frame


    companion object {
        fun replaceContainerView(activity: HeroListActivity, bannerView: View) {
            activity.viewBinding.frame.removeAllViews()
            activity.viewBinding.frame.addView(bannerView)
        }
    }

}
