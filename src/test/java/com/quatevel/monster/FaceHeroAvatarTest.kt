/*
 * Exercises three screens reached from the 功能 tab: face codes, hero power lists and the avatar
 * maker. They run against the local server's data and are driven by taps on visible text. Each
 * test starts the app to home, opens a row with openRow, and waits with runUntil for network
 * results and toasts. The avatar tests return a picked picture as an activity result and capture
 * what is saved through the shadow content resolver. Two tests replace the server's data with an
 * empty copy or with no server, and check that the lists stay empty and the loading dialog closes.
 */
package com.quatevel.monster

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.quatevel.monster.Host.runUntil
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import qualityevent.MenuClickEvent
import server.StandInServer
import java.io.File

/**
 * Face codes, hero power lists and professional avatars, each opened from its 功能 row.
 * A tall screen, so the 功能 list lays out all its rows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class FaceHeroAvatarTest {

    @Test
    fun faceCodesOpenFromFunctionTabWithTabsPerType() {
        val face = openFromFunctionTab("捏脸大全")
        // The rows come from the server, so the test waits for the first name rather than reading
        // the screen right away.
        assertTrue(runUntil { texts(face).contains("清爽少年") })
        val tabs = face.findViewById<TabLayout>(R.id.tab_layout)
        // One tab per type, in this order; the first tab's codes are shown without selecting it.
        assertEquals(listOf("男生", "女生"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(texts(face).containsAll(listOf("清爽少年", "冷酷队长")))
        tabs.getTabAt(1)!!.select()
        // Selecting the second tab swaps the page asynchronously, hence the wait.
        assertTrue(runUntil { texts(face).containsAll(listOf("甜美少女", "元气学姐")) })
    }

    @Test
    fun faceCodeCopiesItsCodeAndSharingWithoutWeChatSaysSo() {
        val face = openFromFunctionTab("捏脸大全")
        assertTrue(runUntil { texts(face).contains("冷酷队长") })
        val row = rowOf(face, "冷酷队长")
        row.findViewById<View>(R.id.tv_go_nie_lian).performClick()
        val clip = Host.app.getSystemService(ClipboardManager::class.java).primaryClip!!
        // The clipboard holds the code from the server record of that face.
        assertEquals("F6E7D8C9B0", clip.getItemAt(0).text.toString())
        assertTrue(toasted("同款脸型已复制,快去游戏中使用吧☺️"))

        row.findViewById<View>(R.id.iv_face_icon).performClick()
        runUntil(300)
        assertTrue(toasted("我正在使用冷酷队长,去跟朋友炫耀一番😝"))
        // With WeChat not installed under the test runtime, sharing stops at WeChatShareHelper's
        // first toast.
        assertTrue(toasted("未安装微信，不能进行分享!"))
    }

    @Test
    fun heroListOpensDetailWithPowerPerPlatform() {
        val list = openFromFunctionTab("王者战力")
        assertTrue(runUntil { texts(list).contains("月灵") })
        assertTrue(texts(list).containsAll(listOf("青锋", "剑影无双", "赤焰", "烈火战神", "夜色法师")))
        // By this point the list has loaded, so no showing dialog may remain.
        assertTrue("the loading dialog is gone", Host.shownDialog() == null)

        rowOf(list, "月灵").findViewById<View>(R.id.tv_use_bead).performClick()
        val detail = Host.followStarted()!!
        // Each platform's panel fills in turn: Android QQ → Android WeChat → iOS QQ → iOS WeChat.
        assertTrue(runUntil { panel(detail, R.id.include_ios_wx).any { it.startsWith("苹果-微信区") } })
        // basePower 3500 scaled by the platform factors aqq 1.0, awx 1.12, iqq 0.9, iwx 0.95.
        assertTrue(panel(detail, R.id.include_a_qq).containsAll(listOf("3500", "7000", "10500")))
        // 3500 × 1.12 = 3920, and twice and three times that give 7840 and 11760.
        assertTrue(panel(detail, R.id.include_a_wx).containsAll(listOf("3920", "7840", "11760")))
        // 3500 × 0.9 = 3150.
        assertTrue(panel(detail, R.id.include_ios_qq).contains("3150"))
        // 3500 × 0.95 = 3325.
        assertTrue(panel(detail, R.id.include_ios_wx).contains("3325"))
        assertTrue(panel(detail, R.id.include_a_qq).any { it.startsWith("安卓-QQ区") })
        assertTrue(texts(detail).contains("月灵 - 夜色法师"))
    }

    @Test
    fun avatarFromGalleryIsSavedToTheGallery() {
        val avatar = openFromFunctionTab("职业头像")
        // The output stream must be registered before the save, or the written bytes would not be
        // captured.
        val saved = gallery(avatar)
        tapText(avatar, "从相册选择头像")
        val pick = shadowOf(avatar).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Request code 11 is the one the screen uses for the gallery pick; the result is sent back
        // with the same intent.
        assertEquals(11, pick.requestCode)
        shadowOf(avatar).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture()))
        runUntil(1000)

        tapText(avatar, "生成职业头像")
        assertTrue(toasted("职业头像已经生成到你的相册，快去更换吧。😊"))
        // single() also checks that one save wrote exactly one gallery entry.
        val entry = shadowOf(avatar.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, entry.uri)
        assertTrue(entry.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".png"))
        // The written bytes must decode as an image, not merely exist.
        assertTrue("a picture was written", BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()) != null)
    }

    @Test
    fun avatarScreenRecreatedKeepsOnePanel() {
        val avatar = openFromFunctionTab("职业头像")
        // The state is saved from a second, freshly built copy of the screen, not from the one
        // opened above.
        val state = Bundle().also { Robolectric.buildActivity(avatar.javaClass, avatar.intent).setup().saveInstanceState(it) }
        val screen = Robolectric.buildActivity(avatar.javaClass, avatar.intent).setup(state).get() as FragmentActivity
        runUntil(500)
        // Restoring must not add a second fragment to fl_root next to the one restored from the
        // state.
        assertEquals(1, screen.supportFragmentManager.fragments.count { it.id == R.id.fl_root })
    }

    @Test
    fun avatarNeedsAPictureFirst() {
        val avatar = openFromFunctionTab("职业头像")
        tapText(avatar, "生成职业头像")
        assertTrue(toasted("请先从相册选择一张心仪的头像😊"))

        // The gallery closed without a choice: still nothing to submit.
        tapText(avatar, "从相册选择头像")
        val pick = shadowOf(avatar).nextStartedActivityForResult
        shadowOf(avatar).receiveResult(pick.intent, Activity.RESULT_CANCELED, null)
        // Clears the first toast, so the check after the second tap sees only a newly shown one.
        ShadowToast.reset()
        assertTrue(!ShadowToast.showedToast("请先从相册选择一张心仪的头像😊"))
        tapText(avatar, "生成职业头像")
        runUntil(500)
        assertTrue(toasted("请先从相册选择一张心仪的头像😊"))
        // No picture was picked, so nothing may have been written to the gallery.
        assertTrue(shadowOf(avatar.contentResolver).insertStatements.isEmpty())
    }

    @Test
    fun emptyListsFromTheServerShowNoTabsAndNoRows() {
        val home = Host.startToHome()
        // The server's records hold no face codes and no heroes today.
        val db = com.google.gson.Gson().fromJson(File(StandInServer.DEFAULT_DATA).readText(), com.google.gson.JsonObject::class.java)
        // Replaces both lists in a copy of the default data; the default file itself is left as it
        // is.
        db.add("faceCodes", com.google.gson.JsonArray())
        db.add("heroes", com.google.gson.JsonArray())
        Host.withServer(File.createTempFile("empty", ".json").apply { writeText(db.toString()) }) {
            val face = openRow(home, "捏脸大全")
            runUntil(2000)
            assertEquals(0, face.findViewById<TabLayout>(R.id.tab_layout).tabCount)
            // An adapter not set at all counts as zero pages.
            assertEquals(0, face.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager_face_code).adapter?.itemCount ?: 0)
            face.finish()

            val heroes = openRow(home, "王者战力")
            runUntil(2000)
            assertEquals(0, heroes.findViewById<RecyclerView>(R.id.rlv_shot_bead).adapter!!.itemCount)
            assertNull("the loading dialog is gone", Host.shownDialog())
        }
    }

    @Test
    fun heroListWithTheServerDownClosesItsLoadingDialog() {
        val home = Host.startToHome()
        // A null data file leaves the server stopped for the whole block, so the request fails.
        Host.withServer(null) {
            val heroes = openRow(home, "王者战力")
            runUntil(2000)
            assertEquals(0, heroes.findViewById<RecyclerView>(R.id.rlv_shot_bead).adapter!!.itemCount)
            assertNull("the loading dialog is gone", Host.shownDialog())
        }
    }

    // --- helpers ---

    /**
     * The phone's gallery store (Robolectric's content resolver): its next image entry is
     * EXTERNAL_CONTENT_URI/1, and what is written there lands in the returned buffer.
     */
    private fun gallery(activity: Activity): java.io.ByteArrayOutputStream {
        val resolver = shadowOf(activity.contentResolver)
        // Starting the ids at 0 makes the save's insert land on the entry registered below.
        resolver.setNextDatabaseIdForInserts(0)
        val bytes = java.io.ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), bytes)
        return bytes
    }

    /** A picture the user picks in the gallery. */
    private fun picture(): Uri {
        val file = File(Host.app.cacheDir, "me.png")
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun openFromFunctionTab(row: String): Activity = openRow(Host.startToHome(), row)

    /**
     * Taps 功能 and then the row; a row without a tap handler yet (the 功能 rows are wired by
     * another area) gets the event its tap posts, MenuClickEvent with its name, which home routes.
     */
    private fun openRow(home: Activity, row: String): Activity {
        tapText(home, "功能")
        runUntil(500)
        // Falls back to the nearest ancestor with a click listener; error() only when the text is
        // not shown at all.
        val view = clickable(find(home.window.decorView, row) ?: error("no row '$row'"))
        // A row with no listener anywhere up its parents gets the event posted directly, as its
        // tap would.
        if (view != null) view.performClick() else EventBus.getDefault().post(MenuClickEvent(row))
        val screen = Host.followStarted() ?: error("'$row' opened nothing")
        runUntil(500)
        return screen
    }

    /** Toasts go through the main looper: true once one with the text was shown. */
    private fun toasted(text: String) = runUntil(3000) { ShadowToast.showedToast(text) }

    private fun texts(activity: Activity) = Host.texts(activity.window.decorView)

    private fun panel(activity: Activity, id: Int) = Host.texts(activity.findViewById(id))

    private fun find(root: View, text: String): View? {
        // Invisible subtrees are skipped, so text on hidden pages or tabs is not matched.
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        // Depth first: the first matching view in child order wins when a text appears twice.
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun clickable(view: View): View? {
        var v: View? = view
        // Walks up the parents to the first view with a click listener; null when none up to the
        // root has one.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        return v
    }

    private fun tapText(activity: Activity, text: String) {
        val view = find(activity.window.decorView, text) ?: error("no '$text' on screen")
        (clickable(view) ?: error("'$text' does nothing")).performClick()
    }

    /** The list row (a direct child of a RecyclerView) that shows the text. */
    private fun rowOf(activity: Activity, text: String): View {
        var v: View = find(activity.window.decorView, text) ?: error("no '$text' on screen")
        // Climbs until the parent is a RecyclerView; a view outside any list reaches the root,
        // whose parent is not a View, and the cast fails.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }
}
