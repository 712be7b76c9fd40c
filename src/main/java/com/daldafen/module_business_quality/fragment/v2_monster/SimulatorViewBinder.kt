/*
 * Inflates the simulator layout and builds a MonsterSimulatorBinding from it. Each expected view
 * is looked up by ID, and a missing one stops inflation with a NullPointerException that names the
 * resource. Only nine views go into the binding: the four edit fields, the air and logo images,
 * the right ball image and the start text. The rest are checked for presence and then dropped. The
 * layout root must be a ConstraintLayout, because it is cast to one before the binding is built.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.MonsterSimulatorBinding
import com.google.android.material.imageview.ShapeableImageView
import com.hjq.shape.view.ShapeEditText
import com.hjq.shape.view.ShapeTextView
import com.hjq.shape.view.ShapeView
import com.daldafen.quality.module_base.widget.DingFontTextView
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R

/**
 * Implements a no-argument function type, so it can be passed wherever a () ->
 * MonsterSimulatorBinding is expected; each call inflates a new, separate view tree.
 */
internal class SimulatorViewBinder(
    private val fragment: V2MonsterSimulatorFragment
) : () -> MonsterSimulatorBinding {
    // Inflates the simulator layout; every required view must be present
    override fun invoke(): MonsterSimulatorBinding {
        // With a null parent, the inflated root comes back unattached and its XML layout_
        // attributes get no parent LayoutParams, so the caller must place the view itself.
        val root = fragment.layoutInflater.inflate(R.layout.v2_monster_fragment_simulator, null, false)
        // getResourceName turns the integer ID into its full package:type/name form, so the
        // message names the exact missing view; it runs only when findViewById returns null.
        val et1 = root.findViewById<ShapeEditText>(R.id.et_1)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.et_1)))
        val et2 = root.findViewById<ShapeEditText>(R.id.et_2)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.et_2)))
        val et3 = root.findViewById<ShapeEditText>(R.id.et_3)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.et_3)))
        val et4 = root.findViewById<ShapeEditText>(R.id.et_4)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.et_4)))
        val ivAir = root.findViewById<AppCompatImageView>(R.id.iv_air)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.iv_air)))
        val ivLogo = root.findViewById<ShapeableImageView>(R.id.iv_logo)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.iv_logo)))
        // The result is discarded: this lookup only enforces that the view exists, so a removed or
        // renamed view fails here at inflation rather than later.
        root.findViewById<AppCompatImageView>(R.id.iv_t_ball)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.iv_t_ball)))
        val ivTBallRight = root.findViewById<AppCompatImageView>(R.id.iv_t_ball_right)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.iv_t_ball_right)))
        // The six shape views are presence checks only, like the ball image above, and none can be
        // reached through the returned binding.
        root.findViewById<ShapeView>(R.id.shape_first)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.shape_first)))
        root.findViewById<ShapeView>(R.id.shape_five)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.shape_five)))
        root.findViewById<ShapeView>(R.id.shape_fourth)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.shape_fourth)))
        root.findViewById<ShapeView>(R.id.shape_second)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.shape_second)))
        root.findViewById<ShapeView>(R.id.shape_six)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.shape_six)))
        root.findViewById<ShapeView>(R.id.shape_third)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.shape_third)))
        root.findViewById<ShapeView>(R.id.shape_top_bg)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.shape_top_bg)))
        // The eight numbered labels, the main title, the subtitle and the title follow the same
        // presence-only pattern.
        root.findViewById<QingRanFontTextView>(R.id.tv_1)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_1)))
        root.findViewById<QingRanFontTextView>(R.id.tv_2)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_2)))
        root.findViewById<QingRanFontTextView>(R.id.tv_3)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_3)))
        root.findViewById<QingRanFontTextView>(R.id.tv_4)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_4)))
        root.findViewById<QingRanFontTextView>(R.id.tv_5)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_5)))
        root.findViewById<QingRanFontTextView>(R.id.tv_6)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_6)))
        root.findViewById<QingRanFontTextView>(R.id.tv_7)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_7)))
        root.findViewById<QingRanFontTextView>(R.id.tv_8)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_8)))
        root.findViewById<QingRanFontTextView>(R.id.tv_main_title)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_main_title)))
        // tvStart is the last view kept, and it fills the binding's final constructor argument.
        val tvStart = root.findViewById<ShapeTextView>(R.id.tv_start_huazhi)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_start_huazhi)))
        root.findViewById<DingFontTextView>(R.id.tv_sub_title)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_sub_title)))
        root.findViewById<QingRanFontTextView>(R.id.tv_title)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_title)))
        // Arguments are positional, so their order must match the MonsterSimulatorBinding
        // constructor: root, four edit fields, air image, logo, right ball image, start text. The
        // cast throws ClassCastException if the layout root is changed to another ViewGroup type.
        return MonsterSimulatorBinding(
            root as ConstraintLayout,
            et1,
            et2,
            et3,
            et4,
            ivAir,
            ivLogo,
            ivTBallRight,
            tvStart
        )
    }
}
