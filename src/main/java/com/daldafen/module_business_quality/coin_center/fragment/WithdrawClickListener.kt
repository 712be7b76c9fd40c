package com.daldafen.module_business_quality.coin_center.fragment

import android.os.Build
import android.view.View
import com.daldafen.module_business_base.fragment.PermissionDialogHandler
import com.daldafen.module_business_base.util.TtAdSdkManager
import com.daldafen.module_business_xlx.VoiceAdLoader
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.PermissionChecker
import toolkit.PermissionRequest
import toast.ToastUtils
import wallet.WalletManager

class WithdrawClickListener(private val fragment: WithdrawCenterFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // 当前按钮的逻辑
                if (fragment.selectedInfo == null) {
                    ToastUtils.show("请选择要提现的金额")
                } else if (WalletManager.getBalance().subtract(
                        fragment.selectedInfo?.withDrawValue ?: BigDecimal(0)
                    )
                        .compareTo(
                            BigDecimal.ZERO
                        ) >= 0
                ) {
                    fragment.loadingDialog2?.show()
                    GlobalScope.launch {
                        // 挂载延迟4秒的协程
                        delay(4000)

                        // 切换到主线程
                        withContext(Dispatchers.Main) {
                            if (!fragment.isAdded) return@withContext
                            fragment.loadingDialog2
                                ?.dismiss()
                            ToastUtils.show("兑换失败")
                            TtAdSdkManager.showRewardVideo3(fragment.activity) { }

                        }
                    }

                } else {
                    ToastUtils.show("别灰心，坚持拆宝箱马上就可以提现" + fragment.selectedInfo?.withDrawValue + "元")
                    GlobalScope.launch {
                        // 挂载延迟4秒的协程
                        delay(4000)

                        // 切换到主线程
                        withContext(Dispatchers.Main) {

                            TtAdSdkManager.showRewardVideo3(fragment.activity) { }
                        }
                    }

                }
            }
            1 -> {
                // 另一个按钮的逻辑
                fragment.requireActivity().finish()

            }
            2 -> {
                TtAdSdkManager.loadRewardVideo(
                    { ToastUtils.show("明天继续签到哦") },
                    fragment.requireActivity(),
                    { fragment.updateBalance() },
                    RewardChoiceHandler,
                )
            }
            3 -> {
                fragment.waitingForPermission = true

                val action: () -> Unit = { fragment.updateBalance() }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val permission = "android.permission.MANAGE_EXTERNAL_STORAGE"
                    // Only ask for the permission when it has not been granted yet
                    if (!PermissionChecker.isGranted(fragment.requireActivity(), arrayListOf(permission))) {
                        val request = PermissionRequest(fragment.requireActivity())
                        request.permissions(arrayListOf(permission))
                        request.request(PermissionDialogHandler(action, fragment, 0))
                    } else {
                        action()
                    }
                } else {
                    action()
                }
            }
            else -> {
                VoiceAdLoader.loadVoiceAd2(
                    fragment.requireActivity(),
                    WalletManager.getUserId(),
                    WalletManager.getUserName(),
                    { }, { fragment.loadingDialog2?.dismiss() }, { },
                    { fragment.updateBalance() })
            }
        }
    }
}
