/*
 * Builds a QualityOptionsDialog whose string-selection callback is NoOpStringConsumer, so any
 * chosen option is ignored here.
 */
package com.quatevel.monster.activity.home

import com.daldafen.module_business_quality.dialog.QualityOptionsDialog

/**
 * 创建 QualityOptionsDialog 对话框
 */
class CreateQualityOptionsDialog(private val activity: HomeActivity) : () -> QualityOptionsDialog {
    override fun invoke(): QualityOptionsDialog {
        return QualityOptionsDialog(activity, NoOpStringConsumer)
    }
}
