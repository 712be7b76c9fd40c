/*
 * Drives the launcher through Host, polling the real clock and the main looper together. Each test
 * starts from either a fresh install or a later start, then checks the consent flag in the "data"
 * preferences, the dialog on screen and the activities the splash asked to start. A later start is
 * staged in a fixed order: save the consent flag, call initThirdParty, then launch the app. The
 * store-channel and version-limit tests also change APP_CHANNEL or the served data before that
 * launch.
 */
package com.quatevel.monster

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.daldafen.module_business_quality.fragment.v2_monster.V2MonsterSimulatorFragment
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

/** The launcher: consent, the configuration from the server, the splash ad or not, and home with its tabs. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val prefs get() = Host.app.getSharedPreferences("data", Context.MODE_PRIVATE)

    /**
     * No consent flag is saved before the launch, so the splash shows its consent dialog; this
     * waits up to 1.5 s for it and fails if none appears.
     */
    private fun consentDialogOnFreshInstall(): Pair<android.app.Activity, android.app.Dialog> {
        Host.startServer()
        val splash = Host.launchApp()
        Host.runUntil(1500) { Host.shownDialog() != null }
        return splash to (Host.shownDialog() ?: error("no consent dialog"))
    }

    @Test
    fun acceptedConsentIsSavedAndTheSplashGoesHome() {
        val (splash, dialog) = consentDialogOnFreshInstall()
        // Confirming saves the flag at once: the next line reads it without waiting.
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(prefs.getBoolean("agreement_dialog_show", false))
        assertTrue(Host.runUntil(15_000) { splash.isFinishing })
        assertTrue(Host.followStarted() is HomeActivity)
    }

    @Test
    fun declinedConsentFinishesTheSplash() {
        val (splash, dialog) = consentDialogOnFreshInstall()
        // Declining finishes the splash without saving the flag and without asking for any next
        // screen.
        dialog.findViewById<View>(R.id.tv_un_confirm).performClick()
        Host.runUntil(1000) { splash.isFinishing }
        assertTrue(splash.isFinishing)
        assertFalse(prefs.getBoolean("agreement_dialog_show", false))
        assertNull(shadowOf(Host.app).nextStartedActivity)
    }

    @Test
    fun laterStartOnANonStoreChannelGoesHomeWithoutDialogOrAd() {
        val home = Host.startToHome()
        assertTrue(home is HomeActivity)
        // Another dialog may be showing; only one carrying the consent dialog's confirm button
        // fails the test.
        assertNull(Host.shownDialog()?.takeIf { it.findViewById<View>(R.id.tv_confirm) != null })
    }

    /** A later start on a channel, consent given. */
    private fun laterStartOn(channel: String): android.app.Activity {
        Host.startServer()
        val pkg = shadowOf(Host.app.packageManager).getInternalMutablePackageInfo(Host.app.packageName)
        // The channel is written into the package's meta-data before initThirdParty and the
        // launch, so both read it.
        pkg.applicationInfo!!.metaData.putString("APP_CHANNEL", channel)
        prefs.edit().putBoolean("agreement_dialog_show", true).commit()
        (Host.app as com.quatevel.monster.application.MoneyBoxApplication).initThirdParty()
        return Host.launchApp()
    }

    @Test
    fun storeChannelShowsTheSplashAdAndItsSkipOpensHomeOnce() {
        val splash = laterStartOn("vivo")
        // `in` matches each visible TextView's whole text exactly; while the ad shows, the splash
        // must not yet be finishing.
        val seen = Host.runUntil(10_000) { "跳过" in Host.texts(splash.window.decorView) }
        assertTrue(seen)
        assertFalse(splash.isFinishing)
        val skip = ArrayList<View>()
        splash.window.decorView.findViewsWithText(skip, "跳过", View.FIND_VIEWS_WITH_TEXT)
        // single() also asserts there is exactly one skip view.
        skip.single().performClick()
        assertTrue(Host.runUntil(5_000) { splash.isFinishing })
        Host.runUntil(9_000) // past the splash's own timer
        // Each nextStartedActivity call removes one recorded start, so the sequence drains them
        // all; the skip and the splash's own timer together must produce exactly one home start.
        val started = generateSequence { shadowOf(Host.app).nextStartedActivity }.toList()
        assertEquals(1, started.count { it.action == "com.daldafen.quality_box_home_activity_v2" })
        assertTrue(Host.launch(started.first()) is HomeActivity)
    }

    @Test
    fun versionLimitReachedByThisBuildShowsNoSplashAd() {
        // Copies the default server data with the huawei channel's versionCodeLimit set to 1, and
        // serves that copy only inside the block.
        val db = com.google.gson.Gson().fromJson(java.io.File(server.StandInServer.DEFAULT_DATA).readText(), com.google.gson.JsonObject::class.java)
        db.getAsJsonObject("channels").getAsJsonObject("huawei").addProperty("versionCodeLimit", 1)
        Host.withServer(java.io.File.createTempFile("limit", ".json").apply { writeText(db.toString()) }) {
            val splash = laterStartOn("huawei")
            var adShown = false
            // adShown stays true once set, so an ad that appears and is gone again before the
            // splash finishes still counts.
            assertTrue(Host.runUntil(15_000) { adShown = adShown || "跳过" in Host.texts(splash.window.decorView); splash.isFinishing })
            assertFalse(adShown)
        }
    }

    @Test
    fun tappingATabShowsItsFragment() {
        val home = Host.startToHome() as FragmentActivity
        val bar = home.findViewById<RecyclerView>(R.id.rlv_bottom_bar)
        // The bar has four items; position 1, the second, is tapped.
        assertEquals(4, bar.adapter!!.itemCount)
        bar.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Host.runUntil(500)
        val shown = home.supportFragmentManager.fragments.filter { it.isVisible }
        // singleOrNull gives null for zero or several visible fragments of that type, so exactly
        // one must be shown.
        assertNotNull(shown.singleOrNull { it is V2MonsterSimulatorFragment })
    }
}
