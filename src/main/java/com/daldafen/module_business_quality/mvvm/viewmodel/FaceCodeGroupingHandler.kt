/*
 * Success callback that groups the fetched FaceCodeInfo items by modelTypeTitle and publishes the
 * list of groups through ServiceViewModel.liveData.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.daldafen.module_business_quality.mvvm.response.FaceCodeInfo
import com.daldafen.quality.modlue_net.response.CommonResponse

internal class FaceCodeGroupingHandler(
    private val serviceViewModel: ServiceViewModel,
) : Function1<CommonResponse<List<FaceCodeInfo>>, Unit> {
    override fun invoke(response: CommonResponse<List<FaceCodeInfo>>) {
        val entries by lazy(NestedFaceCodeListFactory)
        // groupBy keeps the order in which titles are first seen, and the item order inside each
        // group. For example, titles A, B, A give [[A1, A3], [B2]]. If data is null, an empty list
        // is still published.
        val groupedList = response.data?.groupBy { it.modelTypeTitle }
        groupedList?.forEach { (_, groupItems) -> entries.add(groupItems) }
        serviceViewModel.liveData.value.value = entries
    }
}
