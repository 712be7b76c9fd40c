package com.daldafen.module_business_quality.adapter

import com.daldafen.module_business_quality.mvvm.response.ContentData

/**
 * A preset row's button: an unlocked user gets the preset at once, anyone else the activation
 * dialog, whose ad then runs the preset.
 */
class ClickToggleCallback(
    private val value: ContentData,
    private val adapter: QualityHomeAdapter,
    private val holder: QualityHomeViewHolder
) : (Boolean) -> Unit {
    override fun invoke(isPro: Boolean) {
        if (isPro) {
            value.clickFunction?.invoke()
        } else {
            adapter.secondBlock(value.clickFunction)
        }
    }
}
