/*
 * Passes each HttpResult to one suspend callback chosen by the type of its value: Failure,
 * DownloadProgress, or otherwise a File.
 */
package com.daldafen.quality.module_download.http

import kotlinx.coroutines.flow.FlowCollector

import java.io.File

/**
 * 实现FlowCollector接口， 用来收集数据，实现了onSuccess，onProgress，onFailure
 */
class DownloadResultCollector(
    val onSuccess: suspend (File) -> Unit,
    val onProgress: suspend (Long, Long, Float) -> Unit,
    val onFailure: suspend (Throwable) -> Unit
) : FlowCollector<HttpResult> {

    override suspend fun emit(value: HttpResult) {
        // Values that are neither Failure nor DownloadProgress are cast to File, so any other type
        // throws ClassCastException.
        when (value.value) {
            is Failure -> onFailure((value.value).exception)
            is DownloadProgress -> onProgress(
                value.value.currentLength,
                value.value.length,
                value.value.process
            )
            else -> onSuccess(value.value as File)

        }
    }
}
