package com.daldafen.module_business_quality.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldafen.module_business_quality.mvvm.response.FaceCodeInfo

/**
 * Lazy initializer for ServiceViewModel.liveData: the face codes, one inner list per type title.
 */
internal object ServiceLiveDataFactory : Function0<MutableLiveData<MutableList<List<FaceCodeInfo>>>> {
    override fun invoke(): MutableLiveData<MutableList<List<FaceCodeInfo>>> = MutableLiveData()
}
