/*
 * Dismisses legacyDelegate's value when it is non-null, then shows a completion toast in either
 * case.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import toast.ToastUtils

suspend fun simulatorDismissCoroutine(fragment: V2MonsterSimulatorFragment) {
    fragment.legacyDelegate.value?.dismiss()
    ToastUtils.show("优化完成")
}
