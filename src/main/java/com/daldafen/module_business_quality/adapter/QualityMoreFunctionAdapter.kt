/*
 * Shows a list of more-function entries in a RecyclerView and picks a layout for each entry from
 * the numeric value of its itemType. The caller fills items through setList and then notifies the
 * adapter. RecyclerView asks getItemViewType for each row's type. onCreateViewHolder then inflates
 * the matching layout, checks that its required child views exist and wraps them in a binding and
 * holder, and onBindViewHolder casts the holder to BaseViewHolder and passes it the entry at that
 * position. Holders built by QualityItemBinder also receive the adapter, and the public callback
 * is what the click handlers run when isPro is false.
 */
package com.daldafen.module_business_quality.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewHolder
import com.hjq.shape.view.ShapeView
import com.daldafen.module_business_quality.fragment.v2_monster.MoreFunctionDismissAction
import com.daldafen.module_business_quality.mvvm.response.QualityMoreFunctionEntity
import com.daldafen.module_business_quality.mvvm.response.QualityMoreFunctionType
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R
import app.binding.FunctionBinding
import app.binding.OsInfoBinding
import databinding.ThirdFunctionBinding
import app.binding.TitleItemBinding
import androidx.viewbinding.ViewBindings

/**
 * 质量更多功能适配器
 * 处理不同类型的功能展示和交互
 *
 * @param callback 更多功能关闭回调动作
 */
class QualityMoreFunctionAdapter(
    callback: MoreFunctionDismissAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** 更多功能关闭回调动作 */
    val callback: () -> Unit = callback

    /** 更多功能实体列表 */
    val items: MutableList<QualityMoreFunctionEntity> by lazy(EmptyListProvider)

    /**
     * Replaces the whole list; null empties it. The caller redraws.
     */
    fun setList(list: List<QualityMoreFunctionEntity>?) {
        // Clearing and refilling keeps items as the same list object the lazy delegate created.
        // Nothing here notifies RecyclerView, so getItemCount already reports the new size before
        // the view is told.
        items.clear()
        items.addAll(list ?: emptyList())
    }

    /**
     * 标题是否包含需要特殊标记的关键字
     * @param title 标题
     */
    fun containsSpecialKeyword(title: String): Boolean {
        // This is a short-circuit substring test over 13 keywords, checked left to right. A title
        // with 红包 anywhere in it returns true without testing the rest, and an empty title matches
        // none and returns false.
        return title.contains("领取") || title.contains("准星")
                || title.contains("红包") || title.contains("王者")
                || title.contains("说明") || title.contains("壁纸")
                || title.contains("职业") || title.contains("爱坤")
                || title.contains("模拟器") || title.contains("画质大全")
                || title.contains("灵敏度") || title.contains("福利")
                || title.contains("捏脸")
    }

    /**
     * 获取项目类型
     * @param position 项目位置
     * @return 项目类型值
     */
    override fun getItemViewType(position: Int): Int {
        // A null itemType falls back to RecyclerView's default type of 0. onCreateViewHolder
        // routes that 0 to whichever type constant equals 0, or else to the title layout. The
        // position must lie within items, or the lookup throws.
        return items[position].itemType?.type ?: super.getItemViewType(position)
    }

    /**
     * 获取项目总数
     */
    override fun getItemCount(): Int = items.size

    /**
     * 创建视图持有者
     * @param parent 父视图组
     * @param viewType 视图类型
     * @return 视图持有者
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each known type constant gets its own layout. Any value that matches none of them falls
        // to the else branch and uses the title layout instead of failing.
        return when (viewType) {
            // The layout is inflated with attachToRoot false because RecyclerView attaches the
            // item view itself. Of the 32 views looked up here, only the six iv images, six tv
            // titles and six tv_sub subtitles go into FunctionBinding with the root. The
            // guideline, the ball images, shape_view and view_1 to view_6 must exist but are not
            // kept.
            QualityMoreFunctionType.DEVICE_TYPE.type -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.quality_function_item_type_deviceinfo, parent, false)
                // 依次查找必需的子视图，缺失时报告第一个缺失视图的 ID
                var missingId = R.id.guideline
                // The loop body runs exactly once. Every break leaves it before the return and
                // falls through to the throw below. missingId still holds the ID of the lookup
                // that just failed, because each ID is stored before its lookup.
                do {
                    // missingId already holds guideline from its initial value, so this first
                    // check needs no assignment before it.
                    if (ViewBindings.findChildViewById<View>(view, R.id.guideline) == null) break
                    missingId = R.id.iv_1
                    val iv1 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_1) ?: break
                    missingId = R.id.iv_1_ball
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_1_ball) == null) break
                    missingId = R.id.iv_2
                    val iv2 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_2) ?: break
                    missingId = R.id.iv_2_ball
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_2_ball) == null) break
                    missingId = R.id.iv_3
                    val iv3 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_3) ?: break
                    missingId = R.id.iv_3_ball
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_3_ball) == null) break
                    missingId = R.id.iv_4
                    val iv4 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_4) ?: break
                    missingId = R.id.iv_4_ball
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_4_ball) == null) break
                    missingId = R.id.iv_5
                    val iv5 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_5) ?: break
                    missingId = R.id.iv_5_ball
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_5_ball) == null) break
                    missingId = R.id.iv_6
                    val iv6 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_6) ?: break
                    missingId = R.id.iv_6_ball
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_6_ball) == null) break
                    missingId = R.id.shape_view
                    if (ViewBindings.findChildViewById<ShapeView>(view, R.id.shape_view) == null) break
                    missingId = R.id.tv_1
                    val tv1 = ViewBindings.findChildViewById<QingRanFontTextView>(view, R.id.tv_1) ?: break
                    missingId = R.id.tv_2
                    val tv2 = ViewBindings.findChildViewById<QingRanFontTextView>(view, R.id.tv_2) ?: break
                    missingId = R.id.tv_3
                    val tv3 = ViewBindings.findChildViewById<QingRanFontTextView>(view, R.id.tv_3) ?: break
                    missingId = R.id.tv_4
                    val tv4 = ViewBindings.findChildViewById<QingRanFontTextView>(view, R.id.tv_4) ?: break
                    missingId = R.id.tv_5
                    val tv5 = ViewBindings.findChildViewById<QingRanFontTextView>(view, R.id.tv_5) ?: break
                    missingId = R.id.tv_6
                    val tv6 = ViewBindings.findChildViewById<QingRanFontTextView>(view, R.id.tv_6) ?: break
                    missingId = R.id.tv_sub_1
                    val tvSub1 = ViewBindings.findChildViewById<QingRanFontTextView>(view, R.id.tv_sub_1) ?: break
                    missingId = R.id.tv_sub_2
                    val tvSub2 = ViewBindings.findChildViewById<QingRanFontTextView>(view, R.id.tv_sub_2) ?: break
                    missingId = R.id.tv_sub_3
                    val tvSub3 = ViewBindings.findChildViewById<QingRanFontTextView>(view, R.id.tv_sub_3) ?: break
                    missingId = R.id.tv_sub_4
                    val tvSub4 = ViewBindings.findChildViewById<QingRanFontTextView>(view, R.id.tv_sub_4) ?: break
                    missingId = R.id.tv_sub_5
                    val tvSub5 = ViewBindings.findChildViewById<QingRanFontTextView>(view, R.id.tv_sub_5) ?: break
                    missingId = R.id.tv_sub_6
                    val tvSub6 = ViewBindings.findChildViewById<QingRanFontTextView>(view, R.id.tv_sub_6) ?: break
                    missingId = R.id.view_1
                    if (ViewBindings.findChildViewById<View>(view, R.id.view_1) == null) break
                    missingId = R.id.view_2
                    if (ViewBindings.findChildViewById<View>(view, R.id.view_2) == null) break
                    missingId = R.id.view_3
                    if (ViewBindings.findChildViewById<View>(view, R.id.view_3) == null) break
                    missingId = R.id.view_4
                    if (ViewBindings.findChildViewById<View>(view, R.id.view_4) == null) break
                    missingId = R.id.view_5
                    if (ViewBindings.findChildViewById<View>(view, R.id.view_5) == null) break
                    missingId = R.id.view_6
                    if (ViewBindings.findChildViewById<View>(view, R.id.view_6) == null) break
                    // This is reached only when all 32 lookups succeeded. The root cast needs the
                    // layout's top element to be a ConstraintLayout, or it throws
                    // ClassCastException. Unlike the other branches, this holder is not given the
                    // adapter.
                    return QualityItemViewHolder(
                        FunctionBinding(
                            view as ConstraintLayout,
                            iv1, iv2, iv3, iv4, iv5, iv6,
                            tv1, tv2, tv3, tv4, tv5, tv6,
                            tvSub1, tvSub2, tvSub3, tvSub4, tvSub5, tvSub6
                        )
                    )
                } while (false)
                // Example: if iv_1 through iv_2_ball are found but iv_3 is missing, missingId is
                // R.id.iv_3. The message then ends with its full resource name, which
                // getResourceName returns in package:type/entry form.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            // This uses the same once-through lookup scheme as the device branch, over 12 views.
            // The three ball images are only checked for presence. The three images, three shape
            // views and three titles go into ThirdFunctionBinding, and the holder also receives
            // this adapter.
            QualityMoreFunctionType.THIRD_TYPE.type -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.quality_function_item_type_third, parent, false)
                // 依次查找必需的子视图，缺失时报告第一个缺失视图的 ID
                var missingId = R.id.iv_1
                do {
                    val iv1 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_1) ?: break
                    missingId = R.id.iv_1_ball
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_1_ball) == null) break
                    missingId = R.id.iv_2
                    val iv2 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_2) ?: break
                    missingId = R.id.iv_2_ball
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_2_ball) == null) break
                    missingId = R.id.iv_3
                    val iv3 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_3) ?: break
                    missingId = R.id.iv_3_ball
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_3_ball) == null) break
                    missingId = R.id.shape_view_1
                    val shapeView1 = ViewBindings.findChildViewById<ShapeView>(view, R.id.shape_view_1) ?: break
                    missingId = R.id.shape_view_2
                    val shapeView2 = ViewBindings.findChildViewById<ShapeView>(view, R.id.shape_view_2) ?: break
                    missingId = R.id.shape_view_3
                    val shapeView3 = ViewBindings.findChildViewById<ShapeView>(view, R.id.shape_view_3) ?: break
                    missingId = R.id.tv_1
                    val tv1 = ViewBindings.findChildViewById<QingRanFontTextView>(view, R.id.tv_1) ?: break
                    missingId = R.id.tv_2
                    val tv2 = ViewBindings.findChildViewById<QingRanFontTextView>(view, R.id.tv_2) ?: break
                    missingId = R.id.tv_3
                    val tv3 = ViewBindings.findChildViewById<QingRanFontTextView>(view, R.id.tv_3) ?: break
                    return QualityItemBinder(
                        this,
                        ThirdFunctionBinding(
                            view as ConstraintLayout,
                            iv1, iv2, iv3,
                            shapeView1, shapeView2, shapeView3,
                            tv1, tv2, tv3
                        )
                    )
                } while (false)
                // This is thrown only after a break. For example, if shape_view_2 is absent, every
                // lookup up to shape_view_1 succeeded and the message names shape_view_2.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            // No child-view checks happen in this branch. The binding comes from
            // TitleItemBinding.inflateFunctionTitle, given an inflater from the parent's context
            // and the parent itself.
            QualityMoreFunctionType.NORMAL_TITLE_TYPE.type -> {
                QualityItemBinder(
                    this,
                    TitleItemBinding.inflateFunctionTitle(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }

            // All 10 views looked up here are kept. The two outer and two inner images, two shape
            // views, two titles and two subtitles all go into OsInfoBinding, so none of them is a
            // presence-only check.
            QualityMoreFunctionType.SECOND_TYPE.type -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.quality_function_item_type_second, parent, false)
                // 依次查找必需的子视图，缺失时报告第一个缺失视图的 ID
                var missingId = R.id.iv_1
                // This is the same single-pass do-while: a missing view breaks out with missingId
                // naming it, and the throw after the loop reports it.
                do {
                    val iv1 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_1) ?: break
                    missingId = R.id.iv_1_inner
                    val iv1Inner = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_1_inner) ?: break
                    missingId = R.id.iv_2
                    val iv2 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_2) ?: break
                    missingId = R.id.iv_2_inner
                    val iv2Inner = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_2_inner) ?: break
                    missingId = R.id.shape_view_1
                    val shapeView1 = ViewBindings.findChildViewById<ShapeView>(view, R.id.shape_view_1) ?: break
                    missingId = R.id.shape_view_2
                    val shapeView2 = ViewBindings.findChildViewById<ShapeView>(view, R.id.shape_view_2) ?: break
                    missingId = R.id.tv_1
                    val tv1 = ViewBindings.findChildViewById<QingRanFontTextView>(view, R.id.tv_1) ?: break
                    missingId = R.id.tv_2
                    val tv2 = ViewBindings.findChildViewById<QingRanFontTextView>(view, R.id.tv_2) ?: break
                    missingId = R.id.tv_sub_1
                    val tvSub1 = ViewBindings.findChildViewById<QingRanFontTextView>(view, R.id.tv_sub_1) ?: break
                    missingId = R.id.tv_sub_2
                    val tvSub2 = ViewBindings.findChildViewById<QingRanFontTextView>(view, R.id.tv_sub_2) ?: break
                    return QualityItemBinder(
                        this,
                        OsInfoBinding(
                            view as ConstraintLayout,
                            iv1, iv1Inner, iv2, iv2Inner,
                            shapeView1, shapeView2,
                            tv1, tv2, tvSub1, tvSub2
                        )
                    )
                } while (false)
                // This is reached only through a break, since the successful path has already
                // returned inside the loop.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> {
                // This matches the NORMAL_TITLE_TYPE branch, so an unmatched viewType still yields
                // a title holder. One example is the 0 fallback from getItemViewType when 0 is not
                // a known type constant.
                QualityItemBinder(
                    this,
                    TitleItemBinding.inflateFunctionTitle(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }
        }
    }

    /**
     * 绑定视图持有者
     * @param holder 视图持有者
     * @param position 项目位置
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bind(items[position])
    }
}
