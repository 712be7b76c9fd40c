package com.daldafen.module_business_quality.adapter

import android.view.View
import com.daldafen.module_business_quality.mvvm.response.QualityMoreFunctionEntity
import event.ItemTitleEvent

/**
 * type chooses which localTitle is posted. 0 and 1 take secondTypeData first and second, 2 and 3
 * take thirdTypeData first and second, and any other value takes thirdTypeData third.
 */
class FunctionItemClickListener(private val entity: QualityMoreFunctionEntity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // A null data object or entry still posts an ItemTitleEvent, with a null title.
                pa.e_2.b().e(
                    ItemTitleEvent(
                        entity.secondTypeData?.first?.localTitle
                    )
                )
            }

            1 -> {
                pa.e_2.b().e(
                    ItemTitleEvent(
                        entity.secondTypeData?.second?.localTitle
                    )
                )
            }

            2 -> {
                pa.e_2.b().e(
                    ItemTitleEvent(
                        entity.thirdTypeData?.first?.localTitle
                    )
                )
            }

            3 -> {
                pa.e_2.b().e(
                    ItemTitleEvent(
                        entity.thirdTypeData?.second?.localTitle
                    )
                )
            }

            else -> {
                pa.e_2.b().e(
                    ItemTitleEvent(
                        entity.thirdTypeData?.third?.localTitle
                    )
                )
            }
        }
    }
}
