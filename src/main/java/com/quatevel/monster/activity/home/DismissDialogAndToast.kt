package com.quatevel.monster.activity.home

import e4.h_2
import p5.k_2

/**
 * 关闭 Dialog 并显示 Toast 的内联函数
 * @param toastMsg 需要显示的 Toast 内容
 */
inline fun HomeActivity.dismissDialogAndToast(toastMsg: String) {
    // Dismiss comes first. The message then goes to k_2.s in field c.
    DEFAULT_MODE.dismiss()
    val params = h_2()
    params.c = toastMsg
    k_2.s(params)
}
