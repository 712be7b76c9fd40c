package com.quatevel.monster.mvvm.qianiu_box.response

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import java.io.Serializable

/**
 * One tab of the home bottom bar: its name, whether it is selected, the icon and text colour for
 * each state, and the remote icon addresses for each state.
 */
@Keep
data class HomeTabBean(
    var tabName: String,
    var isTabSelected: Boolean,
    @DrawableRes var tabSelectedIcon: Int,
    @DrawableRes var tabUnSelectedIcon: Int,
    @ColorRes var tabSelectedColor: Int,
    @ColorRes var tabUnSelectedColor: Int,
    var selectedUrl: String?,
    var unselectedUrl: String?
) : Serializable
