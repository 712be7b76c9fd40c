package com.quatevel.monster

import android.app.Activity
import android.content.Context
import com.quatevel.monster.Host.runUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start on this machine (README): the manifest's application and launcher under
 * Robolectric, the stand-in server, the consent dialog accepted as a user would, then each screen
 * up to home, printed with its texts and drawn to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        Host.startServer()
        val splash = Host.launchApp()
        runUntil(1500) { Host.shownDialog() != null }
        show(splash, "1-splash")
        val consent = Host.shownDialog() ?: return
        println("dialog: " + Host.texts(consent.window!!.decorView))
        Host.screenshot(consent.window!!.decorView, "2-consent")
        if (System.getProperty("start.decline") != null) {
            consent.findViewById<android.view.View>(R.id.tv_un_confirm).performClick()
            runUntil(500) { splash.isFinishing }
            println("declined: splash finishing=" + splash.isFinishing)
            return
        }
        consent.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        println("accepted: agreement_dialog_show=" +
            Host.app.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("agreement_dialog_show", false))
        runUntil(15_000) { splash.isFinishing }
        val home = Host.followStarted() ?: return println("no screen opened after the splash")
        runUntil(3000)
        show(home, "3-home")
    }

    private fun show(activity: Activity, name: String) {
        val decor = activity.window.decorView
        println("resumed: ${activity.javaClass.name}")
        println("texts: " + Host.texts(decor))
        println("png: " + Host.screenshot(decor, name).absolutePath)
    }
}
