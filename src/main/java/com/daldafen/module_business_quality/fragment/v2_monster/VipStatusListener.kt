/*
 * Sets the home fragment's tvCrdVip text and color from a VIP flag: true shows the unlocked
 * message in res_color_71BE71, and false shows the locked message in res_color_F8D056.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import app.device.AppInfo
import com.quatevel.monster.R

class VipStatusListener(
    private val fragment: V2MonsterHomeFragment
): (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if(p1){
            fragment.viewBinding.tvCrdVip.setText("恭喜解锁超级VIP会员")
            fragment.viewBinding.tvCrdVip.setTextColor(AppInfo.getColor(R.color.res_color_71BE71))
        }else{
            fragment.viewBinding.tvCrdVip.setText("未解锁VIP会员")
            fragment.viewBinding.tvCrdVip.setTextColor(AppInfo.getColor(R.color.res_color_F8D056))
        }
    }

}
