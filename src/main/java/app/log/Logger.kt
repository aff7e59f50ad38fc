package app.log

import android.util.Log

/** The app's debug log: `Logger.tag("x").log("...")` writes a line under the tag. */
object Logger {

    class Tagged internal constructor(private val tag: String) {
        fun log(message: String?) {
            Log.d(tag, message ?: "")
        }
    }

    @JvmStatic
    fun tag(tag: String): Tagged = Tagged(tag)
}
