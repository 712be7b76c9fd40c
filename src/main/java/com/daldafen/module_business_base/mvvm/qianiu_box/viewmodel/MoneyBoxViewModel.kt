/*
 * View model holding two LiveData that lazy creates on first access, the current user and the box
 * data, backed by a MoneyBoxRepository from createState.
 */
package com.daldafen.module_business_base.mvvm.qianiu_box.viewmodel

import android.app.Application
import com.daldafen.quality.modlue_net.mvvm.BaseRepository
import com.daldafen.quality.modlue_net.mvvm.BaseViewModel
import moneybox.MoneyBoxRepository

/* 资金盒子 ViewModel
* */
class MoneyBoxViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 当前资金盒子的用户是谁
     */
    val userLiveData = lazy(UserLiveDataFactory)

    val boxLiveData = lazy(BoxLiveDataFactory)

    override fun createState(): BaseRepository {
        return MoneyBoxRepository()
    }

}
