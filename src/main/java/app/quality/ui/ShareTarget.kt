/*
 * Receives a Glide bitmap load and shares it through MiniProgramLauncher on the channel chosen by
 * mode. A loaded bitmap goes to shareBitmap with a fixed title and description. A failed load runs
 * the base handling, then shows a fixed toast. Mode is set at construction, so one instance always
 * uses one channel.
 */
package app.quality.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import share.MiniProgramLauncher
import wechat.ShareChannel
import toast.ToastUtils

// mode 0 shares to a session, any other value shares to the circle of friends
internal class ShareTarget(val context: Context, val mode: Int) : SimpleTarget<Bitmap>()
{
    /**
     * Glide calls this with the decoded bitmap; both branches pass it to shareBitmap, which picks
     * the channel.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?)
    {
        when(this.mode)
        {
            0 ->
            {
                shareBitmap(bitmap = resource, transition = transition)
            }
            else ->
            {
                shareBitmap(bitmap = resource, transition = transition)
            }
        }
    }

    override fun onLoadFailed(drawable: Drawable?)
    {
        // super runs before the toast so the base failure handling is kept; every mode shows the
        // same message.
        when(this.mode)
        {
            0 ->
            {
                super.onLoadFailed(drawable)
                ToastUtils.show("截图到微信打开，即可解锁。")
            }
            else ->
            {
                super.onLoadFailed(drawable)
                ToastUtils.show("截图到微信打开，即可解锁。")
            }
        }
    }

    fun shareBitmap(bitmap: Bitmap, transition: Transition<in Bitmap>?)
    {
        val context = this.context
        // For example, mode 0 goes to SHARE_2_SESSION, while 1 or -3 both go to
        // SHARE_2_CIRCLE_OF_FRIENDS.
        when(this.mode)
        {
            0 ->
            {
                MiniProgramLauncher.shareImage(context,
                        ShareChannel.SHARE_2_SESSION,
                        "分享永久解锁",
                        "立即配置120FPS，全网最强准星。",
                        bitmap
                )
            }
            else ->
            {
                MiniProgramLauncher.shareImage(context,
                        ShareChannel.SHARE_2_CIRCLE_OF_FRIENDS,
                        "分享永久解锁",
                        "立即配置120FPS，全网最强准星。",
                        bitmap
                )
            }
        }
    }
}
