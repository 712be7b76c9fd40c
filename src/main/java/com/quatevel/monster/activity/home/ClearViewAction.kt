/*
 * Callback that empties the home ad container and sets it to GONE, so it takes no layout space.
 */
package com.quatevel.monster.activity.home

import android.view.View

class ClearViewAction(private val activity: HomeActivity) : Function0<Unit> {
    override fun invoke() {
        activity.getViewBinding().flAdContainer.removeAllViews()
        activity.getViewBinding().flAdContainer.visibility = View.GONE
    }
}
