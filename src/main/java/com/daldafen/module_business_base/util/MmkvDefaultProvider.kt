/*
 * Returns the default MMKV instance each time it is invoked, as a provider function.
 */
package com.daldafen.module_business_base.util

import com.tencent.mmkv.MMKV

internal object MmkvDefaultProvider : () -> MMKV {
    override fun invoke(): MMKV = MMKV.defaultMMKV()
}
