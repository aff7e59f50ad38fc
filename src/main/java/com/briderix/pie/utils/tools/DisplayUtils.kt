package com.briderix.pie.utils.tools

import android.content.Context

/** The size of the screen in pixels. */
object DisplayUtils {

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
