package com.briderix.arch.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * JSON converters.
 */
object Json {

    /** A converter writing and reading dates with [datePattern]; an empty pattern keeps Gson's default. */
    @JvmStatic
    fun build(datePattern: String): Gson {
        val builder = GsonBuilder()
        if (datePattern.isNotEmpty()) builder.setDateFormat(datePattern)
        return builder.create()
    }
}
