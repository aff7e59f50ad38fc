package com.briderix.pie.ui.cash

import android.media.MediaMetadataRetriever
import com.briderix.arch.rx.RxBus

/**
 * Takes the first frame of the appeal video at [url] (off the main thread) and posts it as event
 * 2001277, which the order page shows as the video's thumbnail.
 */
class VideoLoader(private val url: String) : Runnable {
    override fun run() {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(url, HashMap())
            val frame = retriever.getFrameAtTime(0) ?: return
            RxBus.post(2001277, frame)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
            }
        }
    }
}

/**
 * Hands a picked appeal video from the picker's thread to the appeal page as event 2001273 (the
 * bus delivers it on the main thread), which checks its length and uploads it.
 */
class UploadVideoRunnable(private val path: String) : Runnable {
    override fun run() {
        RxBus.post(2001273, path)
    }
}
