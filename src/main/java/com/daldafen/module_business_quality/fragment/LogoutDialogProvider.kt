/*
 * Builds the logout confirmation dialog for SettingFragment, or returns null when no activity is
 * attached. The first action passed is ClearCacheAndExitLambda bound to the fragment. The second
 * is EmptyInvokeLambda, which does nothing.
 */
package com.daldafen.module_business_quality.fragment

import com.daldafen.module_business_base.dialog.ConfirmDialog

class LogoutDialogProvider(private val fragment: SettingFragment) : Function0<ConfirmDialog?> {
    override fun invoke(): ConfirmDialog? {
        return fragment.activity?.let { activity ->
            ConfirmDialog(
                activity,
                "正在努力扩散中，确定退出吗",
                "确认退出",
                "继续赚钱",
                ClearCacheAndExitLambda(fragment),
                EmptyInvokeLambda
            )
        }
    }
}
