/*
 * Maps each WeChat share destination to the scene number that the SDK's send request carries.
 */
package wechat

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/**
 * 微信分享的去向：value 是 SendMessageToWX.Req 的 scene
 */
enum class ShareChannel(val value: Int) {
    SHARE_2_SESSION(SendMessageToWX.Req.WXSceneSession),
    SHARE_2_CIRCLE_OF_FRIENDS(SendMessageToWX.Req.WXSceneTimeline)
}
