package com.quatevel.monster.activity.home

import android.view.View

class ViewAttachCallback(private val activity: HomeActivity) : Function1<View?, Unit> {

    /**
     * A null view means there is nothing to show, so the container is emptied and hidden.
     */
    override fun invoke(view: View?) {
        if (view != null) {
            activity.viewBinding.adContainer.visibility = View.VISIBLE
            activity.viewBinding.adContainer.visibility = View.VISIBLE
            // The container becomes visible at once. The view is added 200 ms later, after old
            // children are removed, so only one remains.
            activity.viewBinding.adContainer.postDelayed({ addViewToContainer(activity, view) }, 200)
        } else {
            activity.viewBinding.adContainer.removeAllViews()
            activity.viewBinding.adContainer.visibility = View.GONE
        }
    }

    companion object {
        private fun addViewToContainer(activity: HomeActivity, view: View) {
            activity.viewBinding.adContainer.removeAllViews()
            activity.viewBinding.adContainer.addView(view)
        }
    }
}
