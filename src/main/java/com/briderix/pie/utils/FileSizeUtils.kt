package com.briderix.pie.utils

import java.io.File

/** The size of a file in bytes (unit 1), KB (2), MB (3) or GB (4). */
object FileSizeUtils {

    @JvmStatic
    fun getFileSize(path: String?, unit: Int): Double {
        val bytes = path?.let { File(it) }?.takeIf { it.isFile }?.length() ?: 0L
        return when (unit) {
            2 -> bytes / 1024.0
            3 -> bytes / (1024.0 * 1024.0)
            4 -> bytes / (1024.0 * 1024.0 * 1024.0)
            else -> bytes.toDouble()
        }
    }
}

/** The size of the file at [path] in [unit] (see [FileSizeUtils.getFileSize]). */
fun getFileSize(path: String?, unit: Int): Double = FileSizeUtils.getFileSize(path, unit)
