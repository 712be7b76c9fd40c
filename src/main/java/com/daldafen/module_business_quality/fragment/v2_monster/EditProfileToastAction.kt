/*
 * A no-argument action that only shows a fixed toast when invoked.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import toast.ToastUtils

object EditProfileToastAction : () -> Unit {
    override fun invoke() {
        ToastUtils.show("跳转修改资料")
    }
}
