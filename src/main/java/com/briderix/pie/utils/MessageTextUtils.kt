package com.briderix.pie.utils

import java.net.URLDecoder
import java.net.URLEncoder

/**
 * The text of chat messages as it travels: a message is sent URL-encoded (UTF-8), so emoji and
 * line breaks arrive unchanged, and decoded for display.
 */
object MessageTextUtils {

    /** The text to send for what the user typed; null when there is nothing but white space. */
    @JvmStatic
    fun encodeMessage(text: String?): String? {
        val trimmed = text?.trim()
        if (trimmed.isNullOrEmpty()) return null
        return URLEncoder.encode(trimmed, "UTF-8")
    }

    /** The text to show for a received (or drafted) message; text that is not encoded stays as it is. */
    @JvmStatic
    fun decodeMessage(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        return try {
            URLDecoder.decode(text, "UTF-8")
        } catch (e: IllegalArgumentException) {
            text
        }
    }
}

/** The text to show for a message (see [MessageTextUtils.decodeMessage]). */
fun decodeMessage(text: String?): String = MessageTextUtils.decodeMessage(text)
