/*
 * Base for dialogs that cover the whole screen. It applies a full-screen style, removes the title
 * bar, and makes the window background and system bars transparent so the subclass layout fills
 * the display. Subclasses call super.onCreate before their own setContentView, so these window
 * settings are applied first.
 */
package com.daldafen.module_business_base.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.quatevel.monster.R

abstract class FullScreenDialog(context: FragmentActivity) : Dialog(context, R.style.bbc_dialog_full_screen) {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before any content is set. Placing it here, ahead of the
        // subclasses' setContentView calls, keeps that order.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val window = window
        val decorView = window?.decorView
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Lay the content out behind transparent status and navigation bars
        decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The status and navigation bar colors set next take effect only when this flag is on.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = Color.TRANSPARENT
        window?.navigationBarColor = Color.TRANSPARENT
        window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }
}
