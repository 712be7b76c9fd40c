/*
 * Updates the profile's VIP icon, badge and expiry text from a VIP flag. For VIP users it shows
 * the icon and badge and builds a two-colour expiry string; for everyone else it hides the badge
 * and sets a fixed locked text and colour.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.quatevel.monster.R
import app.device.AppInfo

class ProfileVipStatusCallback(
    private val fragment: V2MonsterProfileFragment
) : (Boolean) -> Unit {
    override fun invoke(isVipUser: Boolean) {
        if (isVipUser) {
            fragment.binding.ivVipIcon.visibility = View.VISIBLE
            fragment.binding.vipBadge.visibility = View.VISIBLE
            fragment.binding.ivVipIcon.setImageResource(R.drawable.icon_vip_selected)
            val message = SpannableStringBuilder().apply {
                append("VIP有效期：")
                val remaining = "无限期"
                append(remaining)
                val color1 =
                    ForegroundColorSpan(AppInfo.getColor(R.color.res_color_71BE71))
                val color17 =
                    ForegroundColorSpan(AppInfo.getColor(R.color.res_color_F75416))
                // The label appended first is 7 characters long and the remaining value is 3, so
                // the spans [0,7) and [7,10) colour each part separately. Changing either string
                // means changing these offsets, because an end past the text length makes setSpan
                // throw.
                setSpan(color1, 0, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(color17, 7, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            fragment.binding.tvVipExpire.text = message
            fragment.binding.tvVipExpire.setTextColor(AppInfo.getColor(R.color.res_color_F86464))
            return
        }
        // The non-VIP branch hides vipBadge; ivVipIcon keeps its visibility and shows the normal
        // icon.
        fragment.binding.vipBadge.visibility = View.GONE
        fragment.binding.ivVipIcon.setImageResource(R.drawable.icon_vip_normal)
        fragment.binding.tvVipExpire.text = "未解锁VIP会员"
        fragment.binding.tvVipExpire.setTextColor(AppInfo.getColor(R.color.res_color_C6C6C6))
    }
}
