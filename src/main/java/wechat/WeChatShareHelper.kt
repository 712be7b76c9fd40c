/*
 * Shares a web page to WeChat through the SDK handle that WxApiProvider creates. shareWebPage
 * first checks that WeChat is installed. For the timeline channel it then checks the installed
 * app's API level, and if either check fails it shows a toast and returns. Otherwise it builds a
 * web-page message with an optional thumbnail and sends it with the channel's scene and a
 * time-based transaction id.
 */
package wechat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import image.BitmapUtil
import wxapi.WxApiProvider

/**
 * 微信网页分享
 */
object WeChatShareHelper {

    fun isWeChatInstalled(context: Context?): Boolean {
        return WxApiProvider.getApi(context).isWXAppInstalled
    }

    fun isTimelineSupported(context: Context?): Boolean {
        // Timeline sharing needs the installed app to report an API level at or above the SDK's
        // TIMELINE_SUPPORTED_SDK_INT.
        return WxApiProvider.getApi(context).wxAppSupportAPI >= Build.TIMELINE_SUPPORTED_SDK_INT
    }

    fun buildTransaction(type: String): String {
        // The type followed by the current millis, e.g. "webpage" at millis 1234 gives
        // "webpage1234", so two calls in the same millisecond give the same id.
        return type + System.currentTimeMillis()
    }

    /**
     * Shares a web page with the drawable as its thumbnail; without WeChat (or, for the timeline,
     * with a WeChat too old for it) only a toast is shown.
     */
    fun shareWebPage(
        context: Context?,
        channel: ShareChannel,
        url: String,
        title: String,
        description: String,
        @DrawableRes thumbRes: Int
    ) {
        if (!isWeChatInstalled(context)) {
            Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show()
            return
        }
        if (channel == ShareChannel.SHARE_2_CIRCLE_OF_FRIENDS && !isTimelineSupported(context)) {
            Toast.makeText(context, "您的微信版本过低，不支持分享到朋友圈!", Toast.LENGTH_SHORT).show()
            return
        }
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val message = WXMediaMessage(webpage)
        message.title = title
        message.description = description
        // A null context, or a resource that does not decode to a bitmap, leaves thumb null, and
        // the message is then sent without thumbData.
        val thumb = context?.let { BitmapFactory.decodeResource(it.resources, thumbRes) }
        if (thumb != null) {
            // The thumbnail is scaled to a fixed 150x150 before BitmapUtil turns it into bytes.
            message.thumbData = BitmapUtil.toByteArray(Bitmap.createScaledBitmap(thumb, 150, 150, true), true)
        }
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = message
        req.scene = channel.value
        WxApiProvider.getApi(context).sendReq(req)
    }
}
