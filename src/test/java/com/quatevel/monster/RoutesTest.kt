/*
 * Robolectric tests that tap the function tab's rows, the banners and a profile entry, and check
 * where each one leads: the activity the started intent resolves to, the fragment now visible, a
 * dialog or a toast. start sets the channel and the consent flag and initialises the third-party
 * SDKs through the application before reaching home. It keeps home so that leave can unregister it
 * from EventBus after the test. tapRow finds a row by scrolling the list. opened reads the started
 * intents, skips those that resolve to HomeActivity, checks the class and launches the screen.
 */
package com.quatevel.monster

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daldafen.module_business_base.activity.WebViewActivity
import com.daldafen.module_business_quality.activity.FaceCodeDetailActivity
import com.daldafen.module_business_quality.activity.HeroListActivity
import com.daldafen.module_business_quality.activity.InstructionsActivity
import com.daldafen.module_business_quality.activity.RealProfessionAvatarActivity
import com.daldafen.module_business_quality.dialog.GameLaunchDialog
import com.daldafen.module_business_quality.dialog.RedPackageDialog
import com.daldafen.module_business_quality.fragment.v2_monster.V2MonsterHomeFragment
import com.daldafen.module_business_quality.fragment.v2_monster.V2MonsterSimulatorFragment
import com.daldafen.module_business_quality.ikun.activity.IKunClubActivity
import com.daldafen.module_business_quality.wallpaper.activity.WallpagerActivity
import com.quatevel.monster.application.MoneyBoxApplication
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.quatevel.monster.activity.home.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The 功能 tab and the routes: each row, banner and profile entry opens its screen, switches tab, or toasts. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    /**
     * Set by start and read by leave. It stays null if the test never started home.
     */
    private var home: Activity? = null

    /** A later start (consent given, the SDKs up as the application does then) on the given channel. */
    private fun start(channel: String = "official"): Activity {
        val pkg = shadowOf(Host.app.packageManager).getInternalMutablePackageInfo(Host.app.packageName)
        pkg.applicationInfo!!.metaData.putString("APP_CHANNEL", channel)
        // commit writes the consent flag synchronously, before initThirdParty and home run.
        Host.app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("agreement_dialog_show", true).commit()
        (Host.app as MoneyBoxApplication).initThirdParty()
        return Host.startToHome().also { home = it }
    }

    @After
    fun leave() {
        // Keeps the shared default bus from delivering events to this test's activity after the
        // test ends.
        home?.let { if (EventBus.getDefault().isRegistered(it)) EventBus.getDefault().unregister(it) }
    }

    private fun tab(home: Activity, index: Int) {
        home.findViewById<RecyclerView>(R.id.rlv_bottom_bar).findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        Host.runUntil(300)
    }

    private fun find(v: View, text: String): TextView? {
        // Hidden subtrees are skipped, so text in a view that is not shown is never found.
        if (!v.isShown) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Scrolls the 功能 list to the row showing the title and taps that item. */
    private fun tapRow(home: Activity, title: String) {
        val list = home.findViewById<RecyclerView>(R.id.rlv_more_function)
        for (pos in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(pos)
            Host.runUntil(50)
            val tv = find(list, title) ?: continue
            var row: View = tv
            // Climbs from the matched text up to the list's direct child, which is the row.
            while (row.parent !== list) row = row.parent as View
            // A row holds up to three items, and the matched text's id tells which one to tap. For
            // example, a title in tv_2 taps shape_view_2, and any id other than tv_1 or tv_2 taps
            // shape_view_3.
            val button = when (tv.id) { R.id.tv_1 -> R.id.shape_view_1; R.id.tv_2 -> R.id.shape_view_2; else -> R.id.shape_view_3 }
            row.findViewById<View>(button).performClick()
            Host.runUntil(300)
            return
        }
        // Reached only when every position was tried without a match.
        error("no row $title")
    }

    /** The screen the app asked for: its intent resolves to the class, and it opens. */
    private fun opened(cls: Class<*>): Intent {
        // A late second start of home (singleTask: on a phone it only brings home forward) is no new screen.
        val intent = generateSequence { shadowOf(Host.app).nextStartedActivity }.firstOrNull {
            // Each nextStartedActivity read removes one intent, and the sequence stops at null.
            // The first intent that does not resolve to HomeActivity is taken.
            Host.app.packageManager.resolveActivity(it, 0)?.activityInfo?.name != HomeActivity::class.java.name
        } ?: error("nothing started")
        assertEquals(cls.name, Host.app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        // Host.launch starts the intent, and the screen it returns must be an instance of the
        // expected class.
        assertTrue(cls.isInstance(Host.launch(intent)))
        return intent
    }

    /**
     * single throws unless exactly one fragment is visible.
     */
    private fun shownFragment(home: Activity) = (home as FragmentActivity).supportFragmentManager.fragments.single { it.isVisible }

    @Test
    fun functionTabShowsTheDeviceInformation() {
        val home = start()
        tab(home, 2)
        val texts = Host.texts(home.window.decorView)
        val metrics = Host.app.resources.displayMetrics
        // Each label's value is the text right after it in view order. For example, if the texts
        // hold 手机SDK followed by 33, the value read is 33, and it must equal SDK_INT as a string.
        for ((label, value) in listOf(
            "手机型号" to Build.BRAND + " " + Build.MODEL, "安卓版本" to Build.VERSION.RELEASE,
            "处理器" to Build.HARDWARE, "屏幕分辨率" to "${metrics.widthPixels} * ${metrics.heightPixels}",
            "手机SDK" to Build.VERSION.SDK_INT.toString()
        )) assertEquals(value, texts[texts.indexOf(label) + 1])
        // The battery level depends on the environment, so only its percent suffix is checked.
        assertTrue(texts[texts.indexOf("当前电量") + 1].endsWith("%"))
    }

    @Test
    fun quickStartButtonOpensTheGameLaunchDialog() {
        val home = start()
        tab(home, 2)
        home.findViewById<View>(R.id.btnQuickStart).performClick()
        assertTrue(Host.runUntil(1000) { ShadowDialog.getShownDialogs().any { it is GameLaunchDialog && it.isShowing } })
    }

    @Test
    fun reducedRowsOpenTheirScreensOrSwitchTab() {
        val home = start()
        tab(home, 2)
        for ((row, cls) in listOf(
            "王者战力" to HeroListActivity::class.java, "职业头像" to RealProfessionAvatarActivity::class.java,
            "捏脸大全" to FaceCodeDetailActivity::class.java, "使用说明" to InstructionsActivity::class.java
        )) {
            tapRow(home, row)
            opened(cls)
        }
        // The simulator row switches tabs and starts no screen, so the single visible fragment
        // must be the simulator.
        tapRow(home, "参数模拟器")
        assertTrue(shownFragment(home) is V2MonsterSimulatorFragment)
    }

    @Test
    fun storeRowsOpenTheirScreensWebPagesAndTabs() {
        val home = start("vivo")
        tab(home, 2)
        for ((row, cls) in listOf(
            "王者战力排行榜" to HeroListActivity::class.java, "爱坤俱乐部" to IKunClubActivity::class.java,
            "限定4K壁纸" to WallpagerActivity::class.java
        )) {
            tapRow(home, row)
            opened(cls)
        }
        tapRow(home, "大神灵敏度")
        // This row opens a web page, and its title and URL are carried as extras.
        val web = opened(WebViewActivity::class.java)
        assertEquals("灵敏大全", web.getStringExtra("page_title"))
        assertTrue(web.getStringExtra("page_url")!!.startsWith("https://gp.qq.com/"))
        tapRow(home, "画质大全")
        assertTrue(shownFragment(home) is V2MonsterHomeFragment)
    }

    @Test
    fun bannerWithAnInnerPageOpensIt() {
        val home = start()
        // The banner comes from the server, so up to 10 seconds are allowed for its caption to
        // show.
        assertTrue(Host.runUntil(10_000) { find(home.window.decorView, "使用说明") != null })
        val desc = find(home.window.decorView, "使用说明")!!
        (desc.parent as View).findViewById<View>(R.id.iv_game_banner).performClick()
        Host.runUntil(300)
        opened(InstructionsActivity::class.java)
    }

    @Test
    fun aScreenThisVersionLacksToastsTheUpgradeMessage() {
        shadowOf(Host.app).checkActivities(true) // as on a phone: an intent no activity takes throws
        val home = start()
        tab(home, 3)
        home.findViewById<View>(R.id.iv_portrait).performClick() // 个人中心: custom_center_v2, not in this version
        Host.runUntil(300)
        assertEquals("当前版本不支持，请升级到最新版", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun redPacketShowsTheServedQrAndItsButtonShares() {
        val home = start("vivo")
        tab(home, 2)
        tapRow(home, "现金红包")
        // Exactly one RedPackageDialog must be showing.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<RedPackageDialog>().single { it.isShowing }
        val qr = dialog.findViewById<ImageView>(R.id.iv_alipay_pic)
        // The QR image loads later. The wait ends once the drawable is a BitmapDrawable.
        assertTrue(Host.runUntil(5000) { qr.drawable is android.graphics.drawable.BitmapDrawable })
        dialog.findViewById<View>(R.id.tv_get_red_pack).performClick()
        // The share button needs an app that is not installed here, so it ends in the
        // not-installed toast.
        assertTrue(Host.runUntil(5000) { ShadowToast.showedToast("未安装微信，不能进行分享!") })
    }
}
