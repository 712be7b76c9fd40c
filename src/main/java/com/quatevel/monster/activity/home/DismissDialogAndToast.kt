package com.quatevel.monster.activity.home

import toast.ToastUtils

/**
 * 关闭 Dialog 并显示 Toast 的内联函数
 * @param toastMsg 需要显示的 Toast 内容
 */
inline fun HomeActivity.dismissDialogAndToast(toastMsg: String) {
    // Dismiss comes first. The message then goes to k_2.s in field c.
    noticeDialog.value.dismiss()
    ToastUtils.show(toastMsg)
}
