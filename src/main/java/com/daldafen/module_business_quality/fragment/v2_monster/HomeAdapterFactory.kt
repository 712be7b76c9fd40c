/*
 * Builds the home list adapter and connects its ad-block callback to the fragment's activation
 * dialog. When the adapter hands over a non-null block, the dialog gets an action that first loads
 * an ad and runs the block only from the ad callbacks; a null block gives the dialog a null
 * action. The ad comes from VoiceAdLoader when the red-package config enables it, and from
 * TtAdSdkManager otherwise.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_base.util.TtAdSdkManager
import com.daldafen.module_business_quality.adapter.QualityHomeAdapter
import com.daldafen.module_business_xlx.VoiceAdLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils
import wallet.WalletManager

class HomeAdapterFactory(
    private val fragment: V2MonsterHomeFragment
) : () -> QualityHomeAdapter {
    override fun invoke(): QualityHomeAdapter {
        return QualityHomeAdapter(fragment.requireActivity(), NoopBooleanCallback) { adBlock ->
            fragment.showActivationDialog(
                adBlock?.let {
                    {
                        // The == true test sends a null redPackageInfo or a null flag to the
                        // reward-video branch.
                        if (AppConfigHolder.redPackageInfo?.xlxVoiceAdOpen()==true){
                            VoiceAdLoader.loadVoiceAd2(fragment.requireActivity(), WalletManager.getUserId(),WalletManager.getUserName(),NoOpAction, NoOpIntAction,
                                {
                                    ToastUtils.show("坚持登录解锁更多现金奖励")
                                    // Run the ad block on the main thread after a short delay
                                    GlobalScope.launch {
                                        delay(500)
                                        // GlobalScope.launch starts on Dispatchers.Default, which
                                        // is why the block is switched to the main dispatcher
                                        // after the 500 ms pause.
                                        withContext(Dispatchers.Main) {
                                            it()
                                        }
                                    }
                                }, HomeRewardHandler(fragment))

                        }else{
                            TtAdSdkManager.loadRewardVideo(
                                AdBlockRunner(it),
                                fragment.requireActivity(),
                                ShowAdAction(fragment, it),
                                RewardConfirmAction(it)
                            )
                        }
                    }
                }
            )
        }
    }
}
