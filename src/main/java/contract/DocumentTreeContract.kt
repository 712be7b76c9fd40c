package contract

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the system document-tree picker at the game's data folder, so the user grants the app
 * access to it. The input picks the game: true the international one (com.tencent.ig), false the
 * domestic one (com.tencent.tmgp.pubgmhd). From Android 12L the picker starts inside that game's
 * folder, before it at Android/data. The result comes back as it is.
 */
class DocumentTreeContract : ActivityResultContract<Boolean, ActivityResult>() {
    override fun createIntent(context: Context, input: Boolean): Intent {
        val initialUri = if (Build.VERSION.SDK_INT >= 32) {
            val pkg = if (input) "com.tencent.ig" else "com.tencent.tmgp.pubgmhd"
            "content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fdata%2F$pkg"
        } else {
            "content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fdata"
        }
        return Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
            putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(initialUri))
            addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
            )
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
