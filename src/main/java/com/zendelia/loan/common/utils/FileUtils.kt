package com.zendelia.loan.common.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object FileUtils {
    /** The bitmap as JPEG bytes (quality 100); an empty array for null. */
    @JvmStatic
    fun bitmapToByteArray(bitmap: Bitmap?): ByteArray {
        if (bitmap == null) return ByteArray(0)
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        return out.toByteArray()
    }
}
