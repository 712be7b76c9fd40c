/*
 * Starts the simulator for activated users. It checks that the first three text fields are
 * non-empty and shows a toast for the first blank one. Once all three are filled, it shows the
 * legacy loading dialog and runs the ad, judge and delayed-jump steps on the main thread. Users
 * without activation get the activation dialog instead.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils

internal class SimulatorStartAction(
    private val fragment: V2MonsterSimulatorFragment
) : (Boolean) -> Unit {
    override fun invoke(hasActivation: Boolean) {
        if (hasActivation) {
            // Resolution, device model and processor model must all be filled in
            val index = fragment.viewBinding.et1.text.toString().length
            // Only a zero length fails, so input made only of spaces passes because the text is
            // not trimmed.
            if (index == 0) {
                ToastUtils.showToast("请填写分辨率")
            } else {
                val index2 = fragment.viewBinding.et2.text.toString().length
                if (index2 == 0) {
                    ToastUtils.showToast("请填设备型号")
                } else {
                    val index3 = fragment.viewBinding.et3.text.toString().length
                    if (index3 == 0) {
                        ToastUtils.showToast("请填写处理器型号")
                    } else {
                        fragment.legacyDelegate.value?.show()
                        // The coroutine switches straight to Main, so the three steps run in this
                        // order on the UI thread.
                        kotlinx.coroutines.GlobalScope.launch {
                            withContext(kotlinx.coroutines.Dispatchers.Main) {
                                SimulatorAdInvoker(fragment).invoke()
                                JudgeSimulatorAction(fragment).invokeFinal()
                                JumpDelayAction(fragment).invoke()
                            }
                        }
                    }
                }
            }
        } else {
            fragment.showActivationDialog(null)
        }
    }
}
