package com.briderix.arch.common

import android.graphics.Point
import com.briderix.arch.AppContext

/**
 * The screen's dimensions.
 */
object ScreenUtils {

    /** The screen's width (x) and height (y) in pixels. */
    @JvmStatic
    fun getScreenSize(): Point {
        val metrics = AppContext.context.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }
}
