/*
 * Shows a PDF from a URL in one of two ways: by handing the link to an external viewer, or by
 * downloading it into app storage as a one-shot flow.
 */
package com.zendelia.loan.common.utils

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zendelia.loan.common.module.CommonModule
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

fun FragmentActivity.pdfReader(pdfUrl: String) {
    // Tied to the activity's lifecycle, so the launch does not run once the activity is destroyed.
    lifecycleScope.launch(Dispatchers.Main) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(pdfUrl)
        }
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(CommonModule.context, "未找到浏览器应用", Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Cold flow: the blocking download runs in the collector's context only when collected, so collect
 * it off the main thread, for example with flowOn(Dispatchers.IO).
 */
fun read(activity: FragmentActivity, pdfUrl : String) : Flow<File> = flow{
    val url = URL(pdfUrl)

    val connection = url.openConnection()
    connection.connect()
    val inputStream = BufferedInputStream(connection.getInputStream())
    val fileDir = File(activity.filesDir, "/shared_pdf")
    fileDir.mkdir()
    // Every download overwrites the same file, so a later collect replaces the PDF an earlier one
    // returned.
    val pdf = File(fileDir, "temp.pdf")
    try {
        val outputStream = FileOutputStream(pdf)
        try {
            val data = ByteArray(1024)
            var count = inputStream.read(data)
            while (count != -1) {
                outputStream.write(data, 0, count)
                count = inputStream.read(data)
            }
            outputStream.flush()
        } finally {
            outputStream.close()
        }
    } finally {
        inputStream.close()
    }

    emit(pdf)
}
