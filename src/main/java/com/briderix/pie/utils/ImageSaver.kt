package com.briderix.pie.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import com.briderix.arch.data.SystemIO
import com.bumptech.glide.Glide
import java.io.File

/**
 * Saves pictures to the gallery (the pictures folder of the app); the save runs on the caller's
 * thread, so callers run it off the main thread. The result is empty when the picture was saved,
 * otherwise the message to show.
 */
object ImageSaver {

    private const val FAILED = "保存失败"

    private fun galleryDir(context: Context): File =
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(context.filesDir, "pictures")

    /** Saves [bitmap] to the gallery. */
    @JvmStatic
    fun saveImage(context: Context?, bitmap: Bitmap?): String {
        if (context == null || bitmap == null) return FAILED
        return try {
            SystemIO.toGallery(context, bitmap, galleryDir(context), "img_${System.currentTimeMillis()}")
            ""
        } catch (e: Exception) {
            FAILED
        }
    }

    /** Loads the picture at [url] and saves it to the gallery. */
    @JvmStatic
    fun saveImage(context: Context?, url: String?): String {
        if (context == null || url.isNullOrEmpty()) return FAILED
        return try {
            val bitmap = Glide.with(context.applicationContext).asBitmap().load(url).submit().get()
            saveImage(context, bitmap)
        } catch (e: Exception) {
            FAILED
        }
    }
}

/** Saves the picture at [url] to the gallery (see [ImageSaver.saveImage]). */
fun saveImage(context: Context?, url: String?): String = ImageSaver.saveImage(context, url)
