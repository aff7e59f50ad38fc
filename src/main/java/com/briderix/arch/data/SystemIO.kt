package com.briderix.arch.data

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Writes pictures to storage and makes them visible in the system gallery.
 */
object SystemIO {

    /**
     * The directory [dir], created with its parents when missing.
     */
    @JvmStatic
    fun toDirectory(dir: File): File {
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory) {
            throw IOException("cannot create directory $dir")
        }
        return dir
    }

    /**
     * The directory at [path], created with its parents when missing.
     */
    @JvmStatic
    fun toDirectory(path: String): File = toDirectory(File(path))

    /**
     * Saves [bitmap] as a JPEG named [name] in [dir] and registers it with the gallery, returning
     * the written file. Runs blocking I/O, so callers run it off the main thread.
     */
    @JvmStatic
    fun toGallery(context: Context, bitmap: Bitmap, dir: File, name: String): File {
        val file = File(toDirectory(dir), "$name.jpg")
        FileOutputStream(file).use { out ->
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw IOException("cannot encode picture $file")
            }
        }
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            else put(MediaStore.Images.Media.DATA, file.absolutePath)
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // Since Q the media store takes no path (_data): the picture's bytes go through the uri it returns.
        if (uri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) context.contentResolver.openOutputStream(uri)?.use { it.write(file.readBytes()) }
        @Suppress("DEPRECATION")
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
        return file
    }
}
