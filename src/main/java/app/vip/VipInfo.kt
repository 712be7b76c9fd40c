package app.vip

import com.daldafen.module_business_base.util.PortraitResourceList

/**
 * The membership of the saved money-box user. vipEndTime is epoch milliseconds as text: "0" (or
 * none) means never a member, "-1" a permanent member.
 */
class VipInfo(private val vipEndTime: Long) {
    fun isVip(): Boolean = vipEndTime == -1L || vipEndTime > System.currentTimeMillis()

    fun isYearVip(): Boolean = vipEndTime == -1L

    /**
     * A membership that has ended.
     */
    val isVipInvalid: Boolean
        get() = vipEndTime != 0L && !isVip()

    fun content(): String? = when {
        isYearVip() -> "永久VIP会员"
        isVip() -> "VIP有效期至" + java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA)
            .format(java.util.Date(vipEndTime))
        isVipInvalid -> "VIP会员已过期"
        else -> null
    }
}

/**
 * Hands the saved user's membership to the block, or null when no user is saved.
 */
fun userVip(block: (VipInfo?) -> Unit) {
    val user = PortraitResourceList.currentUser()
    block(user?.let { VipInfo(it.vipEndTime?.toLongOrNull() ?: 0L) })
}
