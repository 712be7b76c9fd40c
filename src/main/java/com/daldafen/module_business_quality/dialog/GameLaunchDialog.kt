package com.daldafen.module_business_quality.dialog

import androidx.fragment.app.FragmentActivity
import com.daldafen.module_business_base.dialog.ConfirmDialog

/**
 * 快速启动: asks which game to start. The callback hears true for the domestic game (和平精英)
 * and false for the international one.
 */
class GameLaunchDialog(activity: FragmentActivity, onChoice: (Boolean?) -> Unit) : ConfirmDialog(
    activity,
    "请选择要启动的游戏",
    "国际服",
    "和平精英",
    { onChoice(false) },
    { onChoice(true) }
)
