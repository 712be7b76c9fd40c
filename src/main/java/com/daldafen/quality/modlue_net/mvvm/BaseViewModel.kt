/*
 * Runs network requests in the view model's coroutine scope and sends the outcome to callbacks,
 * using a repository the subclass builds lazily. launchRequest can post a loading flag, runs the
 * block on the IO dispatcher through launchSafeCoroutine, and clears the flag in the last lambda.
 */
package com.daldafen.quality.modlue_net.mvvm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.daldafen.quality.modlue_net.response.CommonResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val stateHolder = lazy(RequestHelperFactory)
    @JvmField
    val lazyHolder = lazy { createState() }
    fun getLazyHolder(): BaseRepository = lazyHolder.value
    abstract fun createState(): BaseRepository
    val objectByLazy: BaseRepository
        get() = lazyHolder.value
    @Suppress("UNCHECKED_CAST")
    fun <R : BaseRepository> mContext(): R = lazyHolder.value as R
    fun <T> launchRequest(block: suspend CoroutineScope.() -> CommonResponse<T>,
                        success: (CommonResponse<T>) -> Unit,
                        isShowSuccess: Boolean = true,
                        isShowLoading: Boolean = true,
                        error: (ResponseThrowable) -> Unit = ErrorToastHandler(isShowSuccess),
                        complete: () -> Unit = NoOpAction
    ) {
        if (isShowLoading) {
            // Paired with the postValue(false) in the last lambda below, and both check
            // isShowLoading, so the flag is only cleared if it was set.
            this.stateHolder.value.downloader.value.postValue(true)
        }
        viewModelScope.launch {
            coroutineScope {
                launchSafeCoroutine(
                    { response ->
                        coroutineScope {
                            responseSuccessCoroutine(response, { success(it) })
                        }
                    },
                    { withContext(Dispatchers.IO) { block() } },
                    { error(it) },
                    {
                        if (isShowLoading) {
                            stateHolder.value.downloader.value.postValue(false)
                        }
                        complete()
                    }
                )
            }
        }
    }
}
