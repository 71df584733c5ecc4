/*
 * Downloads a URL into a file as a cold Flow run on the IO dispatcher. The flow emits integer
 * percentages while copying, then Done with the file; any exception that is let through deletes
 * the file and becomes an Err emission. The object keeps only the call of the most recently
 * collected download, and cancel() aborts that one.
 */
package com.zendelia.loan.base.download

import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

object DownloadManager {

    /**
     * Overwritten each time a download flow is collected and read by cancel().
     */
    private var call: Call? = null

    /**
     * 下载文件
     * @param url 地址
     * @param file 下载文件
     * @return Flow<DownloadStatus>
     */
    fun download(url: String, file: File): Flow<DownloadStatus> =
        flow<DownloadStatus> {
            //构建请求
            val build: Request = Request.Builder()
                .url(url)
                .get()
                .build()

            //获取下载请求
            call = OkHttpClient.Builder().build().newCall(build)

            // A missing or unsuccessful response ends the flow with no emission at all, neither
            // Done nor Err.
            val response: Response? = call?.execute()
            if (response == null || !response.isSuccessful) {
                LogUtils.d("$response")
                response?.close()
                return@flow
            }

            val body: ResponseBody? = response.body
            // Unknown length is reported by OkHttp as -1, so it becomes null here and no Progress
            // is emitted.
            val totalLength: Double? = body?.contentLength()?.takeIf { it > 0 }?.toDouble()

            try {
                if (call == null) {
                    FileOutputStream(file).use { it.flush() }
                    FileOutputStream(file).close()
                    return@flow
                }

                // Opening a FileOutputStream truncates the file, so a cancelled call leaves an
                // empty file and ends silently.
                if (call!!.isCanceled()) {
                    FileOutputStream(file).use { it.flush() }
                    FileOutputStream(file).close()

                    return@flow
                }

                val fileOutputStream = FileOutputStream(file)
                try {

                var bytesCopied: Long = 0
                val buff = ByteArray(8 * 1024)
                val bin = body?.byteStream()
                var read = bin?.read(buff)
                while (read != null && read >= 0) {
                    fileOutputStream.write(buff, 0, read)
                    bytesCopied += read

                    read = bin?.read(buff)
                    totalLength?.let {
                        // The Long divided by the Double is floating-point division: 4096 of 8192
                        // bytes gives 0.5 * 100 = 50.
                        emit(DownloadStatus.Progress((bytesCopied / it * 100).toInt()))
                    }
                }
                } finally {
                    fileOutputStream.close()
                }

                emit(DownloadStatus.Done(file))
            } catch (e: Exception) {
                // Non-cancellation errors go to the catch below, which deletes the file; after
                // cancellation the partial file stays and Done is skipped.
                e.printStackTrace()
                // A call cancelled by the user ends quietly, like the isCanceled branch above.
                if (call?.isCanceled() != true) throw e
            } finally {
                // Runs on every path past the success check, releasing the connection.
                response.close()
            }
        }.catch { throwable ->
            file.delete()
            // Exceptions from execute happen outside the inner try, so they land here even when
            // caused by cancellation.
            emit(DownloadStatus.Err(throwable))
        }.flowOn(Dispatchers.IO)

    fun cancel() {
        // Does nothing when no download has started.
        call?.cancel()
    }
}
