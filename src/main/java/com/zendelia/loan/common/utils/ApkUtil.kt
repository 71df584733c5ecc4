/*
 * Computes two fingerprints of the running app: a SHA-256 hex hash of the APK file at
 * packageCodePath, and a Base64 SHA digest of the first signing certificate. isApkIntegrityValid
 * compares the file hash with a value the caller supplies. isApkTampered compares the certificate
 * digest with a fixed string. Each call recomputes from scratch, and failures yield null.
 */
package com.zendelia.loan.common.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.io.FileInputStream
import java.security.MessageDigest

class ApkUtil {


    /**
     * Returns null if the package lookup fails or no signature exists.
     */
    private fun getApkSignature(context: Context): String? {
        try {
            val info = context.packageManager.getPackageInfo(
                context.packageName, PackageManager.GET_SIGNATURES
            )
            val sig = info.signatures!!
            val sha = MessageDigest.getInstance("SHA")

            // 从包的签名信息中获取证书
            if (sig.size > 0) { // 解析证书
                sha.update(sig[0].toByteArray())
                return Base64.encodeToString(sha.digest(), Base64.DEFAULT)
            }
        } catch (e: Exception) {
            // 处理异常
            e.printStackTrace()
        }
        return null
    }
    fun getApkSha256Hash(context: Context): String? {
        try {
            val packageName = context.packageCodePath
            val fis = FileInputStream(packageName)
            val buffer = ByteArray(1024)
            val digest = MessageDigest.getInstance("SHA-256")
            var read: Int
            while (fis.read(buffer).also { read = it } != -1) {
                digest.update(buffer, 0, read)
            }
            fis.close()

            val hashBytes = digest.digest()
            // Each byte becomes two lowercase hex digits, so the 32-byte digest yields 64
            // characters.
            val sha256Hash = hashBytes.joinToString("") { "%02x".format(it) }
            LogUtil.i("getApkSha256Hash", "getApkSha256Hash:${sha256Hash}")
            return  sha256Hash
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return null
    }

    fun isApkIntegrityValid(context: Context, expectedHash: String): Boolean {
        val currentHash = getApkSha256Hash(context)
        LogUtil.i("isApkIntegrityValid", "currentHash:$currentHash")
        // A null hash from a failed read never matches, so the result is false.
        return expectedHash== currentHash
    }

    // 验证 APK 是否被篡改
    fun isApkTampered(context: Context): Boolean {
        // 获取APP的签名信息
        val sign = getApkSignature(context)?.replace("\n","")
        // Base64.DEFAULT appends a newline, which is stripped above, so the fixed value is
        // compared with the bare encoding; a null signature counts as tampered.
        LogUtil.i("getApkSignature", "currentSignature:$sign")
        // 对比当前APP的签名信息和正式分发给用户的签名信息
        return "+C64KXmn7mQxaAeKRdC7akfAwFA=" != sign
    }


}
