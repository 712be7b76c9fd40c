package toolkit

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.activity.result.ActivityResultLauncher
import event.GameLaunchEvent

/**
 * The app's own helper for the game's data folder: the game-config event that waits
 * for the folder picker's answer, opening the picker, and the folder that a preset goes into.
 */
object GameFolder {
    /**
     * The game-config event being written; HomeResultHandler reads it when the picker answers.
     */
    var pendingEvent: GameLaunchEvent? = null

    /**
     * Opens the folder picker for the international game (true) or the domestic one (false).
     */
    fun openPicker(international: Boolean, launcher: ActivityResultLauncher<Boolean>) {
        launcher.launch(international)
    }

    /**
     * The game folder under the granted tree: Saved/SaveGames (Active.sav) when saveGames is true,
     * otherwise Saved/Config/Android (the .ini files). The tree may be the game's own folder or
     * Android/data above it. Null when the tree address is not a document tree.
     */
    fun folderIn(context: Context, treeUri: Uri, international: Boolean, saveGames: Boolean): TreeDocument? {
        return try {
            val pkg = if (international) "com.tencent.ig" else "com.tencent.tmgp.pubgmhd"
            var base = DocumentsContract.getTreeDocumentId(treeUri).trimEnd('/')
            if (!base.endsWith(pkg)) {
                base = "$base/$pkg"
            }
            val folder = if (saveGames) "SaveGames" else "Config/Android"
            val documentId = "$base/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/$folder"
            TreeDocument(null, context, DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId))
        } catch (e: Exception) {
            null
        }
    }
}
