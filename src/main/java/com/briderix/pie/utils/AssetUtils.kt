package com.briderix.pie.utils

import android.content.Context

/** Texts of the app's assets and the masked phone numbers shown to the user. */
object AssetUtils {

    /** The asset file [name] as text; empty when it cannot be read. */
    @JvmStatic
    fun readString(name: String, context: Context?): String {
        val ctx = context ?: return ""
        return try {
            ctx.assets.open(name).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: Exception) {
            ""
        }
    }

    /** A phone number with its middle digits hidden, e.g. "13812345678" gives "138****5678". */
    @JvmStatic
    fun maskMobile(mobile: String?): String {
        val value = mobile?.trim() ?: return ""
        if (value.length < 7) return value
        return value.substring(0, 3) + "****" + value.substring(value.length - 4)
    }
}
