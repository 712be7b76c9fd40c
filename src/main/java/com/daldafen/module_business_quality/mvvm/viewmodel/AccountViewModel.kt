package com.daldafen.module_business_quality.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.d0_2
import com.daldafen.module_business_quality.mvvm.response.AccountInfo
import com.daldafen.quality.modlue_net.mvvm.BaseRepository
import com.daldafen.quality.modlue_net.mvvm.BaseViewModel
import repository.AccountRepository

/**
 * The fetch helpers cast lazyHolder to the AccountRepository that createState returns.
 */
class AccountViewModel(application: Application) : BaseViewModel(application) {
    override fun createState(): BaseRepository {
        return AccountRepository()
    }

    // 所有账号列表，账号类型-账号信息
    val liveData: Lazy<d0_2<MutableMap<String, AccountInfo>>> = lazy(MutableLiveDataFactoryTwo)
}
