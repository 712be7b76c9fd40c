package app.download

import java.io.File

/**
 * The files DownloadCallback finished, by their listener's key.
 */
object DownloadStore {
    private val files = HashMap<String, File>()

    fun store(key: String, file: File) {
        files[key] = file
    }
}
