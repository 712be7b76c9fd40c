/*
 * Handles a click on one of FunctionEntranceFragment's entries, choosing the action by the index
 * given at construction. Index 0 starts a screen found by intent action and category; any other
 * index shares a web page to WeChat Moments through WeChatShareHelper.
 */
package app.home.lambda

import android.content.Context
import android.content.Intent
import android.view.View
import com.daldafen.module_business_base.router.DefaultRouteIntentA
import com.quatevel.monster.R
import com.quatevel.qualitymonster.home.fragment.FunctionEntranceFragment
import toast.ToastUtils
import wechat.ShareChannel
import wechat.WeChatShareHelper

/**
 * FunctionEntranceFragment's buttons: 0 "去捏脸" opens the face-code screen by its route, 1 shares
 * the app's page to WeChat Moments.
 */
class FunctionEntranceClickListener(
    private val fragment: FunctionEntranceFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (index == 0) {
            // requireContext on a detached fragment and startActivity with no matching screen both
            // throw. Either case lands in the catch, which shows an upgrade toast instead of
            // crashing.
            try {
                val context: Context = fragment.requireContext()
                val intent: Intent = DefaultRouteIntentA()
                intent.setAction("com.daldafen.module_business_quality_face_code_v2")
                intent.addCategory("com.daldafen.module_business_quality_face_code_v2")
                context.startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.show("当前版本不支持，请升级到最新版")
            }
        } else {
            WeChatShareHelper.shareWebPage(
                fragment.context,
                ShareChannel.SHARE_2_CIRCLE_OF_FRIENDS,
                "http://www.app-home.example/",
                "画质怪兽专注120FPS",
                "解锁超高清120FPS和超广角",
                R.drawable.icon_launcher_1024_vest
            )
        }
    }
}
