package com.zendelia.loan.common.net.util

/**
 * Key and offset of the AES-CBC encoding of the upload answer. The real ones are the server's
 * secret; these are the values that the stand-in server (stubs/server) shares.
 */
object ApiDomain {
    const val SIGN_KEY = "standin-aes-key1"
    const val SIGN_OFFSET = "standin-aes-iv01"
}
