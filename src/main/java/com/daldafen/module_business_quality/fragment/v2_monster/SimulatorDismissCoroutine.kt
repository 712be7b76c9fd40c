package com.daldafen.module_business_quality.fragment.v2_monster

import toast.ToastHelper

suspend fun simulatorDismissCoroutine(fragment: V2MonsterSimulatorFragment) {
    // A null delegate value skips the dismiss, but the toast still shows.
    fragment.legacyDelegate.value?.dismiss()
    ToastHelper.show("优化完成")
}
