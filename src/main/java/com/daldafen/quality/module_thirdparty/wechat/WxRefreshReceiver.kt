package com.daldafen.quality.module_thirdparty.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import wechatapi.WechatApiHolder

/**
 * WeChat asks apps to register again when it restarts; the shared api does so if it exists.
 */
class WxRefreshReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        WechatApiHolder.api?.registerApp(null)
    }
}
