package com.briderix.arch.data

import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import java.security.MessageDigest

/**
 * Helpers for what is stored or sent: password digests and JSON parsing.
 */
object StoreUtils {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of [text], as passwords are sent to the server.
     */
    @JvmStatic
    fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        val hex = StringBuilder(digest.size * 2)
        for (b in digest) {
            val v = b.toInt() and 0xff
            if (v < 0x10) hex.append('0')
            hex.append(Integer.toHexString(v))
        }
        return hex.toString()
    }

    /**
     * Parses [json] as [type] with [moshi]; null when the text is JSON null.
     */
    @JvmStatic
    fun fromJson(json: String, type: Type, moshi: Moshi): Any? = moshi.adapter<Any>(type).fromJson(json)
}
