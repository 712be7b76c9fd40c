/*
 * Robolectric tests for the simulator tab. They cover filling its four fields and refreshing, the
 * message for each empty field, and the path from the start button to the home quick-start dialog.
 * openSimulatorTab finds the bottom-bar child whose texts contain 模拟, taps it and waits until the
 * simulator fragment is visible, then returns home and the fragment. On a store channel the lock
 * check runs first, so a locked user sees the activation dialog for both buttons, while a true
 * lockKey in the data preferences lets start reach quick start.
 */
package com.quatevel.monster

import android.content.Context
import com.daldafen.module_business_base.dialog.TurboLoadingDialog
import com.daldafen.module_business_quality.fragment.v2_monster.V2MonsterSimulatorFragment
import com.quatevel.monster.activity.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The 模拟 tab (parameter simulator) and its quick start, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SimulatorTabTest {

    /** Home, then the user taps the bottom tab 模拟. */
    private fun openSimulatorTab(): Pair<HomeActivity, V2MonsterSimulatorFragment> {
        val home = Host.startToHome() as HomeActivity
        val bar = home.getViewBinding().rlvBottomBar
        // The tab is found by its label, not by position. first throws if no child shows the
        // label.
        val tab = (0 until bar.childCount).map { bar.getChildAt(it) }.first { "模拟" in Host.texts(it) }
        tab.performClick()
        Host.runUntil(2000) { home.supportFragmentManager.fragments.any { it is V2MonsterSimulatorFragment && it.isVisible } }
        // single also asserts that exactly one simulator fragment exists.
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<V2MonsterSimulatorFragment>().single()
        assertTrue(fragment.isVisible)
        return home to fragment
    }

    private fun fill(fragment: V2MonsterSimulatorFragment, vararg values: String) {
        val b = fragment.viewBinding
        // zip pairs fields with values only up to the shorter list, so three values leave the
        // fourth field unchanged.
        listOf(b.et1, b.et2, b.et3, b.et4).zip(values).forEach { (field, value) -> field.setText(value) }
    }

    /**
     * Null when no dialog is shown or when the shown dialog is of another type.
     */
    private fun loadingDialog() = Host.shownDialog() as? TurboLoadingDialog

    @Test
    fun refreshShowsLoadingThenOptimised() {
        val (_, fragment) = openSimulatorTab()
        fill(fragment, "2400x1080", "Mi 11", "Snapdragon 888", "120")
        fragment.viewBinding.refresh.performClick()
        // The loading dialog must appear within 500 ms and must be gone once the 优化完成 toast shows.
        Host.runUntil(500) { loadingDialog() != null }
        assertTrue("loading dialog shown", loadingDialog() != null)
        Host.runUntil(5000) { ShadowToast.getTextOfLatestToast() == "优化完成" }
        assertEquals("优化完成", ShadowToast.getTextOfLatestToast())
        assertNull("loading dialog dismissed", loadingDialog())
    }

    @Test
    fun emptyFieldGivesItsMessageAndNothingStarts() {
        val (_, fragment) = openSimulatorTab()
        val cases = listOf(
            arrayOf("", "Mi 11", "Snapdragon 888") to "请填写分辨率",
            arrayOf("2400x1080", "", "Snapdragon 888") to "请填设备型号",
            arrayOf("2400x1080", "Mi 11", "") to "请填写处理器型号",
        )
        for ((values, message) in cases) {
            // Only three fields are refilled each round, and the fourth keeps its old text, which
            // these checks ignore.
            fill(fragment, *values)
            fragment.viewBinding.refresh.performClick()
            Host.runUntil(300)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertNull("no loading dialog for $message", loadingDialog())
        }
        Host.runUntil(2000)
        // The extra wait shows that no refresh finished later for any of the three cases.
        assertFalse("nothing optimised", ShadowToast.showedToast("优化完成"))
    }

    @Test
    fun startReachesHomeQuickStart() {
        val (home, fragment) = openSimulatorTab()
        fragment.viewBinding.start.performClick()
        // quickStartDialog is lazy. isInitialized guards value so that the check itself never
        // creates the dialog.
        Host.runUntil(1000) { home.quickStartDialog.isInitialized() && home.quickStartDialog.value.isShowing }
        assertTrue("quick-start dialog of HomeActivity shown", home.quickStartDialog.value.isShowing)
    }

    /** Store builds check the unlock first (RealInStoreCheckTask): a locked user gets the activation dialog. */
    @Test
    fun storeBuildLockedUserGetsActivationInstead() {
        storeChannel()
        val (home, fragment) = openSimulatorTab()
        fragment.viewBinding.start.performClick()
        Host.runUntil(2000) { activationShown() }
        assertTrue("activation dialog", activationShown())
        // The lazy quick-start dialog was never created, so start went no further than the lock
        // check.
        assertFalse(home.quickStartDialog.isInitialized())
        // Dismissing every shown dialog clears the activation dialog, so the next check can only
        // pass if refresh shows it again.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        fill(fragment, "2400x1080", "Mi 11", "Snapdragon 888", "120")
        fragment.viewBinding.refresh.performClick()
        Host.runUntil(2000) { activationShown() }
        assertTrue("activation dialog", activationShown())
        assertNull(loadingDialog())
    }

    @Test
    fun storeBuildUnlockedUserQuickStarts() {
        storeChannel()
        // Written before home starts, so the lock check already reads the user as unlocked.
        Host.app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("lockKey", true).commit()
        val (home, fragment) = openSimulatorTab()
        fragment.viewBinding.start.performClick()
        Host.runUntil(2000) { home.quickStartDialog.isInitialized() && home.quickStartDialog.value.isShowing }
        assertTrue(home.quickStartDialog.value.isShowing)
        assertFalse(activationShown())
    }

    /** The stand-in's data make huawei a store channel. */
    private fun storeChannel() {
        val pkg = shadowOf(Host.app.packageManager).getInternalMutablePackageInfo(Host.app.packageName)
        // Must run before openSimulatorTab, because the channel is read from the package
        // meta-data.
        pkg.applicationInfo!!.metaData.putString("APP_CHANNEL", "huawei")
    }

    /**
     * Matches a showing dialog by the prefix of the activation text, not by the full sentence.
     */
    private fun activationShown() = ShadowDialog.getShownDialogs()
        .any { it.isShowing && Host.texts(it.window!!.decorView).any { t -> t.startsWith("请完成任务激活画质助手") } }
}
