package com.quatevel.monster.activity.home

fun HomeActivity.toastMessage(toastMsg: String) {
    // The notice dialog is closed before toastMsg is shown.
    noticeDialog.dismiss()
    val params = e4.h_2()
    params.c = toastMsg
    p5.k_2.s(params)
}
