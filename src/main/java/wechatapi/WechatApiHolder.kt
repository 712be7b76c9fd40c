package wechatapi

import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * The WeChat SDK handle shared by the WeChat callback screens; null until one creates it.
 */
object WechatApiHolder {
    @JvmStatic
    var api: IWXAPI? = null
}
