/*
 * Drives the crosshair tool end to end. Each test sets the APP_CHANNEL meta-data, starts the app
 * to home, opens the crosshair list from the home row, then opens one bead's setting page. It
 * checks the overlay windows and toasts that the page's buttons produce. Overlay permission is
 * switched through ShadowSettings. Floats are read from the shadow window manager by their
 * TYPE_APPLICATION_OVERLAY type.
 */
package com.quatevel.monster

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.daldafen.module_business_quality.activity.SightBeadListActivity
import com.daldafen.module_business_quality.activity.SightBeadSettingActivity
import com.daldafen.module_business_quality.adapter.QualityHomeAdapter
import com.lzf.easyfloat.EasyFloat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * The crosshair (准星) tool, from the app's start. The crosshair row 【准星】压枪无敌 is on
 * the 画质 tab of store builds, so the app starts as a store channel (huawei in the stand-in's data).
 */
@RunWith(RobolectricTestRunner::class)
class CrosshairTest {

    /**
     * Runs after every test, so a float left by one test is not counted by the single() and
     * isEmpty() checks of the next.
     */
    @After
    fun closeFloats() = EasyFloat.dismiss("sightBeadFloatTag", true)

    /** Home (store channel), then the crosshair row's 装备 → 准星助手 → the crosshair list. */
    private fun openList(): SightBeadListActivity {
        // The channel has to be in the package meta-data before startToHome launches the app, so
        // this edit comes first.
        val pkg = shadowOf(Host.app.packageManager).getInternalMutablePackageInfo(Host.app.packageName)
        pkg.applicationInfo!!.metaData.putString("APP_CHANNEL", "huawei")
        val home = Host.startToHome()
        // Home can hold several RecyclerViews; only the one backed by QualityHomeAdapter has the
        // crosshair row.
        val list = views(home.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is QualityHomeAdapter }
        val adapter = list.adapter as QualityHomeAdapter
        // Searches the adapter's items rather than the views, since the row may be off screen
        // until the scroll below.
        val index = adapter.items.indexOfFirst { it.contentData?.title == "【准星】压枪无敌" }
        assertTrue("crosshair row on the home list", index >= 0)
        list.scrollToPosition(index)
        Host.runUntil(500)
        // The holder exists only once the scroll has been laid out, which the runUntil above
        // allows; otherwise this throws on null.
        val row = list.findViewHolderForAdapterPosition(index)!!.itemView
        row.findViewById<View>(R.id.sv_un_lock).performClick()
        Host.runUntil(500)
        // The cast fails the test if the click opened any other screen.
        return Host.followStarted() as SightBeadListActivity
    }

    /** The list shows the beads; its row 使用 opens the setting page for that bead. */
    private fun openSetting(name: String): SightBeadSettingActivity {
        val list = openList()
        Host.runUntil(500)
        val recycler = views(list.window.decorView).filterIsInstance<RecyclerView>().first()
        // Only children currently laid out are searched, so a bead further down the list than the
        // screen shows would not be found.
        val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { name in Host.texts(it) }
        row.findViewById<View>(R.id.tv_use_bead).performClick()
        val setting = Host.followStarted() as SightBeadSettingActivity
        assertEquals("准星-$name", setting.findViewById<android.widget.TextView>(R.id.tv_page_title).text.toString())
        return setting
    }

    /**
     * Returns the view and all its descendants, depth first, parents before their children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Floating windows on screen (overlay windows added through the window manager). */
    private fun floats(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(Host.app.getSystemService(Context.WINDOW_SERVICE)).views
            .filter { (it.layoutParams as? WindowManager.LayoutParams)?.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }

    /**
     * Gives the resource id the ImageView's drawable was created from, so a test can compare it
     * with R.drawable ids.
     */
    private fun iconOf(float: View, id: Int) = shadowOf(float.findViewById<android.widget.ImageView>(id).drawable).createdFromResId

    private fun assertToast(text: String) = assertTrue("toast $text", ShadowToast.showedToast(text))

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // The 200 ms lets work posted by the click run on the main looper before the next
        // assertion.
        Host.runUntil(200)
    }

    @Test
    fun showAndCloseFloatingCrosshair() {
        ShadowSettings.setCanDrawOverlays(true)
        val setting = openSetting("圆环准星")
        click(setting, R.id.tv_confirm)
        // single() fails on no float and on more than one, so it also checks that confirm did not
        // stack windows.
        val float = floats().single()
        assertEquals(R.drawable.icon_bead_2, iconOf(float, R.id.iv_shot_bead))
        assertToast("辅助准星已启用，请退出后台，不要杀掉app！")
        click(setting, R.id.tv_help)
        assertTrue("float removed", floats().isEmpty())
        assertToast("辅助准星已禁用")
    }

    @Test
    fun withoutPermissionThePermissionPageOpensAndItsResultShowsTheBead() {
        ShadowSettings.setCanDrawOverlays(false)
        val setting = openSetting("经典十字")
        // No overlay permission: the window is refused.
        click(setting, R.id.tv_confirm)
        assertTrue(floats().isEmpty())
        // The permission button opens the system's overlay page for result 8002.
        click(setting, R.id.tv_float)
        // Reading the request consumes it from the shadow's queue, yet it stays usable for both
        // results sent below.
        val request = shadowOf(setting).nextStartedActivityForResult
        assertNotNull(request)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
        assertEquals(8002, request.requestCode)
        // Back without granting: a toast, no float.
        shadowOf(setting).receiveResult(request.intent, Activity.RESULT_OK, null)
        Host.runUntil(200)
        assertToast("权限授予失败，无法开启悬浮窗，可手动到系统菜单开启。")
        assertTrue(floats().isEmpty())
        // Granted: the bead shows.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(setting).receiveResult(request.intent, Activity.RESULT_OK, null)
        Host.runUntil(200)
        // 经典十字 is expected to give icon_bead_1, while 圆环准星 in the first test gives icon_bead_2.
        assertEquals(R.drawable.icon_bead_1, iconOf(floats().single(), R.id.iv_shot_bead))
        // With the permission the button only says to go on.
        click(setting, R.id.tv_float)
        assertToast("请开始准星配置")
    }

    @Test
    fun aimPointChoiceGoesIntoTheFloat() {
        ShadowSettings.setCanDrawOverlays(true)
        val setting = openSetting("方框准星")
        click(setting, R.id.tv_normal_green)
        click(setting, R.id.tv_confirm)
        // The green point shows in the float's iv_point; confirming again replaces the drawable in
        // the same single float.
        assertEquals(R.drawable.shape_green_point, iconOf(floats().single(), R.id.iv_point))
        click(setting, R.id.tv_normal_red)
        click(setting, R.id.tv_confirm)
        assertEquals(R.drawable.shape_red_point, iconOf(floats().single(), R.id.iv_point))
        click(setting, R.id.tv_close)
        assertToast("瞄准点已禁用")
        click(setting, R.id.tv_confirm)
        // With the aim point closed, the float is still shown, but its iv_point is GONE.
        assertEquals(View.GONE, floats().single().findViewById<View>(R.id.iv_point).visibility)
    }

    @Test
    fun textCrosshairShowsTheTypedText() {
        ShadowSettings.setCanDrawOverlays(true)
        val setting = openSetting("战神准星")
        setting.findViewById<android.widget.EditText>(R.id.et_input_sight).setText("+")
        click(setting, R.id.tv_confirm_custom)
        val float = floats().single()
        assertEquals("+", float.findViewById<android.widget.TextView>(R.id.tv_bead_text_left).text.toString())
        assertToast("个性准星已启用，请退出后台，不要杀掉app！")
        // A tap on the float goes back to the crosshair list.
        (float as ViewGroup).getChildAt(0).performClick()
        assertEquals(SightBeadListActivity::class.java.name, shadowOf(Host.app).nextStartedActivity.component!!.className)
    }
}
