package com.briderix.arch.common.image

import android.content.Context
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Shrinks pictures for upload.
 */
object ImageCompressor {

    private const val MAX_BYTES = 200 * 1024
    private const val MIN_QUALITY = 10

    /**
     * Writes [bitmap] as a JPEG of at most about 200 KB (lowering the quality step by step) to a
     * new file in the cache directory of [context] and returns that file.
     */
    @JvmStatic
    fun compress(bitmap: Bitmap, context: Context): File {
        var quality = 90
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        while (out.size() > MAX_BYTES && quality > MIN_QUALITY) {
            quality -= 10
            out.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        val file = File(context.cacheDir, "compressed_${System.currentTimeMillis()}.jpg")
        file.writeBytes(out.toByteArray())
        return file
    }
}
