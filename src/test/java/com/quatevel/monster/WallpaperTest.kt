package com.quatevel.monster

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.io.ByteArrayOutputStream

/** 4K wallpapers (list, save, preview), the zoomable viewers, the picture club. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperTest {
    /**
     * Both storage permissions are granted or denied together in answerStorageDialog.
     */
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @Test
    fun wallpaperListComesFromTheServer() {
        val wall = openWallpapers()
        val list = wall.findViewById<RecyclerView>(R.id.rlv_friend)
        // There are three served wallpapers; only two of their titles are checked by text.
        assertEquals(3, list.adapter!!.itemCount)
        val shown = Host.texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("落日", "森林")))
        assertTrue(!wall.findViewById<SwipeRefreshLayout>(R.id.sfl_rlv).isRefreshing)
        // The row shows the served picture, not the placeholder.
        assertEquals(servedColour("wall_sunset"), pixel(list.getChildAt(0).findViewById(R.id.iv_pic)))
    }

    @Test
    fun saveAsksForStorageThenWritesThePictureToTheGallery() {
        val wall = openWallpapers()
        // Registered before the save, so the first picture inserted afterwards is caught.
        val written = galleryStream()
        row(wall, 0).findViewById<View>(R.id.tv_save).performClick()
        answerStorageDialog(wall, "授权存储权限,保存高画质海报", grant = true)
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == "超清壁纸已保存,快去更换吧☺️" })
        // Exactly one MediaStore insert, a PNG into external images.
        val insert = shadowOf(Host.app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        val saved = BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size())
        // The saved bytes decode to the served sunset colour at (10, 10).
        assertEquals(servedColour("wall_sunset"), saved.getPixel(10, 10))
    }

    @Test
    fun refusedOrCancelledStorageSavesNothingAndALaterGrantSavesOnce() {
        val wall = openWallpapers()
        row(wall, 0).findViewById<View>(R.id.tv_save).performClick()
        (Host.shownDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Cancelling the app's own dialog requests no permission at all.
        assertNull(shadowOf(wall).lastRequestedPermission)
        row(wall, 1).findViewById<View>(R.id.tv_save).performClick()
        // Denying at the system prompt shows a toast pointing to settings and inserts nothing.
        answerStorageDialog(wall, "授权存储权限,保存高画质海报", grant = false)
        Host.runUntil(500)
        assertEquals("请跳转设置手动开启", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(Host.app.contentResolver).insertStatements.isEmpty())
        // The refused request is over: granting the next one saves its picture once.
        row(wall, 0).findViewById<View>(R.id.tv_save).performClick()
        answerStorageDialog(wall, "授权存储权限,保存高画质海报", grant = true)
        Host.runUntil(3000)
        // One insert in total: the denied save of row 1 does not run later alongside row 0's.
        assertEquals(1, shadowOf(Host.app.contentResolver).insertStatements.size)
    }

    @Test
    fun aSaveTheGalleryRefusesSaysItFailedAndClosesTheLoadingDialog() {
        // Replaces the media provider with FullGallery, so the app's insert gets no uri back.
        Robolectric.setupContentProvider(FullGallery::class.java, MediaStore.AUTHORITY)
        val wall = openWallpapers()
        row(wall, 0).findViewById<View>(R.id.tv_save).performClick()
        answerStorageDialog(wall, "授权存储权限,保存高画质海报", grant = true)
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == "海报保存失败" })
        // The failure also dismisses the loading dialog, leaving no dialog showing.
        assertNull(Host.shownDialog())
    }

    /** A phone gallery whose storage is full: it takes no new picture. */
    class FullGallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * A null uri is the gallery's refusal; the remaining methods return nothing or zero.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun previewOpensThePictureZoomable() {
        val wall = openWallpapers()
        // Tapping row 1's picture opens the viewer with that row's url, the forest picture.
        row(wall, 1).findViewById<View>(R.id.iv_pic).performClick()
        val full = Host.followStarted()!!
        assertTrue(full.intent.getStringExtra("bundle_key_for_pic_url")!!.endsWith("/img/wall_forest.png"))
        val image = full.findViewById<View>(R.id.intensify_image)
        // The centre pixel turns forest-coloured once the picture has loaded.
        assertTrue(Host.runUntil { pixel(image) == servedColour("wall_forest") })
        // The square picture is fitted whole, leaving bands above and below; a pinch fills them.
        val band = image.height / 2 - image.width / 2 - 5
        assertNotEquals(servedColour("wall_forest"), pixel(image, y = band))
        // After the spread, the zoomed picture covers that row too.
        pinch(image)
        assertEquals(servedColour("wall_forest"), pixel(image, y = band))
    }

    @Test
    fun wallpaperIconsGiveTheirToastAndOpenAbout() {
        val wall = openWallpapers()
        // The start-game icon only shows a toast; the about icon starts the about route.
        wall.findViewById<View>(R.id.iv_start_game).performClick()
        Host.runUntil(200)
        assertEquals("亲~这就是个小图标哦~么么哒", ShadowToast.getTextOfLatestToast())
        wall.findViewById<View>(R.id.iv_about).performClick()
        assertEquals("com.daldafen.module_business_login_about_v2", shadowOf(Host.app).nextStartedActivity.action)
    }

    @Test
    fun aListThatFailsToLoadStaysEmptyAndKeepsSpinning() {
        val home = Host.startToHome()
        // Home is reached with the server up; only the wallpaper list is requested while it is
        // down.
        Host.withServer(null) {
            val wall = openFromHome(home, "限定4K壁纸", "com.daldafen.module_business_wall_pager_v2")
            Host.runUntil(2000)
            // With no answer, the list stays at zero items and the refresh spinner keeps running.
            assertEquals(0, wall.findViewById<RecyclerView>(R.id.rlv_friend).adapter!!.itemCount)
            assertTrue(wall.findViewById<SwipeRefreshLayout>(R.id.sfl_rlv).isRefreshing)
        }
    }

    @Test
    fun fullImageVRouteWithoutAPictureSaysThePreviewFailed() {
        Host.startToHome()
        val route = "com.daldafen.module_business_quality_full_v_image_v2"
        // Launched directly with no picture url extra, the viewer toasts a preview failure and
        // finishes.
        val viewer = Host.launch(Intent(route).addCategory(Intent.CATEGORY_DEFAULT).addCategory(route))
        Host.runUntil(500)
        assertEquals("预览失败,请检查网络环境", ShadowToast.getTextOfLatestToast())
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun pictureClubShowsFourServedTabsAndSavesAPicture() {
        val club = openFromHome(Host.startToHome(), "爱坤俱乐部", "com.daldafen.module_business_ikun_v2")
        Host.runUntil(1000)
        val tabs = club.findViewById<TabLayout>(R.id.tab_layout)
        // The tab titles are served, and they are compared in order.
        assertEquals(listOf("坤巴壁纸", "爱坤头像", "王者特供", "爱坤斗图️"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val grid = club.findViewById<RecyclerView>(R.id.rlv_kun_list)
        // The grid holds 15 served pictures.
        assertEquals(15, grid.adapter!!.itemCount)
        assertTrue(Host.runUntil { pixel(grid.getChildAt(0)) == servedColour("ikun/IMG_0674") })
        val written = galleryStream()
        // In the club, a tap on the picture itself starts the save, through a storage dialog with
        // its own message.
        grid.getChildAt(0).findViewById<View>(R.id.iv_pic).performClick()
        answerStorageDialog(club, "授权存储权限,保存爱坤壁纸", grant = true)
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == "爱坤已保存,快去更换吧☺️" })
        // The inserted bytes hold the served colour at (1, 1).
        assertEquals(servedColour("ikun/IMG_0674"), BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size()).getPixel(1, 1))
    }

    @Test
    fun pictureClubRefusedStorageShowsTheUnlockDialogAndSavesNothingThenAGrantSavesOnce() {
        val club = openFromHome(Host.startToHome(), "爱坤俱乐部", "com.daldafen.module_business_ikun_v2")
        Host.runUntil(1000)
        val grid = club.findViewById<RecyclerView>(R.id.rlv_kun_list)
        grid.getChildAt(0).findViewById<View>(R.id.iv_pic).performClick()
        // Here a denied storage request leads to the unlock dialog rather than the settings toast.
        answerStorageDialog(club, "授权存储权限,保存爱坤壁纸", grant = false)
        Host.runUntil(500)
        assertTrue(Host.texts(Host.shownDialog()!!.window!!.decorView).toString(), Host.texts(Host.shownDialog()!!.window!!.decorView).any { it.contains("激活画质助手") })
        assertTrue(shadowOf(Host.app.contentResolver).insertStatements.isEmpty())
        Host.shownDialog()!!.dismiss()
        grid.getChildAt(1).findViewById<View>(R.id.iv_pic).performClick()
        answerStorageDialog(club, "授权存储权限,保存爱坤壁纸", grant = true)
        Host.runUntil(3000)
        // A single insert: only the granted save of the second picture wrote anything.
        assertEquals(1, shadowOf(Host.app.contentResolver).insertStatements.size)
    }

    // ---- helpers ----

    private fun openWallpapers(): Activity {
        val wall = openFromHome(Host.startToHome(), "限定4K壁纸", "com.daldafen.module_business_wall_pager_v2")
        // Waits for the first rows, then 500 ms more so their pictures can load before colours are
        // read.
        Host.runUntil { (wall.findViewById<RecyclerView>(R.id.rlv_friend).adapter?.itemCount ?: 0) > 0 }
        Host.runUntil(500)
        return wall
    }

    /** The row of the 功能 tab when it lists one; otherwise (not wired in this channel yet) the screen's route. */
    private fun openFromHome(home: Activity, row: String, route: String): Activity {
        // Child 2 of the bottom bar is the third tab, the 功能 tab the comment above names.
        home.findViewById<RecyclerView>(R.id.rlv_bottom_bar).getChildAt(2).performClick()
        Host.runUntil(500)
        // click climbs from the matched text to the nearest ancestor with a click listener, since
        // the row rather than its text may hold it.
        viewWithText(home.window.decorView, row)?.let { click(it); Host.runUntil(500) }
        // If the row started nothing, the route intent, with DEFAULT and the route itself as
        // categories, is launched instead.
        return Host.followStarted()
            ?: Host.launch(Intent(route).addCategory(Intent.CATEGORY_DEFAULT).addCategory(route))
    }

    /**
     * Only rows laid out as children are reached, and index counts from the first of them.
     */
    private fun row(wall: Activity, index: Int): View = wall.findViewById<RecyclerView>(R.id.rlv_friend).getChildAt(index)

    /** The app's storage dialog: 去授权 or 取消; for 去授权, the system then asks and the user answers. */
    private fun answerStorageDialog(screen: Activity, message: String, grant: Boolean) {
        // The latest dialog must be an AlertDialog with exactly this message.
        val dialog = Host.shownDialog() as AlertDialog
        assertEquals(message, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button makes the screen ask for permission; that request is then answered
        // by hand.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.runUntil(200)
        val request = shadowOf(screen).lastRequestedPermission
        assertNotNull("no permission asked", request)
        // The shadow application's permission state is set to match the answer before the callback
        // runs.
        if (grant) shadowOf(Host.app).grantPermissions(*storage) else shadowOf(Host.app).denyPermissions(*storage)
        // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED, one result per
        // requested permission.
        val answer = if (grant) 0 else -1
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { answer })
    }

    /** The phone's gallery: the first picture inserted into MediaStore is written into the returned bytes. */
    private fun galleryStream(): ByteArrayOutputStream {
        val bytes = ByteArrayOutputStream()
        val resolver = shadowOf(Host.app.contentResolver)
        // Resets the insert counter so the next insert's uri ends in /1, the uri whose output
        // stream is registered below.
        resolver.setNextDatabaseIdForInserts(0)
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), bytes)
        return bytes
    }

    /** The colour of the picture the server serves as /img/<name>.png */
    private fun servedColour(name: String): Int {
        val bytes = java.net.URL("http://127.0.0.1:${Host.startServer().port()}/img/$name.png").readBytes()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size).getPixel(0, 0)
    }

    private fun pixel(view: View, x: Int = view.width / 2, y: Int = view.height / 2): Int {
        // The view is drawn at its own size over black, so anything it leaves undrawn reads as
        // opaque black.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.BLACK)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(x, y)
    }

    /** Two fingers on the centre line spread apart. */
    private fun pinch(view: View) {
        val y = view.height / 2f
        val c = view.width / 2f
        // One down time serves the whole gesture; each event gets its own event time.
        val t = SystemClock.uptimeMillis()
        fun ev(action: Int, vararg xs: Float): MotionEvent {
            // Pointer ids follow their index: 0 for the first finger, 1 for the second.
            val props = Array(xs.size) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(xs.size) { i -> MotionEvent.PointerCoords().apply { x = xs[i]; this.y = y; pressure = 1f; size = 1f } }
            return MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, xs.size, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        }
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, c - 100))
        // The second finger goes down at pointer index 1, 200 px from the first.
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), c - 100, c + 100))
        // The fingers spread in steps from 300 to 600 px apart, 20 ms between moves, ending three
        // times as wide as the 200 px they began at.
        for (d in listOf(150f, 200f, 250f, 300f)) {
            Host.runUntil(20)
            view.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, c - d, c + d))
        }
        // Pointer 1 lifts first, then the last finger, both at the widest spread.
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), c - 300, c + 300))
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, c - 300))
        Host.runUntil(100)
    }

    private fun viewWithText(root: View, text: String): View? {
        // An invisible view and everything under it is never matched.
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun click(view: View) {
        var v: View? = view
        // Climbs parents until one has a click listener; if none has, the view itself gets the
        // click.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: view).performClick()
    }
}
