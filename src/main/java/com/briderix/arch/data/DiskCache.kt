package com.briderix.arch.data

import com.squareup.moshi.Moshi
import java.io.File
import java.lang.reflect.Type

/**
 * A small JSON cache on disk: each key is one file in [directory], written and read with
 * [moshi], so cached values survive a restart of the app.
 */
class DiskCache(private val directory: File, private val moshi: Moshi) {

    private fun fileOf(key: String): File = File(directory, StoreUtils.md5(key))

    /**
     * The value stored under [key] read as [type], or null when nothing is stored or the stored
     * text no longer parses.
     */
    @Synchronized
    fun <T> get(key: String, type: Type): T? {
        val file = fileOf(key)
        if (!file.isFile) return null
        return try {
            moshi.adapter<T>(type).fromJson(file.readText())
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Stores [value] under [key] as [type]; a null value removes the entry.
     */
    @Synchronized
    fun <T> put(key: String, value: T?, type: Type) {
        if (value == null) {
            remove(key)
            return
        }
        SystemIO.toDirectory(directory)
        fileOf(key).writeText(moshi.adapter<T>(type).toJson(value))
    }

    @Synchronized
    fun remove(key: String) {
        fileOf(key).delete()
    }
}
