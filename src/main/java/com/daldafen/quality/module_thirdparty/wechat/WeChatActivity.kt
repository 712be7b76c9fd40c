/*
 * Base activity that links to the WeChat open SDK through the shared WechatApiHolder.api, passes
 * its launching intent to it, and closes itself once the SDK answers. initWeChatApi runs from both
 * onCreate and onNewIntent. It creates and registers the API when needed, and finishes the
 * activity if the intent is not handled or any step throws. onResp finishes the activity for the
 * three error codes it matches. onDestroy detaches and nulls the shared API, then uses reflection
 * to empty a map cached inside g_2.
 */
package com.daldafen.quality.module_thirdparty.wechat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Toast
import com.tencent.mm.opensdk.diffdev.a.g as g_2
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.device.AppInfo
import wechatapi.WechatApiHolder

abstract class WeChatActivity : Activity(), IWXAPIEventHandler {
    /**
     * Any exception in the steps below is caught and turns into finish().
     */
    fun initWeChatApi() {
        try {
            // 通过WXAPIFactory工厂获取IWXApI的示例
            if (WechatApiHolder.api == null) {
                // Creates the shared instance only when it is missing; it is reused until
                // onDestroy sets the holder back to null.
                WechatApiHolder.api = WXAPIFactory.createWXAPI(AppInfo.getContext(), null, true)
            }
            // 将应用注册到微信
            WechatApiHolder.api!!.registerApp(null)
            val context: Context? = AppInfo.getContext()
            // Registers on the context from AppInfo, not on this activity; when that context is
            // null, registration is skipped.
            context?.registerReceiver(
                WxRefreshReceiver(),
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
            )
            val intent = intent
            // Repeats the creation check before handleIntent dereferences the field with !!.
            if (WechatApiHolder.api == null) {
                WechatApiHolder.api = WXAPIFactory.createWXAPI(AppInfo.getContext(), null, true)
            }
            // When the SDK reports the intent as unhandled, the activity closes at once; otherwise
            // the SDK calls back onReq or onResp on this handler.
            if (!WechatApiHolder.api!!.handleIntent(intent, this)) {
                finish()
            }
        } catch (e: Exception) {
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWeChatApi()
    }

    /**
     * Marked final, so subclasses cannot replace this teardown of the shared API.
     */
    final override fun onDestroy() {
        super.onDestroy()
        if (WechatApiHolder.api != null) {
            WechatApiHolder.api!!.detach()
            // Nulling the holder makes the next initWeChatApi create a fresh instance.
            WechatApiHolder.api = null

            try {
                // Reads field V of g_2 by reflection, passing the class as receiver, so V is
                // treated as a static field.
                val cacheF = g_2::class.java.getDeclaredField("V")
                cacheF.isAccessible = true
                val instance = cacheF.get(g_2::class.java)
                if(instance!=null) {
                    // When V holds an instance, its field U is read, cast to a mutable map and
                    // cleared; a missing field or failed cast is only printed.
                    val mb = g_2::class.java.getDeclaredField("U")
                    mb.isAccessible = true
                    val mv = mb.get(instance as g_2)
                    (mv as MutableMap<*, *>).clear()
                }
                // V is reset to null whether or not an instance was found.
                cacheF.set(g_2::class.java, null)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initWeChatApi()
    }

    /**
     * Incoming requests are ignored; only responses are acted on.
     */
    final override fun onReq(baseReq: BaseReq?) {}
    final override fun onResp(baseResp: BaseResp?) {
        if (baseResp != null) {
            // A null response, or a code not listed below, leaves the activity open.
            when (baseResp.errCode) {
                -3 -> {
                    finish()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    Toast.makeText(this, "取消", Toast.LENGTH_SHORT).show()
                    finish()
                }
                BaseResp.ErrCode.ERR_OK -> {
                    val bundle = Bundle()
                    // The response is copied into a Bundle and rebuilt as a SendAuth.Resp; the
                    // activity then finishes in the same branch.
                    baseResp.toBundle(bundle)
                    val resp = SendAuth.Resp(bundle)
                    finish()
                }
            }
        }
    }

}
