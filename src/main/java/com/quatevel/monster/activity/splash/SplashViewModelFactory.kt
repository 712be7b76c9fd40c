/*
 * Returns the AppVersionViewModel scoped to the given activity, so repeated calls and calls after
 * a configuration change get the same instance.
 */
package com.quatevel.monster.activity.splash

import com.daldafen.module_business_base.mvvm.v2_monster.viewmodel.AppVersionViewModel
import androidx.lifecycle.ViewModelProvider

class SplashViewModelFactory(private val activity: SplashActivity) : () -> AppVersionViewModel {
    
    override fun invoke(): AppVersionViewModel {
        return ViewModelProvider(activity).get(AppVersionViewModel::class.java)
    }
}
