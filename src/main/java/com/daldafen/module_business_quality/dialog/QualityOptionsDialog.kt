package com.daldafen.module_business_quality.dialog

import androidx.fragment.app.FragmentActivity
import com.daldafen.module_business_base.dialog.ConfirmDialog

/**
 * Shown to a user who may not yet join as a distributor (not activated, or membership over): it
 * says so. The callback hears the text of the button pressed.
 */
class QualityOptionsDialog(activity: FragmentActivity, onOption: (String) -> Unit) : ConfirmDialog(
    activity,
    "开通会员后才能入驻分享商，赚取佣金",
    "再想想",
    "我知道了",
    { onOption("再想想") },
    { onOption("我知道了") }
)
