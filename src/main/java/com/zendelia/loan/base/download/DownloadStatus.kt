package com.zendelia.loan.base.download

import java.io.File

/**数据下载状态*/
sealed class DownloadStatus {
    /**
     * 进度
     */
    data class Progress(
        val progress: Int,
    ) : DownloadStatus()

    /**
     * 失败
     */
    data class Err(
        val t: Throwable
    ) : DownloadStatus()

    /**
     * 下载好的文件
     */
    data class Done(
        val file: File
    ) : DownloadStatus()
}
