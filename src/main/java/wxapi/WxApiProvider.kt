package wxapi

import android.content.Context
import app.device.AppInfo
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The WeChat OpenSDK entry; without a context the application's is used.
 */
object WxApiProvider {
    fun getApi(context: Context?): IWXAPI {
        return WXAPIFactory.createWXAPI(context ?: AppInfo.getContext(), null, true)
    }
}
