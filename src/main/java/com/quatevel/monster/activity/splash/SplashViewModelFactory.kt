package com.quatevel.monster.activity.splash

import com.daldafen.module_business_base.mvvm.v2_monster.viewmodel.AppVersionViewModel
import t2.u_2

/**
 * Nothing is created until invoke runs; each call asks u_2 again.
 */
class SplashViewModelFactory(private val activity: SplashActivity) : () -> AppVersionViewModel {
    
    override fun invoke(): AppVersionViewModel {
        return u_2(activity).l(AppVersionViewModel::class.java)
    }
}
