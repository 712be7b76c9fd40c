/*
 * Robolectric tests that start the app, open the profile tab of home, tap its rows and check what
 * each tap leads to: the screen started, the toast shown or the stored state left behind. Each
 * test reaches the tab through openProfile. tap clicks a view and returns whatever activity
 * Host.followStarted reports, or null when the tap started nothing. Tests that expect a route with
 * no page first call checkActivities(true) on the application's shadow, so an intent that resolves
 * to nothing throws as on a phone and the app's upgrade toast appears. The two logout tests share
 * logoutDialog, which stores a user before opening the confirm dialog.
 */
package com.quatevel.monster

import android.app.Activity
import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldafen.module_business_base.activity.WebViewActivity
import com.daldafen.module_business_base.util.MmkvHolder
import com.daldafen.module_business_quality.activity.AboutActivity
import com.daldafen.module_business_quality.activity.AgreementActivity
import com.daldafen.module_business_quality.activity.PrivacyActivity
import com.daldafen.module_business_quality.activity.SettingActivity
import com.daldafen.module_business_quality.coin_center.activity.WithdrawCenterActivity
import com.daldafen.module_business_quality.dialog.RedPackageDialog
import com.quatevel.monster.Host.runUntil
import com.quatevel.monster.activity.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import wallet.WalletManager

/** The 我的 tab, its menu, settings with logout, about, privacy and agreement pages. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    /**
     * The application's Robolectric shadow, fetched again on each read. It records the activities
     * the app asked to start, and the tests peek at, clear or check them.
     */
    private val started get() = shadowOf(Host.app)

    /** From the start, taps the bottom bar's 我的 tab. */
    private fun openProfile(): Activity {
        val home = Host.startToHome()
        // Position 3 of the bottom bar is the profile tab. Its view holder must already be bound,
        // which the non-null assertion requires.
        home.findViewById<RecyclerView>(R.id.rlv_bottom_bar).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        runUntil(500)
        return home
    }

    private fun tap(activity: Activity, id: Int): Activity? {
        activity.findViewById<View>(id).performClick()
        runUntil(300)
        // Returns a screen only if the tap started one. That screen then gets a further 300 ms
        // before the caller inspects it.
        return Host.followStarted()?.also { runUntil(300) }
    }

    private fun texts(activity: Activity) = Host.texts(activity.window.decorView)

    /**
     * Depth-first search that returns the first TextView whose whole text equals the string. A
     * partial match is not found, and the result is null when nothing matches.
     */
    private fun viewWithText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun profileTabShowsHeaderAndMenu() {
        val home = openProfile()
        val shown = texts(home)
        listOf("小“怪咖”，这是你家", "小怪咖陪你，“吃鸡”", "官方快手", "官方抖音", "设置中心", "关于我们", "订阅更新")
            .forEach { assertTrue("$it in $shown", it in shown) }
        // Not a store channel: no red packet row and no VIP section.
        assertFalse("现金红包" in shown)
        // The check is for INVISIBLE exactly, so a GONE section would also fail it.
        assertEquals(View.INVISIBLE, home.findViewById<View>(R.id.layout_vip).visibility)
    }

    @Test
    fun kuaishouAndDouyinRowsOpenTheirWebPages() {
        val home = openProfile()
        val kuaishou = tap(home, R.id.item_kuaishou)
        assertTrue(kuaishou is WebViewActivity)
        // The page URL is carried in the page_url extra. The title checked next is text shown by
        // the WebViewActivity that opened.
        assertEquals("https://www.kuaishou.com/", kuaishou!!.intent.getStringExtra("page_url"))
        assertTrue("快手官方" in texts(kuaishou))
        val douyin = tap(home, R.id.item_douyin)
        assertEquals("https://www.douyin.com/", douyin!!.intent.getStringExtra("page_url"))
        assertTrue("抖音官方" in texts(douyin))
    }

    @Test
    fun settingsRowOpensSettingsWhoseRecommendationSwitchKeepsItsState() {
        val home = openProfile()
        val settings = tap(home, R.id.item_setting)
        assertTrue(settings is SettingActivity)
        assertEquals(listOf("设置", "个性化推荐", "用户协议", "隐私政策", "退出登录"), texts(settings!!))
        val switch = settings.findViewById<android.widget.CompoundButton>(R.id.swich_re)
        // The recommendation switch starts unchecked. The toast after the click confirms it was
        // turned on.
        assertFalse(switch.isChecked)
        switch.performClick()
        runUntil(300)
        assertTrue(ShadowToast.showedToast("你已打开个性化推荐"))
        // Settings is finished and opened again. The new instance shows the switch checked, so the
        // state outlives the first instance.
        settings.finish()
        val again = tap(home, R.id.item_setting)!!
        assertTrue(again.findViewById<android.widget.CompoundButton>(R.id.swich_re).isChecked)
    }

    @Test
    fun settingsWithoutAUserFallsBackToTheMissingLoginPage() {
        val home = openProfile()
        // With no wallet user, settings refuses to open. The app first toasts that login is
        // needed, then asks for a login route this build lacks, so the upgrade message is the
        // latest toast.
        WalletManager.userInfo = null
        started.checkActivities(true) // as on a phone: a route no activity takes throws
        assertNull(tap(home, R.id.item_setting))
        assertTrue(ShadowToast.showedToast("需要登录后操作"))
        assertEquals("当前版本不支持，请升级到最新版", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bannerOpensTheWithdrawCentre() {
        val centre = tap(openProfile(), R.id.tv_banner_desc)
        assertTrue(centre is WithdrawCenterActivity)
    }

    @Test
    fun subscribeRowHasNoPageInThisVersion() {
        val home = openProfile()
        started.checkActivities(true)
        assertNull(tap(home, R.id.view_subscribe))
        assertEquals("当前版本不支持，请升级到最新版", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutRowOpensAboutWhoseLinksOpenTheAgreementAndPrivacyPages() {
        val about = tap(openProfile(), R.id.item_about)
        assertTrue(about is AboutActivity)
        val shown = texts(about!!)
        assertTrue("关于我们" in shown)
        assertTrue(shown.any { it.startsWith("版本号:  V") })
        val agreement = tap(about, R.id.tv_agreement)
        assertTrue(agreement is AgreementActivity)
        assertTrue(texts(agreement!!).any { it.endsWith("用户协议") })
        val privacy = tap(about, R.id.tv_private)
        assertTrue(privacy is PrivacyActivity)
        assertTrue(texts(privacy!!).any { "隐私政策" in it && "生效日期" in it })
    }

    @Test
    fun redPacketRowOnAStoreChannelShowsTheRedPacketDialog() {
        val pkg = shadowOf(Host.app.packageManager).getInternalMutablePackageInfo(Host.app.packageName)
        // The channel goes into the package meta-data before home starts. On this store channel
        // the profile menu gains the red packet row.
        pkg.applicationInfo!!.metaData.putString("APP_CHANNEL", "vivo")
        val home = openProfile()
        assertTrue("现金红包" in texts(home))
        // After clearing, tap returns null when the row only shows a dialog and starts no screen.
        started.clearNextStartedActivities() // the store-channel splash asks for home a second time
        assertNull(tap(home, R.id.item_red_pack))
        assertTrue(Host.shownDialog() is RedPackageDialog)
    }

    /**
     * Opens settings from the profile tab and stores a box user so that logout has something to
     * remove. It then clicks the logout row include_3 and returns the settings screen together
     * with the confirm dialog it shows.
     */
    private fun logoutDialog(): Pair<Activity, android.app.Dialog> {
        val settings = tap(openProfile(), R.id.item_setting)!!
        // The store holds the box user as MoneyBoxUserSuccessHandler saves it.
        MmkvHolder.getMmkv().putString("money_box_user", "{\"userName\":\"x\"}")
        settings.findViewById<View>(R.id.include_3).performClick()
        runUntil(300)
        val dialog = Host.shownDialog()!!
        assertTrue("正在努力扩散中，确定退出吗" in Host.texts(dialog.window!!.decorView))
        return settings to dialog
    }

    @Test
    fun logoutConfirmClearsTheStoredUserAndReopensHome() {
        val (settings, dialog) = logoutDialog()
        // Confirming finishes settings and removes the stored user at once. The farewell toast
        // comes after a further wait, and a new home must be started within 3000 ms.
        viewWithText(dialog.window!!.decorView, "确认退出")!!.performClick()
        assertTrue(settings.isFinishing)
        assertNull(MmkvHolder.getMmkv().getString("money_box_user", null))
        runUntil(300)
        assertEquals("亲爱的“盒”伙人再见", ShadowToast.getTextOfLatestToast())
        assertTrue(runUntil(3000) { started.peekNextStartedActivity() != null })
        assertTrue(Host.followStarted() is HomeActivity)
    }

    @Test
    fun logoutCancelKeepsTheUserAndTheSettings() {
        val (settings, dialog) = logoutDialog()
        // Cancelling only dismisses the dialog: settings stays open, the user stays stored and no
        // activity is started.
        viewWithText(dialog.window!!.decorView, "继续赚钱")!!.performClick()
        runUntil(1500)
        assertFalse(dialog.isShowing)
        assertFalse(settings.isFinishing)
        assertNotNull(MmkvHolder.getMmkv().getString("money_box_user", null))
        assertNull(started.nextStartedActivity)
    }

    @Test
    fun consentDialogLinksOpenThePrivacyAndAgreementPages() {
        // A fresh launch with the server running shows the consent dialog. Its text must hold
        // exactly two clickable spans.
        Host.startServer()
        Host.launchApp()
        runUntil(1500) { Host.shownDialog() != null }
        val content = Host.shownDialog()!!.findViewById<TextView>(R.id.tv_confirm_content)
        val links = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, links.size)
        // The spans are sorted by start offset so that the first is the privacy link and the
        // second the agreement link, as the destructuring expects. Each click is followed to the
        // screen it started.
        links.sortedBy { (content.text as Spanned).getSpanStart(it) }.map { link ->
            link.onClick(content)
            Host.followStarted()
        }.let { (privacy, agreement) ->
            assertTrue(privacy is PrivacyActivity)
            assertTrue(agreement is AgreementActivity)
        }
        // Even after both links are opened, the consent flag in the data preferences is still
        // false, so following a link does not count as agreeing.
        assertFalse(Host.app.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("agreement_dialog_show", false))
    }
}
