/*
 * Builds a new RewardDialog on each invocation, passing the activity twice with an empty callback
 * between them.
 */
package com.quatevel.monster.activity.home

import com.daldafen.module_business_quality.coin_center.dialog.RewardDialog

/**
 * 创建金币中心 RewardDialog 对象
 */
class CreateCoinCenterDialog(private val activity: HomeActivity) : () -> RewardDialog {
    override fun invoke(): RewardDialog {
        return RewardDialog(activity, NoOpUnitAction2, activity)
    }
}
