/*
 * Base activity for receiving WeChat SDK intents. Every creation or new intent goes through
 * handleWxIntent, which makes sure the shared WxApiHolder.api exists, registers it, and hands the
 * intent to the SDK with this activity as event handler. The SDK then calls back onResp, which
 * closes the activity for the handled result codes. onDestroy detaches and drops the shared api,
 * then clears static SDK state by reflection.
 */
package com.quatevel.module_thirdparty.wechat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.tencent.mm.opensdk.diffdev.a.g_2
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.lang.reflect.Field

import wxsdk.WxApiHolder

abstract class WeChatActivity : Activity(), IWXAPIEventHandler{

    /**
     * Any exception, or handleIntent returning false, finishes the activity, so an intent the SDK
     * does not accept does not keep it open.
     */
    fun handleWxIntent() {
        try {
            if (WxApiHolder.api == null) {
                WxApiHolder.api = WXAPIFactory.createWXAPI(null, null, true)
            }
            WxApiHolder.api!!.registerApp(null)
            val currentIntent = intent
            if (WxApiHolder.api == null) {
                WxApiHolder.api = WXAPIFactory.createWXAPI(null, null, true)
            }
            if (!WxApiHolder.api!!.handleIntent(currentIntent, this)) finish()
        } catch (e: Exception) {
            finish()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        handleWxIntent()
    }

    /**
     * Final, so subclasses cannot skip this teardown. Nulling the holder makes the next
     * handleWxIntent build a fresh api instead of reusing a detached one.
     */
    final override fun onDestroy() {
        super.onDestroy()
        val api = WxApiHolder.api
        if (api != null) {
            api.detach()
            WxApiHolder.api = null

            try {
                // Clear the SDK's static instance and the map it holds
                val field: Field = g_2::class.java.getDeclaredField("V")
                field.isAccessible = true
                val value: Any? = field.get(g_2::class.java)
                if (value != null) {
                    val instance = value as g_2
                    val mapField = g_2::class.java.getDeclaredField("U")
                    mapField.isAccessible = true
                    (mapField.get(instance) as MutableMap<*, *>).clear()
                }
                // The static field is set to null whether or not it held a value. A failure in any
                // reflective step is only printed, so destruction still completes.
                field.set(g_2::class.java, null)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleWxIntent()
    }

    final override fun onReq(req: BaseReq) {

    }
    /**
     * A null resp is ignored. Codes -3 and -2 finish, and -2 also shows a short toast. Code 0
     * copies the response into a bundle, builds a SendAuth.Resp from it, then finishes. Any other
     * code leaves the activity open.
     */
    final override fun onResp(resp: BaseResp?) {
        if (resp != null) {
            when (resp.errCode) {
                -3 -> {
                    finish()
                }
                -2 -> {
                    Toast.makeText(this, "取消", Toast.LENGTH_SHORT).show()
                    finish()
                }
                0 -> {
                    val bundle = Bundle()
                    resp.toBundle(bundle)
                    SendAuth.Resp(bundle)
                    finish()
                }
            }
        }
    }
}
