/*
 * Dismisses the notice dialog, then shows the given text as a toast.
 */
package com.quatevel.monster.activity.home

fun HomeActivity.toastMessage(toastMsg: String) {
    noticeDialog.value.dismiss()
    toast.ToastUtils.show(toastMsg)
}
