/*
 * Robolectric tests for the quality tab of home. They cover the preset list and server banners,
 * writing a preset's file into the game's folder, resetting the quality and gyroscope files, quick
 * start, the lock on store channels and the header. The device is built by hand. installGame
 * registers a package that has a launcher activity, storage makes a temporary folder that the
 * external storage provider serves, and answerPicker answers the app's document-tree request with
 * a tree URI under that provider. A file test therefore runs storage, installGame, startToHome,
 * the tap and answerPicker in that order, then compares the folder with a bundled asset.
 */
package com.quatevel.monster

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.DocumentsContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.externalstorage.ExternalStorageProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

/** The 画质 tab (V2MonsterHomeFragment, tab 0 of home): list, presets, reset, quick start, unlock, header. */
@RunWith(RobolectricTestRunner::class)
class QualityTabTest {
    /**
     * These are the package names of the domestic and the international game. saved is the path
     * under each package's data folder that holds the Config and SaveGames folders used below.
     */
    private val domestic = "com.tencent.tmgp.pubgmhd"
    private val international = "com.tencent.ig"
    private val saved = "files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved"

    @Test
    fun listShowsPresetsAndServerBanners() {
        val home = startToHome()
        val list = home.findViewById<RecyclerView>(R.id.rlv_home)
        // The banners come from the server, so the test waits up to 8000 ms for the reset banner
        // to be laid out.
        Host.runUntil(8000) { banner(home, "重置画质") != null }
        assertNotNull("the server's banners", banner(home, "重置画质"))
        assertNotNull(row(list, "【国服】流畅 + 120帧"))
        assertNotNull(row(list, "【国际服】流畅 + 90帧 + 广角"))
    }

    @Test
    fun presetWithGameInstalledReplacesItsFileInThePickedFolder() {
        val storage = storage()
        installGame(domestic)
        // The folder exists before the app runs and holds an old file that the preset must
        // replace.
        val config = File(storage, "Android/data/$domestic/$saved/Config/Android").apply { mkdirs() }
        File(config, "UserCustom.ini").writeText("old")
        val home = startToHome()
        tapPreset(home, "【国服】超高清 + 120帧")
        // The picked tree is the game's own data folder, given as the provider document id
        // primary:Android/data/<package>.
        answerPicker(home, "primary:Android/data/$domestic")
        Host.runUntil(3000) { ShadowToast.getTextOfLatestToast() == "配置成功,请重启~😝" }
        // The written file must match the bundled asset's text exactly and must be the only file
        // left in the folder.
        assertEquals(asset("quality_box_gfp/UserCustom_uhdr_120.ini"), File(config, "UserCustom.ini").readText())
        assertEquals(listOf("UserCustom.ini"), config.list()!!.toList())
        assertEquals("配置成功,请重启~😝", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun internationalPresetGoesToTheInternationalGamesSaveFolder() {
        val storage = storage()
        installGame(international)
        val saveGames = File(storage, "Android/data/$international/$saved/SaveGames").apply { mkdirs() }
        val home = startToHome()
        tapPreset(home, "【国际服】流畅 + 90帧 + 广角")
        // The picker is asked for the international game; the user picks Android/data above it.
        answerPicker(home, "primary:Android/data")
        // The international preset writes a save file under SaveGames, not an ini file. The wait
        // ends as soon as that file exists.
        Host.runUntil(3000) { File(saveGames, "Active.sav").exists() }
        assertEquals(asset("cinzano_red_pubg_fluency/Active_ultra_wide.sav"), File(saveGames, "Active.sav").readText())
    }

    @Test
    fun presetWithoutGameShowsTheNoticeAndOpensNoPicker() {
        val home = startToHome()
        tapPreset(home, "【国服】超高清 + 120帧")
        // Without the game installed, the app only toasts and never asks for a folder, so no
        // request for a result is pending.
        assertTrue(Host.runUntil(3000) { ShadowToast.getTextOfLatestToast() == "写入完毕😄" })
        assertNull(shadowOf(home).nextStartedActivityForResult)
    }

    @Test
    fun cancelledPickerWritesNothing() {
        val storage = storage()
        installGame(domestic)
        val config = File(storage, "Android/data/$domestic/$saved/Config/Android").apply { mkdirs() }
        val home = startToHome()
        tapPreset(home, "【国服】超高清 + 120帧")
        val request = shadowOf(home).nextStartedActivityForResult!!
        // Answering RESULT_CANCELED with no data must leave the folder empty and must not give the
        // success toast.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        Host.runUntil(1500)
        assertEquals(0, config.list()!!.size)
        assertFalse(ShadowToast.getTextOfLatestToast() == "配置成功,请重启~😝")
    }

    @Test
    fun resetQualityFromTheBannerClearsTheConfigFile() {
        val storage = storage()
        val config = File(storage, "Android/data/$domestic/$saved/Config/Android").apply { mkdirs() }
        File(config, "UserCustom.ini").writeText("tuned")
        val home = startToHome()
        Host.runUntil(8000) { banner(home, "重置画质") != null }
        banner(home, "重置画质")!!.performClick()
        // The reset banner opens a dialog. Its 重置国服 choice resets the domestic game and then asks
        // for that game's folder.
        clickText(dialogWith("重置国服"), "重置国服")
        answerPicker(home, "primary:Android/data/$domestic")
        assertTrue(Host.runUntil(3000) { ShadowToast.getTextOfLatestToast() == "国服重置成功" })
        assertFalse(File(config, "UserCustom.ini").exists())
    }

    @Test
    fun gyroscopeResetClearsTheSaveFile() {
        val storage = storage()
        val saveGames = File(storage, "Android/data/$domestic/$saved/SaveGames").apply { mkdirs() }
        File(saveGames, "Active.sav").writeText("gyro")
        val home = startToHome()
        // No button is tapped here. Posting PermissionResetEvent on the default EventBus starts
        // the gyroscope reset directly.
        org.greenrobot.eventbus.EventBus.getDefault().post(qualityevent.PermissionResetEvent())
        answerPicker(home, "primary:Android/data/$domestic")
        assertTrue(Host.runUntil(3000) { ShadowToast.getTextOfLatestToast() == "重置陀螺仪成功请重启" })
        assertFalse(File(saveGames, "Active.sav").exists())
    }

    @Test
    fun quickStartLaunchesTheChosenGame() {
        installGame(domestic)
        val home = startToHome()
        // The air button opens the game chooser. Picking 和平精英 must start an activity in the
        // domestic package, which installGame made launchable.
        home.findViewById<View>(R.id.iv_air).performClick()
        clickText(dialogWith("和平精英"), "和平精英")
        val started = shadowOf(home).nextStartedActivity
        assertEquals(domestic, started?.component?.packageName)
    }

    @Test
    fun lockedPresetUnlocksAfterTheRewardAd() {
        setChannel("vivo") // a store channel: presets are locked until a task or an ad
        installGame(domestic)
        val home = startToHome()
        assertTrue("the VIP greeting", "未解锁VIP会员" in Host.texts(home.window.decorView))
        tapPreset(home, "【国服】超高清 + 120帧")
        val dialog = dialogWith("请完成任务激活画质助手，可解锁全部功能哦~加油")
        // While the activation dialog is up, no picker has been requested. The document-tree
        // request comes only after the video unlock.
        assertNull("locked: no picker before the ad", shadowOf(home).peekNextStartedActivityForResult())
        clickText(dialog, "看视频解锁")
        assertTrue(Host.runUntil(5000) { shadowOf(home).peekNextStartedActivityForResult() != null })
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(home).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun lockedPresetUnlocksAfterTheVoiceAdOnAStoreChannelThatUsesIt() {
        setChannel("oppo") // the server turns the voice ad on for this store channel
        installGame(domestic)
        val home = startToHome()
        tapPreset(home, "【国服】超高清 + 120帧")
        clickText(dialogWith("请完成任务激活画质助手，可解锁全部功能哦~加油"), "看视频解锁")
        assertTrue(Host.runUntil(5000) { shadowOf(home).peekNextStartedActivityForResult() != null })
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(home).nextStartedActivityForResult.intent.action)
        // On this channel the unlock also shows this extra toast, besides opening the picker.
        assertTrue(ShadowToast.showedToast("坚持登录解锁更多现金奖励"))
    }

    @Test
    fun headerShowsGreetingAndEarningsAndOpensWithdrawCentre() {
        val home = startToHome()
        val texts = Host.texts(home.window.decorView)
        assertTrue(texts.toString(), "Hi~“小怪咖”欢迎回家" in texts)
        assertTrue(texts.toString(), "已赚:0元" in texts)
        home.findViewById<View>(R.id.iv_free_t_ball).performClick()
        val started = shadowOf(Host.app).nextStartedActivity
        // The withdraw centre is started by an action string rather than a class, so the test
        // compares the action.
        assertEquals("com.daldafen.module_business_withdraw_center_v2", started?.action)
    }

    /** Home opened from the start; the splash's request to open it is no longer pending. */
    private fun startToHome(): Activity {
        ShadowEnvironment.addExternalDir("primary") // the phone's shared storage
        val home = Host.startToHome()
        // Each read removes one pending request. The loop ends when none is left, so later peeks
        // see only requests made by the test's own taps.
        while (shadowOf(home).nextStartedActivityForResult != null) Unit
        return home
    }

    /** The dialog on screen that shows this text, once it is up. */
    private fun dialogWith(text: String): View {
        Host.runUntil(2000) { shownWith(text) != null }
        // On failure, the message lists the texts of every showing dialog, which shows what came
        // up instead.
        return shownWith(text) ?: error("no dialog shows " + text + ": " +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.map { Host.texts(it.window!!.decorView) })
    }

    /**
     * Only showing dialogs count. The first one whose view tree holds the exact text is returned.
     */
    private fun shownWith(text: String): View? = ShadowDialog.getShownDialogs()
        .filter { it.isShowing }.map { it.window!!.decorView }.firstOrNull { text in Host.texts(it) }

    // --- the host's part: the game, the shared storage and its provider, the picker's answer ---

    private fun setChannel(channel: String) {
        val pkg = shadowOf(Host.app.packageManager).getInternalMutablePackageInfo(Host.app.packageName)
        // Writes the channel into the installed package's meta-data. Tests call it before
        // startToHome.
        pkg.applicationInfo!!.metaData.putString("APP_CHANNEL", channel)
    }

    private fun installGame(pkg: String) {
        val pm = shadowOf(Host.app.packageManager)
        // A bare package plus a MAIN/LAUNCHER filter on its activity lets the package manager
        // report the game as installed and resolve a launch intent for it.
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        })
        val main = ComponentName(pkg, "$pkg.MainActivity")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** The phone's shared storage: a fresh folder served by the stand-in storage provider. */
    private fun storage(): File {
        val root = Files.createTempDirectory("primary").toFile()
        // The provider's root is a static field, so it is set before the provider is created under
        // AUTHORITY.
        ExternalStorageProvider.root = root
        Robolectric.buildContentProvider(ExternalStorageProvider::class.java).create(ExternalStorageProvider.AUTHORITY)
        return root
    }

    /** The user picks this folder in the document-tree picker the app opened. */
    private fun answerPicker(home: Activity, documentId: String) {
        // Fails the test if no request for a result appears within 2000 ms. The request is then
        // consumed and must be for a document tree.
        assertTrue("the picker opened", Host.runUntil(2000) { shadowOf(home).peekNextStartedActivityForResult() != null })
        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.action)
        // The tree URI pairs the provider's authority with the chosen document id. It is returned
        // as the result's data with RESULT_OK.
        val tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, documentId)
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(tree))
    }

    /**
     * Reads a bundled asset whole as text, for comparison with a written file.
     */
    private fun asset(path: String) = Host.app.assets.open(path).reader().readText()

    private fun tapPreset(home: Activity, title: String) {
        // The tap goes to the row's sv_un_lock view, not to the row itself.
        row(home.findViewById(R.id.rlv_home), title)!!.findViewById<View>(R.id.sv_un_lock).performClick()
        Host.runUntil(300)
    }

    /** The list row showing this title, scrolled into view. */
    private fun row(list: RecyclerView, title: String): View? {
        // RecyclerView binds only visible rows. Each position is therefore scrolled to and given
        // 50 ms before its holder is read, and positions still unbound are skipped.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            Host.runUntil(50)
            val view = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (title in Host.texts(view)) return view
        }
        return null
    }

    /** The banner picture whose caption is desc, once the banner has laid it out. */
    private fun banner(home: Activity, desc: String): View? =
        views(home.window.decorView).firstOrNull { v ->
            v.id == R.id.iv_game_banner && (v.parent as ViewGroup).findViewById<TextView>(R.id.tv_desc).text == desc
        }

    /**
     * Returns the view and all its descendants, each parent before its children and children in
     * index order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun clickText(root: View, text: String) {
        // Clicks only a shown TextView whose text matches exactly. first throws if there is none.
        views(root).first { it is TextView && it.text.toString() == text && it.isShown }.performClick()
        Host.runUntil(300)
    }
}
