/*
 * One holder serves two grid layouts. A private primary constructor stores a type flag, the
 * binding and three parallel view lists. The public constructors fill these in: HomeBinding gives
 * type 0 with eight cells, and FunctionBinding gives type 1 with six cells. bind branches on the
 * type, casts the item to the matching entity and fills cell i from the list entry at index i. The
 * list names mean different things in each mode: for FunctionBinding, clickViews hold the images,
 * iconViews the titles and tvViews the subtitles.
 */
package com.daldafen.module_business_quality.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import base.BaseViewHolder
import com.daldafen.module_business_quality.mvvm.response.QualityHomeEntity
import com.daldafen.module_business_quality.mvvm.response.QualityMoreFunctionEntity
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R
import app.binding.FunctionBinding
import app.binding.HomeBinding

/**
 * 首页今日推荐 / 更多功能 的列表项 UI
 */
class QualityItemViewHolder : BaseViewHolder {

    /**
     * 0 means the today-recommend layout; any other value means the function layout.
     */
    private val type: Int
    private val binding: androidx.viewbinding.ViewBinding
    private val clickViews: List<View>
    private val iconViews: List<View>
    private val tvViews: List<View>

    private constructor(
        type: Int,
        binding: androidx.viewbinding.ViewBinding,
        clickViews: List<View>,
        iconViews: List<View>,
        tvViews: List<View>,
    ) : super(binding) {
        this.type = type
        this.binding = binding
        this.clickViews = clickViews
        this.iconViews = iconViews
        this.tvViews = tvViews
    }

    /**
     * No click listeners are set in the type 1 path of bind, so these six image views only display
     * icons.
     */
    constructor(binding: FunctionBinding) : this(
        type = 1, binding = binding,
        clickViews = listOf(
            binding.iv1,
            binding.iv2,
            binding.iv3,
            binding.iv4,
            binding.iv5,
            binding.iv6,
        ), iconViews = listOf(
            binding.tvTitle1,
            binding.tvTitle2,
            binding.tvTitle3,
            binding.tvTitle4,
            binding.tvTitle5,
            binding.tvTitle6,
        ), tvViews = listOf(
            binding.tvSubTitle1,
            binding.tvSubTitle2,
            binding.tvSubTitle3,
            binding.tvSubTitle4,
            binding.tvSubTitle5,
            binding.tvSubTitle6,
        )
    )

    constructor(binding: HomeBinding) : this(
        type = 0,
        binding = binding,
        clickViews = mutableListOf(
            binding.view1,
            binding.view2,
            binding.view3,
            binding.view4,
            binding.view5,
            binding.view6,
            binding.view7,
            binding.view8
        ),
        iconViews = mutableListOf(
            binding.iv1,
            binding.iv2,
            binding.iv3,
            binding.iv4,
            binding.iv5,
            binding.iv6,
            binding.iv7,
            binding.iv8,
        ),
        tvViews = mutableListOf(
            binding.tv1,
            binding.tv2,
            binding.tv3,
            binding.tv4,
            binding.tv5,
            binding.tv6,
            binding.tv7,
            binding.tv8,
        )
    )


    /**
     * The item's class must match the type chosen by the constructor, or the cast throws
     * ClassCastException.
     */
    override fun bind(item: Any?) {
        if (type == 0) { // 首页的UI
            item as QualityHomeEntity
            val homeBinding = binding as HomeBinding
            homeBinding.tvTitle.text = item.todayReData?.title
            // The list may hold at most eight entries; a ninth reaches index 8 and throws
            // IndexOutOfBoundsException. With fewer entries, or a null reList, the remaining cells
            // keep whatever a recycled view last showed.
            item.todayReData?.reList?.forEachIndexed { index, any ->
                val iv = iconViews[index] as AppCompatImageView
                iv.setImageResource(any.reIconRes ?: R.drawable.icon_today_1)
                val textView = tvViews[index] as QingRanFontTextView
                textView.text = any.title
                val clickFunction = any.clickFunction
                // Each bind replaces the listener, and a null clickFunction leaves the tap area
                // clickable but doing nothing.
                clickViews[index].setOnClickListener { clickFunction?.invoke() }
            }
        } else { // 功能的UI
            item as QualityMoreFunctionEntity
            // The list may hold at most six entries; for example, a seventh reaches index 6 and
            // throws IndexOutOfBoundsException. A null localIcon falls back to icon_function_1.
            item.deviceTypeData?.deviceInfoList?.forEachIndexed { index, any ->
                val iv = clickViews[index] as AppCompatImageView
                iv.setImageResource(any.localIcon ?: R.drawable.icon_function_1)
                val titleFirst = iconViews[index] as QingRanFontTextView
                titleFirst.text = any.localTitle

                val titleSecond = tvViews[index] as QingRanFontTextView
                titleSecond.text = any.localSubTitle

            }

        }

    }
}
