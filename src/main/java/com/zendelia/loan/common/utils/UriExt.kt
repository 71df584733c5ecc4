/*
 * Turns a content-scheme Uri into a File, returning null for any other scheme, a null cursor, an
 * empty result or a null input stream. Below Android Q the path is read straight from the media
 * store's DATA column. From Q on, the content is copied into a file in the external cache
 * directory and that file is returned.
 */
package com.zendelia.loan.common.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

fun Uri.toFile(context: Context): File? {
    return when (scheme) {
        ContentResolver.SCHEME_CONTENT -> {
            // DATA is requested only below Q, the only branch that reads it.
            val columns = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                arrayOf(MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA)
            } else {
                arrayOf(MediaStore.Images.Media.DISPLAY_NAME)
            }
            context.contentResolver.query(this, columns, null, null, null)?.use { cursor ->
                if (!cursor.moveToFirst()) return@use null
                return@use if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    File(cursor.getString(columnIndex))
                } else {
                    val name = cursor.getString(cursor.getColumnIndex(columns[0]))
                    // Scoped storage: copy the content into the external cache dir
                    context.contentResolver.openInputStream(this)?.use { stream ->
                        val fileName = name?.let { File(it).name }
                        // The file is named "yoc" plus the last path segment of the display name;
                        // a null name gives "yocnull" through the string template.
                        val file = File(context.externalCacheDir, "yoc$fileName")
                        // Deleting first means repeated calls with the same display name overwrite
                        // the earlier copy.
                        if (file.exists()) {
                            file.delete()
                        }
                        file.createNewFile()
                        FileOutputStream(file).use { outputStream ->
                            stream.copyTo(outputStream)
                        }
                        file
                    }
                }
            }
        }
        else -> null
    }
}
