/*
 * Fetches HomeViewModel through the activity's ViewModelProvider, so repeated calls return the
 * same instance while that ViewModel store lives.
 */
package com.quatevel.monster.activity.home

import androidx.lifecycle.ViewModelProvider
import viewmodel.HomeViewModel

/**
 * 获取 HomeViewModel
 */
class CreateHomeViewModel(private val activity: HomeActivity) : () -> HomeViewModel {
    override fun invoke(): HomeViewModel {
        return ViewModelProvider(activity).get(HomeViewModel::class.java)
    }
}
