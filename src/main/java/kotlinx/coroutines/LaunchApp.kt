package kotlinx.coroutines

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The app's own helper (not part of kotlinx), the extension form of f0_2.N: opens the installed
 * app with this package name; when it is not installed, opens downloadUrl in the browser, or does
 * nothing when there is no link.
 */
fun Context.launchApp(packageName: String?, downloadUrl: String?) {
    val launch = packageName?.let { packageManager.getLaunchIntentForPackage(it) }
    val intent = launch ?: downloadUrl?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) } ?: return
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
