/*
 * Returns a new empty list of FaceCodeInfo groups, which FaceCodeGroupingHandler fills for each
 * response.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.daldafen.module_business_quality.mvvm.response.FaceCodeInfo

internal object NestedFaceCodeListFactory : Function0<MutableList<List<FaceCodeInfo>>> {
    override fun invoke(): MutableList<List<FaceCodeInfo>> = ArrayList()
}
