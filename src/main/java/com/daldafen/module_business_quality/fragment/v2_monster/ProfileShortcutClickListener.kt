/*
 * Handles taps on profile shortcuts, with behaviour chosen by the clickType fixed at construction.
 * Types 0 and 1 do the same thing: under hasRealInStore they share a web page through
 * WeChatShareHelper, or open the activation dialog if WeChat is absent; otherwise they post
 * TabSelectEvent(0) on EventBus. Type 2 and every other value start an external app through a
 * custom URI scheme. If that start fails, they show a toast and open a web page instead. The value
 * appended to the URI comes from the fragment's account info under hasRealInStore, else from a
 * fixed fallback literal.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.daldafen.module_business_base.util.AppConfigHolder
import com.quatevel.monster.R
import homeevent.TabSelectEvent
import org.greenrobot.eventbus.EventBus
import wechat.ShareChannel
import wechat.WeChatShareHelper
import toast.ToastUtils

class ProfileShortcutClickListener(
    private val fragment: V2MonsterProfileFragment,
    private val clickType: Int
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        when (clickType) {
            0 -> {
                if (AppConfigHolder.defaultConfig.hasRealInStore()){
                    WeChatShareHelper.isWeChatInstalled(fragment.context).let { isInstalled ->
                        if (isInstalled) {
                            WeChatShareHelper.shareWebPage(
                                fragment.context,
                                ShareChannel.SHARE_2_SESSION,
                                "http://www.app-home.example/",
                                "画质怪兽专注120FPS",
                                "解锁超高清120FPS和超广角",
                                R.drawable.icon_launcher_1024_vest
                            )
                        } else {
                            // Passing null gives the dialog no follow-up action, unlike the
                            // adapter path, which passes an ad-then-block action.
                            fragment.showActivationDialog(null)
                        }
                    }
                }else{
                    EventBus.getDefault().post(TabSelectEvent(0))
                }
            }
            1 -> {
                if (AppConfigHolder.defaultConfig.hasRealInStore()){
                    WeChatShareHelper.isWeChatInstalled(fragment.context).let { isInstalled ->
                        if (isInstalled) {
                            WeChatShareHelper.shareWebPage(
                                fragment.context,
                                ShareChannel.SHARE_2_SESSION,
                                "http://www.app-home.example/",
                                "画质怪兽专注120FPS",
                                "解锁超高清120FPS和超广角",
                                R.drawable.icon_launcher_1024_vest
                            )
                        } else {
                            fragment.showActivationDialog(null)
                        }
                    }
                }else{
                    EventBus.getDefault().post(TabSelectEvent(0))
                }
            }
            2 -> {
                // Check whether the Kuaishou app is installed
                val appId = "com.smile.gifmaker"
                // Starts true because the package name is a non-empty literal, and stays true when
                // context is null, since the lookup below is then skipped.
                var isAppInstalled = !TextUtils.isEmpty(appId)
                val context = fragment.context
                if (isAppInstalled && context != null) {
                    try {
                        // getApplicationInfo throws NameNotFoundException for a package that is
                        // not installed, and that exception is the only signal this check uses.
                        val applicationInfo = context.packageManager?.getApplicationInfo(appId, 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        isAppInstalled = false
                    }
                }
                if (!isAppInstalled) {
                    ToastUtils.show("请安装快手后再次打开")
                    // Returning here skips both the scheme launch and the web fallback, so a
                    // missing app gets only this toast.
                    return
                }
                var isNavigationSuccess = false
                val defaultSearchParams: String? = null
                // Worked case: without hasRealInStore, or with no cachedAccountInfo or
                // accountValue, both arms give null and the trailing elvis yields 1000000000, so
                // the profile URI ends in that literal.
                val searchParams = if (AppConfigHolder.defaultConfig.hasRealInStore()){
                    fragment.cachedAccountInfo?.accountValue?: defaultSearchParams
                }else{
                    null
                }?: "1000000000"
                fragment.context?.let {
                    try {
                        // If no activity resolves this data-only intent, startActivity throws
                        // ActivityNotFoundException, and the catch below leaves the flag false so
                        // the web fallback runs.
                        val intent = Intent()
                        intent.data = Uri.parse("kwai://profile/" + searchParams)
                        it.startActivity(intent)
                        // Set only after startActivity returns normally. A null context leaves it
                        // false, so the fallback toast still shows, but the fallback's own context
                        // check then skips the web launch.
                        isNavigationSuccess = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Fall back to the web page when the app could not be opened
                if (!isNavigationSuccess) {
                    ToastUtils.show("检测到你未安装快手，即将打开网页版。")
                    fragment.context?.let {
                        try {
                            val data = Uri.parse("https://v.kuaishou.com/example")
                            val i = Intent("android.intent.action.VIEW", data)
                            // FLAG_ACTIVITY_NEW_TASK lets the launch work from any Context, not
                            // only from an Activity.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            it.startActivity(i)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            else -> {
                var isNavigationSuccess = false
                // This branch reads accountInfo rather than cachedAccountInfo, and its fallback
                // literal 10000000000 is used both when hasRealInStore is false and when no
                // accountValue exists.
                val searchParams = if (AppConfigHolder.defaultConfig.hasRealInStore()){
                    fragment.accountInfo?.accountValue?: "10000000000"
                }else{
                    "10000000000"
                }


                fragment.context?.let {
                    try {
                        val intent = Intent()
                        intent.data = Uri.parse("snssdk1128://user/profile/" + searchParams)
                        it.startActivity(intent)
                        isNavigationSuccess = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Fall back to the web page when the app could not be opened
                if (!isNavigationSuccess) {
                    ToastUtils.show("检测到你未安装抖音，即将打开网页版。")
                    fragment.context?.let {
                        try {
                            val data = Uri.parse("https://www.douyin.com/user/example-user")
                            val i = Intent("android.intent.action.VIEW", data)
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            it.startActivity(i)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
