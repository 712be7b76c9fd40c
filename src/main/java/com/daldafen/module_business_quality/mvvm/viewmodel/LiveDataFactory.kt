/*
 * Gives a new MutableLiveData of nullable Stack<TaskData>. It backs
 * QualityViewModel.bannerLiveData on first read.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cylavex.wallpaper.box.mvvm.response.TaskData
import java.util.Stack

internal object LiveDataFactory : Function0<MutableLiveData<Stack<TaskData>?>> {
    override fun invoke(): MutableLiveData<Stack<TaskData>?> = MutableLiveData()
}
