package qualityui

import app.vip.userVip

/**
 * VIP state of the saved money-box user, for the home header and the click gate.
 */
object QualityUi {
    @JvmStatic
    fun isVip(): Boolean {
        var vip = false
        userVip { vip = it?.isVip() == true }
        return vip
    }

    fun showVipStatus(callback: (Boolean) -> Unit) {
        callback(isVip())
    }
}
