/*
 * Binds one QualityHomeEntity's ContentData onto a NormalContentBinding row. It sets the icon
 * (with a fallback drawable), the title and description text, and the visibility of three tag
 * groups, then wires the action button. The order matters: bind fills the text views before it
 * calls addOnClickListener, which reads the title and description back from those views. A tap
 * either calls the item's clickFunction directly or goes through a QualityListener that wraps a
 * ClickToggleCallback holding the item, the adapter and this holder.
 */
package com.daldafen.module_business_quality.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import base.BaseViewHolder
import com.daldafen.module_business_quality.mvvm.response.ContentData
import com.daldafen.module_business_quality.mvvm.response.QualityHomeEntity
import com.quatevel.monster.R
import app.binding.NormalContentBinding
import app.device.AppInfo

class QualityHomeViewHolder(
    val callback: QualityHomeAdapter,
    val binding: NormalContentBinding
) : BaseViewHolder(binding) {
    companion object {
        /**
         * A view-type constant; nothing in this holder reads it.
         */
        const val TYPE_CONTENT = 0
    }

    /**
     * The cast throws if data is not a QualityHomeEntity. When contentData is null, nothing is
     * touched, so a recycled row keeps the views from its previous item.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun bind(data: Any?) {
        (data as QualityHomeEntity).contentData?.let { value: ContentData ->

            binding.icon.setImageResource(value.itemLogoRes ?: R.drawable.icon_uc)
            binding.titleText.setText(value.title)
            binding.descText.setText(value.buttonDesc)

            // Visibility is set in both branches so a recycled row never keeps a group shown by an
            // earlier item; a null flag hides the group.
            when (value.tagSecondShow) {
                true -> {
                    binding.groupSecond.visibility = View.VISIBLE
                }

                else -> {
                    binding.groupSecond.visibility = View.GONE
                }
            }
            when (value.tagThirdShow) {
                true -> {
                    binding.groupThird.visibility = View.VISIBLE
                }

                else -> {
                    binding. groupThird.visibility = View.GONE
                }
            }
            when (value.tagFourthShow) {
                true -> {
                    binding.groupFourth.visibility = View.VISIBLE
                }

                else -> {
                    binding.groupFourth.visibility = View.GONE
                }
            }

            // This runs on every bind, so the button's listener always matches the item just
            // bound.
            addOnClickListener(value)
        }
    }

    /**
     * Picks the button's click listener by keywords in the displayed title and colors the
     * description text.
     */
    private fun addOnClickListener(value: ContentData) {
        val is_free = value.buttonDesc?.contains("免费") == true
        val click = when (is_free) {
            true -> value.clickFunction
            else -> value.clickFunction
        }

        // The toggle callback gets this holder and the adapter, so a tap through QualityListener
        // can reach both.
        val clickToggle  = ClickToggleCallback(value, callback, this)

        val view = QualityListener(clickToggle)

        // 直接响应点击，不经过 QualityListener
        val action = object : View.OnClickListener {
            override fun onClick(view: View?) {
                value.clickFunction?.invoke()
            }
        }

        // 标题包含以下关键字时使用直接点击
        val titleText = binding.titleText.text.toString()
        // Titles containing any keyword invoke clickFunction directly, skipping
        // QualityListener. A null clickFunction makes the tap do nothing.
        var bottomButton = when {
            titleText.contains("领取") || titleText.contains("准星") || titleText.contains("红包") ||
                titleText.contains("王者") || titleText.contains("说明") || titleText.contains("壁纸") ||
                titleText.contains("职业") || titleText.contains("爱坤") || titleText.contains("模拟器") ||
                titleText.contains("画质大全") || titleText.contains("灵敏度") || titleText.contains("福利") ||
                titleText.contains("限免") || titleText.contains("捏脸") ->
                action
            else -> view
        }

        // Setting a listener replaces whatever listener a recycled row had before.
        binding.actionButton.setOnClickListener(bottomButton)
        // This is an exact match on the whole description, so any longer text containing the same
        // characters falls back to the F2703E-free white color.
        if ("限免" == binding.descText.text) {
            binding.descText.setTextColor(AppInfo.getColor(R.color.res_color_F2703E))
        } else {
            binding.descText.setTextColor(AppInfo.getColor(R.color.res_color_FFFFFF))
        }
    }
}
