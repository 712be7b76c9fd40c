/*
 * Singleton callback that accepts an account map and ignores it, usable wherever a handler is
 * required but nothing should happen.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

object EmptyAccountMapHandler : (Map<String, com.daldafen.module_business_quality.mvvm.response.AccountInfo>) -> Unit {
    override fun invoke(it: Map<String, com.daldafen.module_business_quality.mvvm.response.AccountInfo>) {
    }
}
