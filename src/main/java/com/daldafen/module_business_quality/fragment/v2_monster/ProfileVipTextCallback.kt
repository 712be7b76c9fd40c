/*
 * Sets the tvVipTip and tvVipAction texts from a VIP flag: one fixed pair for VIP users and
 * another for everyone else.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

class ProfileVipTextCallback(
    private val fragment: V2MonsterProfileFragment
) : (Boolean) -> Unit {
    override fun invoke(isVipUser: Boolean) {
        if (isVipUser) {
            fragment.binding.tvVipAction.text = "分享赚米"
            fragment.binding.tvVipTip.text = "恭喜你已经成为尊贵的VIP"
            return
        }
        fragment.binding.tvVipTip.text = "解锁VIP会员，助你“吃鸡”"
        fragment.binding.tvVipAction.text = "开通会员"
    }
}
