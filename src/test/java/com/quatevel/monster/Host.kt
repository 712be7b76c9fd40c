package com.quatevel.monster

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.io.File
import java.time.Duration

/**
 * What the phone does for the app here: the stand-in server, a clock that runs, and eyes on the
 * screen.
 */
object Host {
    /** One port for the whole run: the app keeps the address of its first request. */
    private val port by lazy { java.net.ServerSocket(0).use { it.localPort } }
    private var server: StandInServer? = null

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Starts the stand-in server once and points the app's BASE_URL setting at it. */
    fun startServer(): StandInServer {
        val pkg = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        pkg.applicationInfo!!.metaData.putString("BASE_URL", "http://127.0.0.1:$port/")
        return server ?: StandInServer.start(port).also { server = it }
    }

    /** Runs the block with the server loaded from another data file (null: the server is down), then brings back the usual one. */
    fun withServer(data: File?, block: () -> Unit) {
        startServer().stop()
        server = data?.let { StandInServer.start(port, it.path) }
        try {
            block()
        } finally {
            server?.stop()
            server = StandInServer.start(port)
        }
    }

    /** Lets real time (threads, sockets) and the main looper's clock pass together until done() or the timeout. */
    fun runUntil(timeoutMs: Long = 10_000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (done()) return true
            Thread.sleep(25)
        }
        return done()
    }

    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }

    fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun screenshot(view: View, name: String): File {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Launches the activity an intent names, as the system would: the launcher, or the next one the app started. */
    fun launch(intent: Intent): Activity {
        val info = app.packageManager.resolveActivity(intent, 0) ?: error("no activity for $intent")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.activityInfo.name) as Class<Activity>
        // The screens below lose window focus, as on a phone (a marquee keeps animating while focused).
        opened.forEach { runCatching { it.windowFocusChanged(false) } }
        // Frames come with the clock that runUntil moves: a running marquee would otherwise move the
        // clock frame after frame and keep the looper's idle() from ending.
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay()) // its first frame
        return screen
    }

    /** Screens opened here; a new start closes those an earlier test left open (they stay on the static EventBus otherwise). */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    fun launchApp(): Activity {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        return launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** The next screen the app asked to open, opened; null when it asked for none. */
    fun followStarted(): Activity? = shadowOf(app).nextStartedActivity?.let { launch(it) }

    /** A later start: consent already given, the stand-in server up; the launcher runs until it opens home. */
    fun startToHome(): Activity {
        startServer()
        app.getSharedPreferences("data", android.content.Context.MODE_PRIVATE).edit()
            .putBoolean("agreement_dialog_show", true).commit()
        // What the Application's onCreate does on a start after consent (the flag was set after it ran here).
        (app as com.quatevel.monster.application.MoneyBoxApplication).initThirdParty()
        val splash = launchApp()
        runUntil(15_000) { splash.isFinishing }
        val home = followStarted() ?: error("the splash opened nothing")
        runUntil(1000)
        return home
    }
}
