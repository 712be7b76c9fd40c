/*
 * Downloads url through RetrofitClient.api into the file at outputFile and pushes results into a
 * caller-supplied FlowCollector. errorMsg reads the body in 8192-byte chunks, writes each to the
 * file, reports progress, closes the streams, then hands over the File.
 */
package com.daldafen.quality.module_download.http

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream

/**
 * desc   : 文件下载流程
 *
 *   执行下载任务,   创建Flow<HttpResult>的数据源, 主动去发送数据, 以及发送的数据类型
 *
 */
class FileDownloadFlow(
    private val url: String,
    private val outputFile: String
) {
    /**
     * Emits progress after every chunk, then the File; any exception other than cancellation,
     * including one thrown by the collector, becomes a single Failure.
     */
    suspend fun errorMsg(collector: FlowCollector<HttpResult>) {
        try {

            // 获取输入流
            val response: ResponseBody = RetrofitClient.api.downloadFile(url)
            val totalLength = response.contentLength()
            val inputSteam = response.byteStream()
            // 创建文件
            val downloadFile = File(outputFile)
            // If the file cannot be opened, the body's stream is closed here before rethrowing,
            // because the finally block below is not yet in effect.
            val fileOutputStream = try {
                FileOutputStream(downloadFile)
            } catch (e: Exception) {
                inputSteam.close()
                throw e
            }

            // 使用一个独立的缓冲区来读取数据
            val buffer = ByteArray(8192)
            // 读取输入字节流
            var bis = BufferedInputStream(inputSteam, 8192)

            // 写入文件的字节流的长度
            var byteWriteLength = 0
            var flag = true
            try {
                while (flag) {
                    val readLength = bis.read(buffer, 0, buffer.size)
                    if (readLength == -1) {
                        flag = false
                    } else {
                        fileOutputStream.write(buffer, 0, readLength)
                        // Running total of bytes written; after chunks of 8192 and 1808 bytes of a
                        // 10000-byte body it is 10000 and the emitted fraction is 1.0.
                        byteWriteLength += readLength

                        // 在这里emit下载进度
                        collector.emit(HttpResult(DownloadProgress(
                            byteWriteLength.toLong(), totalLength, byteWriteLength.toFloat() / totalLength
                        )))

                    }
                }
            } finally {
                // Runs even when a write or an emit throws, so file and body are released before
                // the outer catch emits Failure.
                bis.close()
                fileOutputStream.close()
                inputSteam.close()
            }
            // Emitted only after the output stream is closed, so the collector receives a fully
            // written file.
            collector.emit(HttpResult(downloadFile))

        } catch (e: CancellationException) {
            // This catch must precede the generic one, because CancellationException is itself an
            // Exception and would otherwise be emitted as a Failure.
            throw e
        } catch (e: Exception) {
            // emit失败
            collector.emit(HttpResult(Failure(e)))
        }
    }
}
