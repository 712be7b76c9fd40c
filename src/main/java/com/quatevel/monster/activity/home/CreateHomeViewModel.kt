package com.quatevel.monster.activity.home

import t2.u_2
import viewmodel.HomeViewModel

/**
 * 获取 HomeViewModel
 */
class CreateHomeViewModel(private val activity: HomeActivity) : () -> HomeViewModel {
    override fun invoke(): HomeViewModel {
        // Requests HomeViewModel by class through u_2 bound to this activity.
        return u_2(activity).l(HomeViewModel::class.java)
    }
}
