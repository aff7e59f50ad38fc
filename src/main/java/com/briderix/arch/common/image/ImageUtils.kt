package com.briderix.arch.common.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * Picture decoding.
 */
object ImageUtils {

    /**
     * Decodes a Base64 picture, with or without a "data:image/...;base64," prefix; throws
     * IllegalArgumentException when the bytes are not a picture.
     */
    @JvmStatic
    fun base64ToBitmap(base64: String): Bitmap {
        val comma = base64.indexOf(',')
        val payload = if (base64.startsWith("data:") && comma >= 0) base64.substring(comma + 1) else base64
        val bytes = Base64.decode(payload, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IllegalArgumentException("not a picture")
    }
}
