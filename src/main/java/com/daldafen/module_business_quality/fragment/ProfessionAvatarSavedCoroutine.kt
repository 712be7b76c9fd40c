/*
 * Shows a toast saying the profession avatar was saved to the album, then dismisses the fragment's
 * loading dialog.
 */
package com.daldafen.module_business_quality.fragment

import toast.ToastUtils

internal suspend fun ProfessionAvatarSavedCoroutine(fragment: RealProfessionAvatarFragment) {
    ToastUtils.show("职业头像已经生成到你的相册，快去更换吧。😊")
          fragment.dismissLoadingDialog()
}
