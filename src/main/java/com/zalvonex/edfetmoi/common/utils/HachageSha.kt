package com.zalvonex.edfetmoi.common.utils

import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Hashes of user data sent to the tracking (the user's e-mail is never sent in clear).
 */
object HachageSha {

    /**
     * The SHA-256 of the UTF-8 text, as 64 lower-case hexadecimal digits; a null text hashes as
     * an empty one.
     */
    @JvmStatic
    @Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class)
    fun HashUrlSha256(text: String?): String {
        val digest = MessageDigest.getInstance("SHA-256")
        if (text != null) {
            digest.update(text.toByteArray(Charsets.UTF_8))
        }
        return String.format("%064x", BigInteger(1, digest.digest()))
    }
}
