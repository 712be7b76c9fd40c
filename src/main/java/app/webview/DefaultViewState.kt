/*
 * Forwards progress, title and script-dialog callbacks to a delegate that can be swapped, falling
 * back to the platform behaviour when none is set. Each delegate call returns a non-null value, so
 * the elvis branch runs super only when delegate is null.
 */
package app.webview

import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * The web view's chrome client; hands progress, title and script dialogs to the delegate the
 * screen sets.
 */
class DefaultViewState : WebChromeClient() {
    var delegate: WebChromeClient? = null

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        delegate?.onProgressChanged(view, newProgress) ?: super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        delegate?.onReceivedTitle(view, title) ?: super.onReceivedTitle(view, title)
    }

    /**
     * With a delegate, its Boolean decides whether the dialog counts as handled. Without one,
     * super's default lets the WebView show its own dialog.
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean =
        delegate?.onJsAlert(view, url, message, result) ?: super.onJsAlert(view, url, message, result)

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean =
        delegate?.onJsConfirm(view, url, message, result) ?: super.onJsConfirm(view, url, message, result)

    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean =
        delegate?.onJsPrompt(view, url, message, defaultValue, result) ?: super.onJsPrompt(view, url, message, defaultValue, result)
}
