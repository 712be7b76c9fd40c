/*
 * Connects the home fragment to the withdraw screen. A static launcher starts an activity through
 * a fixed action and category. refreshState chooses which group is visible, writes the
 * earned-balance text and sets the free-ball click listener. refreshState writes views directly,
 * so it must run on the main thread, as DelayedLaunchCoroutine arranges.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import android.view.View
import app.device.AppInfo
import com.daldafen.module_business_base.router.DefaultRouteIntentA
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_quality.activity.ActionClickListener
import toast.ToastUtils
import wallet.WalletManager

class WithdrawCenterLauncher(private val fragment: V2MonsterHomeFragment) {
    companion object {
        private const val ACTION_NEW= "com.daldafen.module_business_withdraw_center_v2"
        @JvmStatic
        fun launchWithdrawCenter(view: View?) {
            // Any exception, such as no activity matching the action, is caught and shown as an
            // upgrade-required toast instead of propagating.
            try {
                // The intent comes from DefaultRouteIntentA on first use within this call.
                val toWithdraw by lazy(DefaultRouteIntentA)
                val context = AppInfo.getContext()
                toWithdraw.action = ACTION_NEW
                toWithdraw.addCategory(ACTION_NEW)
                context.startActivity(toWithdraw)
            } catch (e: Exception) {
                ToastUtils.show("当前版本不支持，请升级到最新版")
            }
        }
    }

    suspend fun refreshState() = run {
        // Without a real in-store setting, the income group is shown and the envelope group is
        // removed from layout; with one, the envelope group is shown.
        if (!AppConfigHolder.defaultConfig.hasRealInStore()) {
            fragment.viewBinding.envelopeGroup.visibility = View.GONE
            fragment.viewBinding.incomeGroup.visibility = View.VISIBLE
        } else {
            fragment.viewBinding.envelopeGroup.visibility = View.VISIBLE
            // INVISIBLE keeps the income group's layout space while it is hidden, unlike the GONE
            // used for the envelope group.
            fragment.viewBinding.incomeGroup.visibility = View.INVISIBLE
        }
        // The balance is read fresh on each call, so repeated refreshes update the text.
        fragment.viewBinding.tvWithDraw.text = "已赚:${WalletManager.getBalance()}元"
        fragment.viewBinding.ivFreeTBall.setOnClickListener(ActionClickListener(10))
    }
}
