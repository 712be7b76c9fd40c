/*
 * Customizes the web view's browser callbacks for a WebViewActivity. It supplies a bundled
 * play-icon bitmap as the video poster, accepts JavaScript alerts and confirms immediately while
 * the activity is alive, and cancels prompts whenever the web view has a context. The other
 * overrides only pass through to the WebChromeClient defaults.
 */
package com.daldafen.module_business_base.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import com.quatevel.monster.R
import app.device.AppInfo

class WebViewChromeClient(val activity: WebViewActivity) : WebChromeClient() {

    override fun getDefaultVideoPoster(): Bitmap? {
        // The poster is decoded again from the app context's resources on each call.
        // decodeResource returns null if the drawable cannot be decoded.
        val resources = AppInfo.getContext().resources
        return BitmapFactory.decodeResource(resources, R.drawable.ic_play_circle_outline_black_48dp)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onExceededDatabaseQuota(
        url: String?,
        databaseIdentifier: String?,
        quota: Long,
        estimatedDatabaseSize: Long,
        totalQuota: Long,
        quotaUpdater: WebStorage.QuotaUpdater?
    ) {
        super.onExceededDatabaseQuota(
            url,
            databaseIdentifier,
            quota,
            estimatedDatabaseSize,
            totalQuota,
            quotaUpdater
        )
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        super.onGeolocationPermissionsShowPrompt(origin, callback)
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // While the activity is running, confirming at once lets the page's alert() return without
        // any dialog appearing. Returning true tells the web view the alert was handled here.
        if (!activity.isFinishing) {
            result?.confirm()
            return true
        }
        // Once the activity is finishing, returning false hands the alert back to the web view's
        // default handling.
        return false
    }

    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?,
    ): Boolean {
        // Same rule as for alerts: confirm() makes the page's confirm() call return true, as if OK
        // had been pressed, and no dialog is shown.
        if (!activity.isFinishing) {
            result?.confirm()
            return true
        }
        return false
    }

    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        // The context is only checked for presence. When it exists, the prompt is cancelled, so
        // the page's prompt() receives null.
        view?.context?.let { context ->
            result?.cancel()
        }
        // Returning true marks the prompt as handled here, so the web view shows no prompt dialog
        // of its own.
        return true
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // The base implementation returns false, which tells the web view that no file chooser is
        // shown.
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }

}
