/*
 * Hands a downloaded APK file to the system package installer through a content Uri.
 */
package com.zendelia.loan.base.download

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * 安装下载的APK
 */
object InstallApkUtils {

    fun install(context: Context, path: String) {
        // The authority must equal the declared FileProvider's, package name plus .fileProvider,
        // or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileProvider", File(path))
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
