package click.handler

import android.view.View
import com.quatevel.monster.R
import com.quatevel.qualitymonster.home.fragment.FunctionEntranceFragment
import wechat.ShareChannel
import wechat.WeChatShareHelper

/**
 * The older version's merged click listener; 13 is FunctionEntranceFragment's WeChat button,
 * which shares the app's page to a chat.
 */
class ClickDispatcher(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (index == 13) {
            WeChatShareHelper.shareWebPage(
                (owner as FunctionEntranceFragment).context,
                ShareChannel.SHARE_2_SESSION,
                "http://www.app-home.example/",
                "画质怪兽专注120FPS",
                "解锁超高清120FPS和超广角",
                R.drawable.icon_launcher_1024_vest
            )
        }
    }
}
