package com.briderix.arch.common

import android.content.Context
import android.net.ConnectivityManager
import com.briderix.arch.AppContext

/**
 * The device's network state.
 */
object NetworkUtils {

    /** Whether a network connection is up. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = AppContext.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
