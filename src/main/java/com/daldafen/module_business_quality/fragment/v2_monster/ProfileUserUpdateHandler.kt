/*
 * On each user update, rebuilds the profile fragment's menu items; the user value itself is not
 * read.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import com.daldafen.module_business_base.mvvm.qianiu_box.response.MoneyBoxUser

class ProfileUserUpdateHandler(private val fragment: V2MonsterProfileFragment) : (MoneyBoxUser) -> Unit {
    override fun invoke(user: MoneyBoxUser) {
        fragment.setupMenuItems()
    }
}
