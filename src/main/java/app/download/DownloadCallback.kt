/*
 * Streams an HTTP response body into a temporary file, then renames it to the final name and
 * records that file in DownloadStore under the listener's key. As bytes arrive, percentages are
 * passed to the listener's progress function. A call failure, a failed rename, or an exception on
 * a call that was not cancelled reports 100 instead.
 */
package app.download

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Writes the response body to [directory]/[fileName] and reports the progress to [listener].
 */
class DownloadCallback(
    val directory: String?, val fileName: String?, val listener: DownloadListener?

) : Callback {


    override fun onFailure(call: Call, e: IOException) {
        listener?.progress?.invoke(100)
    }

    override fun onResponse(call: Call, response: Response) {
        val listener = listener
        // Without a directory or a file name, the response is ignored and the listener is not
        // told.
        val directory = directory ?: return
        val fileName = fileName ?: return
        val dict = File(directory)
        if (!dict.exists()) {
            dict.mkdirs()
        }
        // Bytes go to "<fileName>.tmp" first, so the final name exists only after the rename
        // succeeds.
        val tmpfile = File(dict, "$fileName.tmp")
        if (tmpfile.exists()) {
            tmpfile.delete()
        }
        var input: InputStream? = null
        var out: FileOutputStream? = null
        try {
            val buf = ByteArray(2048)
            var len: Int
            input = response.body!!.byteStream()
            // A non-successful status jumps to the catch below, which reports 100 unless the call
            // was cancelled.
            if (!response.isSuccessful) throw IOException("Unexpected response")
            val max = response.body!!.contentLength()
            out = FileOutputStream(tmpfile)
            var sum = 0L
            while (input.read(buf).also { len = it } != -1) {
                out.write(buf, 0, len)
                sum += len
                // For example, 1024 of 4096 bytes gives 0.25, so progress is 25; OkHttp reports -1
                // for an unknown length, which the max > 0 check skips.
                val total = sum * 1.0f / max
                val progress = (total * 100).toInt()
                if (max > 0) listener?.also {
                    it.progress.invoke(progress)
                }
            }
            out.flush()

            val fileOver = File(dict, fileName)

            val success = tmpfile.renameTo(fileOver)

            if (success) {
                if (listener != null) {
                    DownloadStore.store(listener.key, fileOver)
                }
            } else {
                listener?.also {
                    listener.progress.invoke(100)
                }

            }
        } catch (e: Exception) {
            // A cancelled call reports nothing.
            if (!call.isCanceled()) {
                listener?.also { listener.progress.invoke(100) }
            }
        } finally {
            try {
                input?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
