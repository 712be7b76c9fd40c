package com.daldafen.module_business_quality.adapter

import com.daldafen.module_business_quality.mvvm.response.QualityMoreFunctionEntity
import qualityevent.MenuClickEvent
import org.greenrobot.eventbus.EventBus

/**
 * 第三种类型第二个项目点击处理器
 *
 * @property data 更多功能实体
 * @property adapter 适配器引用
 */
class ThirdSecondClickHandler(
    private val data: QualityMoreFunctionEntity,
    private val adapter: QualityMoreFunctionAdapter
) : (Boolean) -> Unit {
    override operator fun invoke(
        isPro: Boolean
    ) {
        // Pro users get an MenuClickEvent for thirdTypeData.second, with a null title if either is
        // absent; others only trigger the adapter's callback.
        if (isPro) {
            EventBus.getDefault().post(
                MenuClickEvent(
                    data.thirdTypeData?.second?.localTitle
                )
            )
        } else {
            adapter.callback.invoke()
        }
    }
}
