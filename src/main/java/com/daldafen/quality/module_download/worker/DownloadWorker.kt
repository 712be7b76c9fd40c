package com.daldafen.quality.module_download.worker

import com.daldafen.quality.module_download.http.DownloadResultCollector
import com.daldafen.quality.module_download.http.FileDownloadFlow
import java.io.File

/**
 * Downloads [url] to [outputFile] through FileDownloadFlow; performDownload returns the file, or
 * null when the download failed.
 */
class DownloadWorker(private val url: String, private val outputFile: String) {

    suspend fun performDownload(): File? {
        var file: File? = null
        FileDownloadFlow(url, outputFile).errorMsg(
            DownloadResultCollector({ file = it }, { _, _, _ -> }, { file = null })
        )
        return file
    }
}
