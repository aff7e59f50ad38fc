package com.briderix.arch.common

import android.content.Context
import com.briderix.arch.AppContext

/**
 * The distribution channel of the running app.
 */
object ChannelUtils {

    /**
     * The channel given at start (see AppContext.init); when none was given, the application id
     * of [context], which is the channel of a build without a channel of its own.
     */
    @JvmStatic
    fun getChannel(context: Context): String = AppContext.channel.ifEmpty { context.packageName }
}
