/*
 * Receives the ad view from the ad loader. A non-null view shows the container and then places
 * that view in it. A null view empties the container and hides it.
 */
package com.daldafen.module_business_quality.activity

import android.view.View

class CardNumPurchaseContainerUpdater(private val activity: CardNumPurchaseActivity) :
    (View?) -> Unit {
    override fun invoke(view: View?) {
        if (view != null) {
            activity.binding.flAdContainer.visibility = View.VISIBLE
            activity.binding.flAdContainer.visibility = View.VISIBLE
            // The view is added 200 ms after the container becomes visible, not at once.
            activity.binding.flAdContainer.postDelayed({
                addCardPanel(activity, view)
            }, 200)
        } else {
            activity.binding.flAdContainer.removeAllViews()
            activity.binding.flAdContainer.visibility = View.GONE
        }
    }

    companion object {
        private fun addCardPanel(activity: CardNumPurchaseActivity, view: View?) {
            activity?.let {
                // Clearing first keeps at most one ad view in the container.
                it.binding.flAdContainer.removeAllViews()
                it.binding.flAdContainer.addView(view)
            }
        }
    }
}
