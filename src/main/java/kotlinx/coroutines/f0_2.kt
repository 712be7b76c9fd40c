package kotlinx.coroutines

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The app's own helpers (not part of kotlinx): a random suffix for generated user names (q), and
 * opening an app or its download link (N).
 */
object f0_2 {
    @JvmStatic
    fun q(): String = (1000..9999).random().toString()

    /**
     * Opens the installed app with this package name; when it is not installed, opens the download
     * link in the browser.
     */
    @JvmStatic
    fun N(context: Context, packageName: String?, downloadUrl: String) {
        val launch = packageName?.let { context.packageManager.getLaunchIntentForPackage(it) }
        val intent = launch ?: Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
