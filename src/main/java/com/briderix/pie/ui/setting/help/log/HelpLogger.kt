package com.briderix.pie.ui.setting.help.log

import android.util.Log
import com.briderix.arch.AppContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app-problem log: screens note what went wrong (a failed upload, a lost connection, a page
 * opened) with the time, in a file under the app's files folder that a problem report can send.
 * The file keeps its last [MAX_BYTES] or so.
 */
class HelpLogger {

    /** Notes [message] in the log. */
    fun log(message: String) = write(message)

    companion object {
        private const val TAG = "HelpLogger"
        private const val MAX_BYTES = 256 * 1024L

        /** The log file. */
        @JvmStatic
        val file: File
            get() = File(File(AppContext.context.filesDir, "log"), "help.log")

        /** Notes [message] in the log. */
        fun log(message: String) = write(message)

        @Synchronized
        private fun write(message: String) {
            Log.i(TAG, message)
            try {
                val target = file
                target.parentFile?.mkdirs()
                if (target.length() > MAX_BYTES) {
                    val kept = target.readText().takeLast((MAX_BYTES / 2).toInt())
                    target.writeText(kept)
                }
                val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
                target.appendText("$time $message\n")
            } catch (e: Exception) {
                Log.w(TAG, "cannot write the help log", e)
            }
        }
    }
}
