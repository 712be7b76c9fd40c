/*
 * Opens home through a local startToHome, which also drains home's pending result starts and
 * remembers home as the screen to cover. Each test then reaches its screen either by tapping home
 * or by posting a PathEvent route on the EventBus, and follows the start the app records. Before
 * each new screen, cover() takes window focus from home so the looper can settle. Answers, card
 * keys and withdraw choices go in through views. Results are read from the latest toast, the
 * "data" preferences, the clipboard, the activity result and the text views show, polling with
 * runUntil where the app answers later.
 */
package com.quatevel.monster

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quatevel.monster.Host.runUntil
import homeevent.PathEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The picture tasks that unlock the app, card-key activation (a licence check the
 * stand-in server always refuses) and the withdraw centre.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskCardWithdrawTest {

    @Test
    fun tasksOpenFromTheUnlockDialogAndTheLastRightAnswerUnlocks() {
        setChannel("vivo") // a store channel: quick start is locked until the tasks are done
        val home = startToHome()
        home.findViewById<View>(R.id.iv_air).performClick()
        // dialogWith waits for a shown dialog carrying that exact text; its 任务解锁 item is then
        // clicked.
        clickText(dialogWith("请完成任务激活画质助手，可解锁全部功能哦~加油"), "任务解锁")
        // Home loses focus before the task screen is launched over it.
        cover()
        val task = Host.followStarted()!!
        assertTrue(runUntil(5000) { "完成任务解锁全部小游戏哦" in Host.texts(task.window.decorView) })
        // vivo is served only the task listed for every channel
        assertTrue(Host.texts(task.window.decorView).toString(), "1/1" in Host.texts(task.window.decorView))

        // The right answer to the only task finishes the task screen with RESULT_OK and sets
        // lockKey to true in the data preferences.
        answer(task, "120")
        assertTrue(runUntil(3000) { task.isFinishing })
        assertEquals("恭喜你已经解锁全部游戏!", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(task).resultCode)
        assertTrue(Host.app.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("lockKey", false))
    }

    @Test
    fun emptyAndWrongAnswersKeepTheTaskAndARightOneShowsTheNext() {
        startToHome()
        // Posts the route directly instead of tapping home; on the default channel the task screen
        // lists two tasks, hence 1/2.
        EventBus.getDefault().post(PathEvent("com.daldafen.module_business_quality_task_v2_v2"))
        cover()
        val task = Host.followStarted()!!
        assertTrue(runUntil(5000) { "1/2" in Host.texts(task.window.decorView) })

        // An empty answer only shows a toast.
        answer(task, "")
        assertEquals("请输入当前任务的答案!!!", ShadowToast.getTextOfLatestToast())
        // A wrong answer shows its toast and clears the input, and the counter stays at 1/2.
        answer(task, "60")
        assertEquals("答案不对哦~快去完成任务,即可免费拥有😯", ShadowToast.getTextOfLatestToast())
        assertEquals("", task.findViewById<EditText>(R.id.et_input_answer).text.toString())
        assertTrue("1/2" in Host.texts(task.window.decorView))

        // The right first answer moves the counter to 2/2, but with one task left it neither
        // finishes the screen nor sets lockKey.
        answer(task, "120")
        assertEquals("回答正确,还有1题,即可全部解锁", ShadowToast.getTextOfLatestToast())
        assertTrue(runUntil(1000) { "2/2" in Host.texts(task.window.decorView) })
        assertFalse(task.isFinishing)
        assertFalse(Host.app.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("lockKey", false))
    }

    @Test
    fun cardKeyIsRefusedAndBuyCopiesTheShopAccount() {
        startToHome()
        EventBus.getDefault().post(PathEvent("com.daldafen.module_business_quality_card_v2"))
        cover()
        val card = Host.followStarted()!!
        runUntil(300)

        // With no key typed, the screen refuses at once with a prompt toast.
        card.findViewById<View>(R.id.tv_activate).performClick()
        assertTrue(runUntil(500) { ShadowToast.getTextOfLatestToast() == "请输入激活码" })

        card.findViewById<EditText>(R.id.et_card_num_input).setText("QM-2024-ABCD")
        card.findViewById<View>(R.id.tv_activate).performClick()
        assertTrue(runUntil(5000) { ShadowToast.getTextOfLatestToast() == "激活码无效或已被使用" })
        runUntil(300)
        assertFalse(card.isFinishing)

        // Buying copies the shop account to the clipboard and starts an ACTION_VIEW intent from
        // the card screen.
        card.findViewById<View>(R.id.tv_purchase).performClick()
        val clip = Host.app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("demo_shop_account", clip.getItemAt(0).text.toString())
        assertEquals(Intent.ACTION_VIEW, shadowOf(card).nextStartedActivity?.action)
    }

    @Test
    fun withdrawCentreShowsTheMushroomEarningsAndARewardVideoRaisesThem() {
        // The phone's id (Settings.System forwards android_id to Secure on a phone) and its storage.
        Settings.System.putString(Host.app.contentResolver, Settings.Secure.ANDROID_ID, "8f3c2a1b9d7e6f50")
        ShadowEnvironment.addExternalDir("sdcard")
        val home = startToHome()
        // A returning user whose account did mushroom tasks (stand-in server records of u1001)
        app.device.AppInfo.prefs!!.edit().putString("sp_user_key", "{\"userName\":\"怪咖玩家\",\"userId\":\"u1001\"}").commit()
        home.findViewById<View>(R.id.iv_free_t_ball).performClick()
        // Kept as a controller so the centre can be paused and resumed below.
        val centre = followStartedController()
        val screen = centre.get()
        runUntil(300)
        // The centre shows the id written to Settings above, unchanged.
        assertEquals("8f3c2a1b9d7e6f50", screen.findViewById<TextView>(R.id.tv_device_id).text.toString())

        // Mushroom tasks: all-files access (held here), then the earnings are fetched when the user is back.
        screen.findViewById<View>(R.id.tv_make_xlx).performClick()
        // pause() then resume() stands for the user coming back from the all-files settings, which
        // is when the earnings are fetched.
        centre.pause().resume()
        assertTrue(runUntil(5000) { balance(screen) == "1.50" }) // 0.30 + 1.20 approved, 0.50 under review

        screen.findViewById<View>(R.id.tv_make_money).performClick()
        // The reward video adds 0.10 to the 1.50 shown before, and the toast repeats the new
        // total.
        assertTrue(runUntil(5000) { balance(screen) == "1.60" })
        assertEquals("恭喜你已经获得1.60元,点击下一步,继续提现", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withdrawNeedsAnAmountAndMoreBalanceThanIt() {
        // No user is saved here, so the centre opens on the default balance.
        startToHome().findViewById<View>(R.id.iv_free_t_ball).performClick()
        val screen = followStartedController().get()
        runUntil(300)
        screen.findViewById<View>(R.id.tv_submit).performClick()
        // Submitting with no amount chosen only shows a toast.
        assertTrue(runUntil(500) { ShadowToast.getTextOfLatestToast() == "请选择要提现的金额" })

        // Picks the list item whose text is exactly 20; the submit button then reads 申请提现.
        clickText(screen.findViewById<RecyclerView>(R.id.rlv_tixian), "20")
        assertEquals("申请提现", screen.findViewById<TextView>(R.id.tv_submit).text.toString())
        screen.findViewById<View>(R.id.tv_submit).performClick()
        // The balance is below 20, so submitting answers with a toast naming the 20 chosen.
        assertTrue(runUntil(500) { ShadowToast.getTextOfLatestToast() == "别灰心，坚持拆宝箱马上就可以提现20元" })
    }

    /**
     * Like Host.startToHome, then drains every start home requested for a result (each call
     * removes one) and remembers home for cover().
     */
    private fun startToHome(): Activity {
        val home = Host.startToHome()
        while (shadowOf(home).nextStartedActivityForResult != null) Unit
        covered = home
        return home
    }

    /**
     * The screen cover() takes focus from; while it is null, cover() does nothing.
     */
    private var covered: Activity? = null

    /**
     * What the system does when a screen opens over home: home's window loses focus, which stops
     * its scrolling notice (under Robolectric a running marquee can keep the looper from idling).
     */
    private fun cover() {
        covered?.window?.decorView?.dispatchWindowFocusChanged(false)
    }

    private fun setChannel(channel: String) {
        // Called before startToHome, so the channel is already in the meta-data when the app
        // starts.
        val pkg = shadowOf(Host.app.packageManager).getInternalMutablePackageInfo(Host.app.packageName)
        pkg.applicationInfo!!.metaData.putString("APP_CHANNEL", channel)
    }

    private fun answer(task: Activity, text: String) {
        task.findViewById<EditText>(R.id.et_input_answer).setText(text)
        // Then lets 200 ms pass on both clocks, so callers can read the toast or counter without
        // waiting themselves.
        task.findViewById<View>(R.id.tv_submit_answer).performClick()
        runUntil(200)
    }

    /**
     * The amount is compared as the text the view shows, such as 1.50.
     */
    private fun balance(screen: Activity) = screen.findViewById<TextView>(R.id.tv_monney).text.toString()

    /** The next screen the app started, kept under its controller so that it can be left and resumed. */
    private fun followStartedController(): ActivityController<Activity> {
        cover()
        // Fails with a NullPointerException when the app started nothing.
        val intent = shadowOf(Host.app).nextStartedActivity!!
        val info = Host.app.packageManager.resolveActivity(intent, 0)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.activityInfo.name) as Class<Activity>
        // setup() takes the activity through create, start and resume; the returned controller
        // drives any later lifecycle steps.
        return Robolectric.buildActivity(cls, intent).setup()
    }

    private fun dialogWith(text: String): View {
        // Polls for up to 2 s; the second lookup decides, so a dialog that never appears fails
        // with its text in the message.
        runUntil(2000) { shownWith(text) != null }
        return shownWith(text) ?: error("no dialog shows $text")
    }

    /**
     * Looks across every dialog shown so far that is still showing, matches a whole TextView text
     * exactly, and returns the first match.
     */
    private fun shownWith(text: String): View? = ShadowDialog.getShownDialogs()
        .filter { it.isShowing }.map { it.window!!.decorView }.firstOrNull { text in Host.texts(it) }

    private fun clickText(root: View, text: String) {
        // Searches depth-first, invisible views included; the first TextView whose text equals
        // text exactly is clicked, otherwise the test fails.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        (find(root) ?: error("no $text")).performClick()
        runUntil(200)
    }
}
