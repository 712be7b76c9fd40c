/*
 * Suspend block for the face-code request. It gets a FaceCodeRepository through ServiceViewModel's
 * mContext and returns FaceCodeApi.getFaceCodes() unchanged. Its result type matches the one
 * FaceCodeGroupingHandler accepts.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import app.api.FaceCodeApi
import com.daldafen.module_business_quality.mvvm.response.FaceCodeInfo
import com.daldafen.quality.modlue_net.response.CommonResponse
import kotlinx.coroutines.CoroutineScope
import repository.FaceCodeRepository

internal class FetchFaceCodesCoroutine(
    private val serviceViewModel: ServiceViewModel,
) : suspend (CoroutineScope) -> CommonResponse<List<FaceCodeInfo>> {
    override suspend fun invoke(scope: CoroutineScope): CommonResponse<List<FaceCodeInfo>> {
        val faceCodeRepository = serviceViewModel.mContext<FaceCodeRepository>()
        val faceCodeApi: FaceCodeApi = faceCodeRepository.api
        return faceCodeApi.getFaceCodes()
    }
}
