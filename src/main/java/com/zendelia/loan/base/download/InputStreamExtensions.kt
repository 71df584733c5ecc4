/*
 * Copies an input stream to an output stream and reports the running byte total after each chunk
 * is written.
 */
package com.zendelia.loan.base.download

import java.io.InputStream
import java.io.OutputStream

inline fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE, progress: (Long) -> Unit): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
        // Runs once per written chunk with the cumulative count, so a 10-byte stream read in
        // 4-byte chunks reports 4, 8, 10.
        progress.invoke(bytesCopied)
    }
    return bytesCopied
}
