package com.briderix.pie.utils

import android.media.MediaMetadataRetriever

/** The length of a video file in ms (unit 1), tenths of a second (2) or seconds (3); 0 when unknown. */
object VideoUtils {

    @JvmStatic
    fun getVideoDuration(path: String?, unit: Int): Double {
        if (path.isNullOrEmpty()) return 0.0
        val retriever = MediaMetadataRetriever()
        val millis = try {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: RuntimeException) {
            0L
        } finally {
            retriever.release()
        }
        return when (unit) {
            2 -> millis / 100.0
            3 -> millis / 1000.0
            else -> millis.toDouble()
        }
    }
}
