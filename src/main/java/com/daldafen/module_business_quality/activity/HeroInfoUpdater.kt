/*
 * Fills only the includeIosWx panel of the activity's binding from a HeroCombatInfo: two logos,
 * the area, city and province names with their power values, the guobiao value and a two-part
 * update-time label.
 */
package com.daldafen.module_business_quality.activity

import com.daldafen.module_business_quality.mvvm.response.HeroCombatInfo
import com.daldafen.quality.module_base.util.RichText
import com.daldafen.quality.module_base.widget.DingFontTextView
import com.quatevel.monster.R
import util.RichTextUtil

internal class HeroInfoUpdater(private val activity: HeroDetailActivity) : (HeroCombatInfo) -> Unit {
    override fun invoke(heroCombatInfo: HeroCombatInfo) {
        activity.binding.includeIosWx.osLogo.setImageResource(R.drawable.ico_iphone)
        activity.binding.includeIosWx.qqOrWxLogo.setImageResource(R.drawable.icon_wx_logo)
        activity.binding.includeIosWx.xianchengText.text = heroCombatInfo.area
        (activity.binding.includeIosWx.secondDivider as DingFontTextView).setText(heroCombatInfo.areaPower)
        activity.binding.includeIosWx.cityText.text = heroCombatInfo.city
        (activity.binding.includeIosWx.firstIcon as DingFontTextView).setText(heroCombatInfo.cityPower)
        activity.binding.includeIosWx.provinceText.text = heroCombatInfo.province
        (activity.binding.includeIosWx.firstDivider as DingFontTextView).setText(heroCombatInfo.provincePower)
        (activity.binding.includeIosWx.secondIcon as DingFontTextView).setText(heroCombatInfo.guobiao)
        // The label joins two rich-text spans: a fixed first line in #000000 and updatetime as
        // text in #B22222.
        activity.binding.includeIosWx.updateTimeText.text = RichTextUtil.buildRichText(
            listOf(
                RichText(10, "苹果-微信区\n", "#000000", true),
                RichText(10, heroCombatInfo.updatetime.toString(), "#B22222", true)
            )
        )
    }
}
