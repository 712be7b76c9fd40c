/*
 * Fills the iOS QQ section (includeIosQq) of HeroDetailActivity from one HeroCombatInfo: the
 * logos, the area, city and province names with their power values, guobiao, and an update-time
 * title. It then asks the view model for HeroType.IOS_WX data.
 */
package com.daldafen.module_business_quality.activity

import com.daldafen.module_business_quality.mvvm.response.HeroCombatInfo
import com.daldafen.quality.module_base.util.RichText
import com.daldafen.quality.module_base.widget.DingFontTextView
import com.quatevel.monster.R
import app.api.HeroType
import util.RichTextUtil

/** 视图填充 (HeroCombatInfo) -> Unit */
class HeroDetailIosQqFiller(
    private val activity: HeroDetailActivity
) : (HeroCombatInfo) -> Unit {
    override fun invoke(info: HeroCombatInfo) {
        info.also {
            // 苹果 QQ区
            activity.binding.includeIosQq.osLogo.setImageResource(R.drawable.ico_iphone)
            activity.binding.includeIosQq.qqOrWxLogo.setImageResource(R.drawable.icon_qq_logo)
            // Power values go into views named secondDivider, firstIcon, firstDivider and
            // secondIcon, each cast to DingFontTextView; the cast throws if the layout holds
            // another view type.
            activity.binding.includeIosQq.xianchengText.text = it.area
            (activity.binding.includeIosQq.secondDivider as DingFontTextView).text = it.areaPower
            activity.binding.includeIosQq.cityText.text = it.city
            (activity.binding.includeIosQq.firstIcon as DingFontTextView).text = it.cityPower
            activity.binding.includeIosQq.provinceText.text = it.province
            (activity.binding.includeIosQq.firstDivider as DingFontTextView).text = it.provincePower
            (activity.binding.includeIosQq.secondIcon as DingFontTextView).text = it.guobiao
            // 区服名与更新时间 - 使用 RichText 构造富文本
            val timeRichText = arrayOf(
                RichText(10, "苹果-QQ区\n", "#000000", true),
                RichText(10, it.updatetime.toString(), "#B22222", true)
            )
            // The newline ends the name part, so the update time shows on a second line. The
            // following loadHeroes call passes null as the name when heroInfo is null.
            activity.binding.includeIosQq.updateTimeText.text = RichTextUtil.render(timeRichText.asList())
            // 继续请求下一个平台的数据
            activity.viewModel.loadHeroes(activity.heroInfo?.cname, HeroType.IOS_WX)
        }
    }
}
