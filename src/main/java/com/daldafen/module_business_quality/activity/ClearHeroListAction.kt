/*
 * Empties the hero list's banner frame and hides it, doing the same as HeroListContentUpdater does
 * for a null banner.
 */
package com.daldafen.module_business_quality.activity

import android.view.View
import android.widget.FrameLayout

class ClearHeroListAction(private val activity: HeroListActivity): () -> Unit{
    override fun invoke() {
        containerView.removeAllViews()
        containerView.visibility = View.GONE
    }

    private val containerView: FrameLayout
        get() = activity.viewBinding.frame

}
