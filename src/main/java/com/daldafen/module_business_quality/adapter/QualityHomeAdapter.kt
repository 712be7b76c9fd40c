/*
 * Adapter for the multi-layout home list, backed by the mutable items list. getItemViewType maps
 * each item's itemType to a view type. onCreateViewHolder inflates the matching layout, checks for
 * its child views with findRequiredView, packs them into a binding and wraps that binding in a
 * holder. onBindViewHolder treats every holder as a BaseViewHolder and hands it the item at that
 * position, so each holder class decides how to draw its own entity.
 */
package com.daldafen.module_business_quality.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewHolder
import com.hjq.shape.view.ShapeView
import com.daldafen.module_business_quality.fragment.v2_monster.HomeAdBlockConsumer
import com.daldafen.module_business_quality.fragment.v2_monster.NoopBooleanCallback
import com.daldafen.module_business_quality.mvvm.response.QualityHomeEntity
import com.daldafen.module_business_quality.mvvm.response.QualityHomeType
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R
import com.youth.banner.Banner
import app.binding.HomeBinding
import app.binding.IconTextRowBinding
import app.binding.NormalContentBinding
import app.binding.TitleItemBinding
import androidx.viewbinding.ViewBindings

/**
 * UI首页多布局
 */
class QualityHomeAdapter(
    private val activity: Activity,
    val taskBlock: NoopBooleanCallback,
    val secondBlock: HomeAdBlockConsumer,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nothing in this adapter calls a notify method, so code that changes this list must tell
     * RecyclerView itself.
     */
    val items by lazy { ArrayList<QualityHomeEntity>() }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // An item with a null itemType gets the base Adapter's default view type, 0. That value
        // matches a branch in onCreateViewHolder only if some QualityHomeType has type 0;
        // otherwise the item falls through to the final title branch.
        return items[position].itemType?.type ?: super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder returned by onCreateViewHolder must extend BaseViewHolder, or this cast
        // throws ClassCastException.
        holder as BaseViewHolder
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The branches are tried in order against the QualityHomeType values, and a viewType that
        // matches none of them gets the title layout from the last branch.
        if (viewType == QualityHomeType.BANNER_TYPE.type) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.quality_item_type_banner, parent, false)
            val banner: Banner<*, *> = findRequiredView(view, R.id.banner)
            // The cast requires the layout's root to be a ConstraintLayout; any other root throws
            // ClassCastException here.
            val binding = TitleItemBinding(view as ConstraintLayout, banner, 2)
            return MultiTypeViewHolder(this, binding)

        } else if (viewType == QualityHomeType.TODAY_RE_TYPE.type) {
            // This layout holds eight icon, label and tap-area trios, and QualityItemViewHolder
            // relies on all eight of them.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.quality_item_type_today_re, parent, false)
            val iv1: AppCompatImageView = findRequiredView(view, R.id.iv_1)
            val iv2: AppCompatImageView = findRequiredView(view, R.id.iv_2)
            val iv3: AppCompatImageView = findRequiredView(view, R.id.iv_3)
            val iv4: AppCompatImageView = findRequiredView(view, R.id.iv_4)
            val iv5: AppCompatImageView = findRequiredView(view, R.id.iv_5)
            val iv6: AppCompatImageView = findRequiredView(view, R.id.iv_6)
            val iv7: AppCompatImageView = findRequiredView(view, R.id.iv_7)
            val iv8: AppCompatImageView = findRequiredView(view, R.id.iv_8)
            // These two lookups discard their result; they only make inflation fail at once if the
            // views are missing from the layout.
            findRequiredView<ShapeView>(view, R.id.sv_first)
            findRequiredView<ShapeView>(view, R.id.sv_second)
            val tv1: QingRanFontTextView = findRequiredView(view, R.id.tv_1)
            val tv2: QingRanFontTextView = findRequiredView(view, R.id.tv_2)
            val tv3: QingRanFontTextView = findRequiredView(view, R.id.tv_3)
            val tv4: QingRanFontTextView = findRequiredView(view, R.id.tv_4)
            val tv5: QingRanFontTextView = findRequiredView(view, R.id.tv_5)
            val tv6: QingRanFontTextView = findRequiredView(view, R.id.tv_6)
            val tv7: QingRanFontTextView = findRequiredView(view, R.id.tv_7)
            val tv8: QingRanFontTextView = findRequiredView(view, R.id.tv_8)
            val tvTitle: QingRanFontTextView = findRequiredView(view, R.id.tv_title)
            val view1: View = findRequiredView(view, R.id.view_1)
            val view2: View = findRequiredView(view, R.id.view_2)
            val view3: View = findRequiredView(view, R.id.view_3)
            val view4: View = findRequiredView(view, R.id.view_4)
            val view5: View = findRequiredView(view, R.id.view_5)
            val view6: View = findRequiredView(view, R.id.view_6)
            val view7: View = findRequiredView(view, R.id.view_7)
            val view8: View = findRequiredView(view, R.id.view_8)
            // The argument order matters: QualityItemViewHolder reads iv1 to iv8, tv1 to tv8 and
            // view1 to view8 as parallel lists, so index i of each list must belong to the same
            // cell.
            val binding = HomeBinding(
                view as ConstraintLayout, iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8,
                tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tvTitle,
                view1, view2, view3, view4, view5, view6, view7, view8
            )
            // The HomeBinding constructor gives this holder type 0, which makes bind expect a
            // QualityHomeEntity.
            return QualityItemViewHolder(binding)
        } else if (viewType == QualityHomeType.NORMAL_TITLE_TYPE.type) {
            val binding = TitleItemBinding.inflateTitle(
                LayoutInflater.from(parent.context),
                parent
            )
            return QualityItemBinder(this, binding)
        } else if (viewType == QualityHomeType.NORMAL_PIC_TITLE_TYPE.type) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.quality_item_type_normal_pic_title, parent, false)
            val ivPic: AppCompatImageView = findRequiredView(view, R.id.iv_pic)
            val tvTitle: QingRanFontTextView = findRequiredView(view, R.id.tv_title)
            val binding = IconTextRowBinding(view as ConstraintLayout, ivPic, tvTitle, 0)
            return QualityItemBinder(this, binding)
        } else if (viewType == QualityHomeType.NORMAL_CONTENT_TYPE.type) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.quality_item_type_normal_content, parent, false)
            // Lookups whose result is thrown away work only as presence checks, so inflation fails
            // here rather than at bind time.
            findRequiredView<Group>(view, R.id.group_first)
            val groupFourth: Group = findRequiredView(view, R.id.group_fourth)
            val groupSecond: Group = findRequiredView(view, R.id.group_sencond)
            val groupThird: Group = findRequiredView(view, R.id.group_third)
            findRequiredView<AppCompatImageView>(view, R.id.iv_fire)
            findRequiredView<AppCompatImageView>(view, R.id.iv_logo_small)
            val ivUcUsIcon: AppCompatImageView = findRequiredView(view, R.id.iv_uc_us_icon)
            findRequiredView<AppCompatImageView>(view, R.id.iv_uc_us_icon_ball)
            findRequiredView<ShapeView>(view, R.id.sv_first)
            findRequiredView<ShapeView>(view, R.id.sv_huazhi)
            findRequiredView<ShapeView>(view, R.id.sv_official)
            findRequiredView<ShapeView>(view, R.id.sv_super_fire)
            findRequiredView<ShapeView>(view, R.id.sv_super_re)
            val svUnLock: ShapeView = findRequiredView(view, R.id.sv_un_lock)
            findRequiredView<QingRanFontTextView>(view, R.id.tv_huazhi_title)
            findRequiredView<QingRanFontTextView>(view, R.id.tv_item_offical)
            val tvItemTitle: QingRanFontTextView = findRequiredView(view, R.id.tv_item_title)
            findRequiredView<QingRanFontTextView>(view, R.id.tv_super_re_title)
            val tvUnLock: QingRanFontTextView = findRequiredView(view, R.id.tv_un_lock)
            val binding = NormalContentBinding(
                view as ConstraintLayout, groupFourth, groupSecond, groupThird,
                ivUcUsIcon, svUnLock, tvItemTitle, tvUnLock
            )
            return QualityHomeViewHolder(this, binding)
        } else {

            // Unknown view types render with the same title layout as NORMAL_TITLE_TYPE, so an
            // unmapped item still shows up instead of crashing.
            val binding = TitleItemBinding.inflateTitle(
                LayoutInflater.from(parent.context),
                parent
            )
            return QualityItemBinder(this, binding)
        }
    }

    // 查找布局中必需的子 View，缺失时抛出带 ID 名称的异常
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findRequiredView(root: View, id: Int): T {
        // findChildViewById returns null when the id is absent, and that null becomes an exception
        // naming the resource. The cast to T is unchecked because of type erasure, so a view of
        // the wrong class passes here and only fails with ClassCastException where the caller
        // assigns the result.
        return ViewBindings.findChildViewById<android.view.View>(root, id) as T?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }


}
