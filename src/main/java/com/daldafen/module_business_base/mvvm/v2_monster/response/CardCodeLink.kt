/*
 * Serializable pair of a task owner channel and a card link, both nullable and mutable, kept from
 * shrinking by @Keep.
 */
package com.daldafen.module_business_base.mvvm.v2_monster.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CardCodeLink(
    /**
     * 任务所属渠道
     */
    var taskOwner: String?,

    /**
     * 卡密链接
     */
    var cardLink: String?
) : Serializable
