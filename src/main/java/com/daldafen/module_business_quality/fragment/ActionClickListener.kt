/*
 * Handles taps for two kinds of rows by casting its three untyped constructor arguments to the
 * types that kind expects. For kind 0 they are a face code record, a shared bitmap holder and the
 * face code fragment. The tap shows a toast and sends a web page share to a WeChat chat, and it
 * adds a scaled thumbnail only when the holder already contains a bitmap. For any other kind they
 * are a home tab adapter, a row binder and a tab bean. The tap plays click effects, reports the
 * row position, moves the selection flag to that bean and redraws the list.
 */
package com.daldafen.module_business_quality.fragment

import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import app.binding.IconTextRowBinding
import com.daldafen.module_business_quality.adapter.QualityItemBinder
import com.daldafen.module_business_quality.mvvm.response.FaceCodeInfo
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.quatevel.monster.R
import com.quatevel.monster.mvvm.qianiu_box.response.HomeTabBean
import app.hometab.HomeTabAdapter
import image.BitmapUtil
import kotlin.jvm.internal.Ref
import toast.ToastUtils
import wechat.ShareChannel
import wechat.WeChatShareHelper
import wxapi.WxApiProvider

/**
 * Kind 0 shares a face code to WeChat; any other kind selects a home tab.
 */
class ActionClickListener(
    private val holder: Any?,
    private val kind: Int,
    private val action: Any?,
    private val payload: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if the arguments passed in don't match the
                // types kind 0 expects.
                val info = holder as FaceCodeInfo
                @Suppress("UNCHECKED_CAST")
                val bitmapRef = action as Ref.ObjectRef<Bitmap?>
                val fragment = payload as FaceCodeFragment
                ToastUtils.show("我正在使用" + info.modelName + ",去跟朋友炫耀一番😝")
                // While no bitmap has been loaded, the share goes through the helper with the
                // launcher icon resource and not the face image.
                if (bitmapRef.element == null) {
                    WeChatShareHelper.shareWebPage(
                        fragment.context,
                        ShareChannel.SHARE_2_SESSION,
                        "http://www.share.example/",
                        "画质专属捏脸",
                        "快来围观,我正在使用" + info.modelName,
                        R.mipmap.ic_launcher_box,
                    )
                } else {
                    // Share the web page with the loaded face icon as its thumbnail
                    val context = fragment.context
                    val scene = ShareChannel.SHARE_2_SESSION
                    val description = "快来围观,我正在使用" + info.modelName
                    val thumb = bitmapRef.element
                    // If WeChat isn't installed, the user sees a toast and no request is sent.
                    if (!WeChatShareHelper.isWeChatInstalled(context)) {
                        Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show()
                    } else {
                        val api = WxApiProvider.getApi(context)
                        when (scene) {
                            ShareChannel.SHARE_2_CIRCLE_OF_FRIENDS -> {
                                if (!WeChatShareHelper.isTimelineSupported(context)) {
                                    Toast.makeText(
                                        context,
                                        "您的微信版本过低，不支持分享到朋友圈!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return
                                }
                            }
                            else -> {
                            }
                        }
                        val webpage = WXWebpageObject()
                        webpage.webpageUrl = "http://www.share.example/"
                        val message = WXMediaMessage(webpage)
                        message.title = "画质专属捏脸"
                        message.description = description
                        if (thumb != null) {
                            // Scales the bitmap to 150 px wide and keeps the aspect ratio with
                            // integer division, so 600x400 becomes 150x100 and 500x333 becomes
                            // 150x99. The bytes then go through BitmapUtil.
                            message.thumbData = BitmapUtil.toByteArray(
                                Bitmap.createScaledBitmap(thumb, 150, thumb.height * 150 / thumb.width, true),
                                false
                            )
                        }
                        val req = SendMessageToWX.Req()
                        // The transaction string tags the request so that WeChat's response can be
                        // matched back to it.
                        req.transaction = WeChatShareHelper.buildTransaction("webpage")
                        req.message = message
                        // The SDK takes the scene as an int, so the channel's value is passed.
                        req.scene = scene.value
                        api.sendReq(req)
                    }
                }
            }
            else -> {
                val adapter = holder as HomeTabAdapter
                val itemHolder = action as QualityItemBinder
                val bean = payload as HomeTabBean
                // This path only works for rows that were inflated with IconTextRowBinding.
                val binding = itemHolder.binding as IconTextRowBinding
                adapter.applyClickEffect(binding.icon)
                adapter.applyClickEffect(binding.text)
                // The callback gets the position before the selection flags are changed below.
                adapter.onTabClick.invoke(itemHolder.adapterPosition)
                // Clears every tab in the adapter's list before flagging the bean, so no earlier
                // selection stays set.
                for (tab in adapter.tabs) {
                    tab.isTabSelected = false
                }
                bean.isTabSelected = true
                // Refreshes the whole list so that every row redraws its selection state.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
