/*
 * Posts a MenuClickEvent on the default EventBus when a view is clicked. The event carries the
 * localTitle of one entry of the QualityMoreFunctionEntity, and the type index fixed at
 * construction picks which entry. Types 0 and 1 read the first and second entries of
 * secondTypeData, types 2 and 3 read the first and second entries of thirdTypeData, and any other
 * value reads thirdTypeData's third entry.
 */
package com.daldafen.module_business_quality.adapter

import android.view.View
import com.daldafen.module_business_quality.mvvm.response.QualityMoreFunctionEntity
import qualityevent.MenuClickEvent

/**
 * Both the entity and the type are captured once, so a click always reports the entity this
 * listener was built with, even if its view is later bound to other data.
 */
class FunctionItemClickListener(private val entity: QualityMoreFunctionEntity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // A null data object or entry still posts an MenuClickEvent, with a null title.
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    MenuClickEvent(
                        entity.secondTypeData?.first?.localTitle
                    )
                )
            }

            1 -> {
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    MenuClickEvent(
                        entity.secondTypeData?.second?.localTitle
                    )
                )
            }

            2 -> {
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    MenuClickEvent(
                        entity.thirdTypeData?.first?.localTitle
                    )
                )
            }

            3 -> {
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    MenuClickEvent(
                        entity.thirdTypeData?.second?.localTitle
                    )
                )
            }

            else -> {
                // Any type outside 0 to 3, including negative values, ends up here.
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    MenuClickEvent(
                        entity.thirdTypeData?.third?.localTitle
                    )
                )
            }
        }
    }
}
