/*
 * Supplies the activity-scoped AppViewModel through ViewModelProvider, so repeated calls for one
 * activity return the same instance.
 */
package com.daldafen.module_business_quality.ikun.activity

import androidx.lifecycle.ViewModelProvider

import viewmodel.AppViewModel

class ClubViewModelFactory(private val activity: IKunClubActivity) : () -> AppViewModel {

    override fun invoke(): AppViewModel {
        return ViewModelProvider(activity).get(AppViewModel::class.java)
    }
}
