package com.briderix.arch

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import java.util.regex.Pattern

/**
 * The application as the framework knows it, set once by [init] from the Application's
 * attachBaseContext, with the build facts given there and the shared text conventions of
 * lottery numbers.
 */
object AppContext {

    private lateinit var application: Application

    /** Whether this is a debug build, as given to [init]. */
    internal var debug: Boolean = false
        private set

    /** The distribution channel given to [init]; empty when none was given. */
    internal var channel: String = ""
        private set

    /** The app's version code given to [init]. */
    internal var versionCode: Int = 0
        private set

    /** Splits a number list written with commas and/or white space. */
    @JvmStatic
    val numberPattern: Pattern = Pattern.compile("[,\\s]+")

    private val gson = Gson()

    @JvmStatic
    fun init(app: Application, debug: Boolean, channel: String, versionCode: Int) {
        application = app
        this.debug = debug
        this.channel = channel
        this.versionCode = versionCode
    }

    /** The application context. */
    @JvmStatic
    val context: Context
        get() = application

    /** The Application given to [init]. */
    internal fun application(): Application = application

    /** The separator between the numbers of a draw result, e.g. "01,02,03". */
    @JvmStatic
    fun separator(): String = ","

    /** The JSON converter for values passed around as text. */
    @JvmStatic
    fun converter(): Gson = gson
}
