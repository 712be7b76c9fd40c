package com.daldafen.module_business_quality.activity

import androidx.lifecycle.ViewModelProvider
import com.daldafen.module_business_quality.mvvm.viewmodel.CardNumViewModel

// 延迟初始化 ViewModel
internal class CardNumViewModelProvider(private val activity: CardNumPurchaseActivity) : Function0<CardNumViewModel> {

    override fun invoke(): CardNumViewModel {
        // The ViewModel is requested from a ViewModelProvider built on this activity every time invoke
        // runs.
        return ViewModelProvider(activity).get(CardNumViewModel::class.java)
    }
}
