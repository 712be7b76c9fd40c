/*
 * Lists the click-through behaviours a banner can have, each tied to a fixed string code that
 * getValue returns. @Keep stops code shrinking from removing or renaming the constants.
 */
package com.quatevel.qualitymonster.mvvm.response;

import androidx.annotation.Keep;

/**
 * 跳转的方式
 */
@Keep
public enum BannerType {
    /**不做任何跳转*/
    NO_GOTO_CLICK("no_goto_click"),
    /**内置网页跳转*/
    GOTO_INNER_WEB("inner_web"),
    /**外置网页跳转*/
    GOTO_OUTER_WEB("outer_web"),
    /**跳转到应用市场*/
    GOTO_APP_STORE("app_store"),
    /**跳转到应用下载和安装*/
    GOTO_APP_INSTALL("app_download_and_install"),
    /**跳转到应用页面*/
    GOTO_INNER_APP_PAGE("inner_app_page"),
    /**跳转到微信小程序*/
    GOTO_WX_MINI_PROGRAM("wx_mini_program"),
    /**跳转到加QQ群*/
    GOTO_QQ_GROUP("join_qq_group"),
    /**点击弹Toast提示*/
    GOTO_TOAST("goto_toast");
    /**
     * The string code for this constant; every constant has a different one.
     */
    private final String value;
    BannerType(String value){
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
