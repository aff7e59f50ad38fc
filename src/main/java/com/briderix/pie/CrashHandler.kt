package com.briderix.pie

import android.content.Context
import android.util.Log
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The release build's handler of uncaught exceptions: writes the crash (time, thread and stack) to
 * a file in the app's files folder ("crash/"), then hands it to the handler that was installed
 * before, which ends the process.
 */
class CrashHandler(private val context: Context) : Thread.UncaughtExceptionHandler {

    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, error: Throwable) {
        try {
            val time = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Date())
            val dir = File(context.filesDir, "crash").apply { mkdirs() }
            val stack = StringWriter().also { error.printStackTrace(PrintWriter(it)) }.toString()
            File(dir, "crash_$time.txt").writeText("thread: ${thread.name}\n$stack")
        } catch (e: Exception) {
            Log.e("CrashHandler", "cannot save the crash", e)
        }
        previous?.uncaughtException(thread, error)
    }
}
