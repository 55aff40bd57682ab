package com.example.alexl.dvceicd.util

import java.security.MessageDigest

/**
 * SHA-256 digests in hex; the MQTT password is the digest of the user id.
 */
object SHAUtil {

    /**
     * A null text is hashed as the empty string, so null and "" give the same digest.
     */
    @JvmStatic
    fun shaEncrypt(text: String?): String = digest("SHA-256", text ?: "")
}

/** Lowercase hex of the given algorithm's digest of the UTF-8 text. */
internal fun digest(algorithm: String, text: String): String =
    MessageDigest.getInstance(algorithm).digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

/** MD5 in hex, as the sign-in sends passwords. */
fun md5(text: String): String = digest("MD5", text)
