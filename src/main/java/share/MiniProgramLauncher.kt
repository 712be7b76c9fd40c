package share

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import image.BitmapUtil
import wechat.ShareChannel
import wechat.WeChatShareHelper
import wxapi.WxApiProvider

/**
 * 微信图片分享: sends a picture to a WeChat chat or the timeline through the WeChat OpenSDK.
 */
object MiniProgramLauncher {

    /**
     * Shares bitmap as an image message with a 150 px wide thumbnail; without WeChat (or, for the
     * timeline, with a WeChat too old for it) only a toast is shown.
     */
    fun shareImage(
        context: Context?,
        channel: ShareChannel,
        title: String,
        description: String,
        bitmap: Bitmap
    ) {
        if (!WeChatShareHelper.isWeChatInstalled(context)) {
            Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show()
            return
        }
        if (channel == ShareChannel.SHARE_2_CIRCLE_OF_FRIENDS && !WeChatShareHelper.isTimelineSupported(context)) {
            Toast.makeText(context, "您的微信版本过低，不支持分享到朋友圈!", Toast.LENGTH_SHORT).show()
            return
        }
        val message = WXMediaMessage(WXImageObject(bitmap))
        message.title = title
        message.description = description
        val height = if (bitmap.width > 0) bitmap.height * 150 / bitmap.width else 150
        message.thumbData = BitmapUtil.toByteArray(
            Bitmap.createScaledBitmap(bitmap, 150, height.coerceAtLeast(1), true),
            true
        )
        val req = SendMessageToWX.Req()
        req.transaction = WeChatShareHelper.buildTransaction("img")
        req.message = message
        req.scene = channel.value
        WxApiProvider.getApi(context).sendReq(req)
    }
}
