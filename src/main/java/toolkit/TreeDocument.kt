package toolkit

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract

/**
 * A document inside a folder tree that the user granted through the document-tree picker: the
 * same job as androidx's TreeDocumentFile, whose constructor is not public. It tells whether the
 * document exists and finds a child by its display name.
 */
class TreeDocument(val parent: TreeDocument?, val context: Context, val documentUri: Uri) {
    val uri: Uri
        get() = documentUri

    fun exists(): Boolean {
        return try {
            context.contentResolver.query(
                documentUri,
                arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID),
                null,
                null,
                null
            )?.use { it.count > 0 } ?: false
        } catch (e: Exception) {
            false
        }
    }

    fun findFile(displayName: String): TreeDocument? {
        try {
            val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                documentUri,
                DocumentsContract.getDocumentId(documentUri)
            )
            context.contentResolver.query(
                childrenUri,
                arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME),
                null,
                null,
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    if (displayName == cursor.getString(1)) {
                        return TreeDocument(
                            this,
                            context,
                            DocumentsContract.buildDocumentUriUsingTree(documentUri, cursor.getString(0))
                        )
                    }
                }
            }
        } catch (e: Exception) {
        }
        return null
    }
}
