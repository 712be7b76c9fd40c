/*
 * Builds a HeroDetailBinding by inflating the hero detail layout, finding each child view by id
 * and wrapping the four included panels with OsInfoBinding. Every lookup goes through findChild,
 * so if the layout lacks any of these ids, invoke throws rather than returning a partial binding.
 */
package com.daldafen.module_business_quality.activity

import androidx.viewbinding.ViewBindings

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.HeroDetailBinding
import app.binding.OsInfoBinding
import com.google.android.material.imageview.ShapeableImageView
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R

internal class HeroDetailBindingFactory(private val activity: HeroDetailActivity) : () -> HeroDetailBinding {
    override fun invoke(): HeroDetailBinding {
        // With a null parent and attachToRoot false, the inflater returns the detached layout root
        // and ignores the root's own layout_ attributes.
        val view = activity.layoutInflater.inflate(R.layout.activity_hero_detail, null, false)
        val guidelineTop: View = view.findChild(R.id.guideline_top)
        val aQqView: View = view.findChild(R.id.include_a_qq)
        // All four includes are bound with the same OsInfoBinding.bind call and differ only by
        // their include id.
        val includeAQq = OsInfoBinding.bind(aQqView)
        val aWxView: View = view.findChild(R.id.include_a_wx)
        val includeAWx = OsInfoBinding.bind(aWxView)
        val iosQqView: View = view.findChild(R.id.include_ios_qq)
        val includeIosQq = OsInfoBinding.bind(iosQqView)
        val iosWxView: View = view.findChild(R.id.include_ios_wx)
        val includeIosWx = OsInfoBinding.bind(iosWxView)
        val ivBack: AppCompatImageView = view.findChild(R.id.iv_back)
        val ivCrystalBall: AppCompatImageView = view.findChild(R.id.iv_crystal_ball)
        val ivCrystalBallHd: AppCompatImageView = view.findChild(R.id.iv_crystal_ball_hd)
        val ivSelectHero: ShapeableImageView = view.findChild(R.id.iv_select_hero)
        val ivStar: AppCompatImageView = view.findChild(R.id.iv_star)
        val ivStarBottom: AppCompatImageView = view.findChild(R.id.iv_star_bottom)
        val tvPageTitle: QingRanFontTextView = view.findChild(R.id.tv_page_title)
        val aQqDivider: View = view.findChild(R.id.view_a_qq)
        val aWxDivider: View = view.findChild(R.id.view_a_wx)
        val viewCenter: View = view.findChild(R.id.view_center)
        val iosQqDivider: View = view.findChild(R.id.view_ios_qq)
        val iosWxDivider: View = view.findChild(R.id.view_ios_wx)
        val vCenterDivider: View = view.findChild(R.id.view_v_center)
        // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
        // thrown. The constructor takes the root, then the four panel bindings, then ivBack,
        // ivCrystalBall, ivSelectHero and tvPageTitle, in that order.
        return HeroDetailBinding(
            view as ConstraintLayout,
            includeAQq,
            includeAWx,
            includeIosQq,
            includeIosWx,
            ivBack,
            ivCrystalBall,
            ivSelectHero,
            tvPageTitle
        )
    }

    // Looks up a required child view; a missing one fails with its resource name
    private fun <T : View> View.findChild(id: Int): T {
        // T is erased, so this cast checks nothing here. A view of the wrong type fails with
        // ClassCastException where the caller assigns it to its declared type, while a missing
        // view comes back null and reaches the throw.
        @Suppress("UNCHECKED_CAST")
        val viewById = ViewBindings.findChildViewById<android.view.View>(this, id) as T?
        return viewById ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }
}
