package com.zendelia.loan.common.net.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The AES-CBC (PKCS5 padding, Base64 text) encoding that the upload answer uses. */
object YocEncryptUtil {
    /**
     * Decodes the Base64 [text] with [key] and the offset [iv] (UTF-8 strings of 16 bytes); null
     * stays null.
     */
    fun aesDecCbc(text: String?, key: String, iv: String): String? {
        if (text == null) return null
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"),
            IvParameterSpec(iv.toByteArray(Charsets.UTF_8))
        )
        return String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), Charsets.UTF_8)
    }
}
