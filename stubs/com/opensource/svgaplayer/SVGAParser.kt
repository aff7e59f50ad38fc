// Stand-in for SVGAPlayer-Android (not served): reads an .svga asset or URL off the main thread and answers its ParseCompletion on the main thread (no frames are decoded).
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Loads an SVGA source from the app's assets or from a URL. A source that can be read completes
 * with an [SVGAVideoEntity] without frames (the movie is not decoded in this build); a source that
 * cannot be read (missing asset, network error) ends in [ParseCompletion.onError], as a failed
 * parse does. Either callback runs on the main thread.
 */
class SVGAParser(context: Context) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    private val context: Context = context.applicationContext ?: context

    /** Parses the asset [assetsName] (for example "ball.svga"). */
    fun parse(assetsName: String, callback: ParseCompletion) {
        load(callback) { context.assets.open(assetsName) }
    }

    /** Downloads and parses the file at [url]. */
    fun parse(url: URL, callback: ParseCompletion) {
        load(callback) {
            val connection = url.openConnection()
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            if (connection is HttpURLConnection && connection.responseCode !in 200..299) {
                connection.disconnect()
                throw java.io.IOException("HTTP ${connection.responseCode} for $url")
            }
            connection.getInputStream()
        }
    }

    private fun load(callback: ParseCompletion, open: () -> InputStream) {
        worker.execute {
            val readable = try {
                open().use { it.readBytes() }
                true
            } catch (e: Exception) {
                false
            }
            mainHandler.post {
                if (readable) callback.onComplete(SVGAVideoEntity()) else callback.onError()
            }
        }
    }

    private companion object {
        const val TIMEOUT_MS = 15_000
        val worker = Executors.newCachedThreadPool { r -> Thread(r, "SVGAParser").apply { isDaemon = true } }
        val mainHandler = Handler(Looper.getMainLooper())
    }
}
