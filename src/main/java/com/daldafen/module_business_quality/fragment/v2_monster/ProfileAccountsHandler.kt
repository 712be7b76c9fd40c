/*
 * Copies the douyin and kuaishou entries of an account map into the profile fragment's accountInfo
 * and cachedAccountInfo fields.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

class ProfileAccountsHandler(private val fragment: V2MonsterProfileFragment) : (Map<String, com.daldafen.module_business_quality.mvvm.response.AccountInfo>) -> Unit {
    override fun invoke(accounts: Map<String, com.daldafen.module_business_quality.mvvm.response.AccountInfo>) {
        // An empty map leaves both fields as they were, while a non-empty map lacking a key sets
        // that field to null.
        if (accounts.isEmpty()) {
            return
        }
        fragment.accountInfo = accounts["douyin"]
        fragment.cachedAccountInfo = accounts["kuaishou"]
        val mianAccountInfo = accounts["qq"]
        val accountInfo = accounts["qq_group"]
        val weChatAccountInfo = accounts["wechat"]
    }
}
