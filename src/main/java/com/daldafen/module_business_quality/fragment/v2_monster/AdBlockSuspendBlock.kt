/*
 * Suspend wrapper that runs the given callback once, on whatever dispatcher the caller is using.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

suspend fun adBlockSuspendBlock(adBlock: () -> Unit) {
    adBlock()
}
