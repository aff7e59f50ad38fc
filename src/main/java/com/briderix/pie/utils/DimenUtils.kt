package com.briderix.pie.utils

import android.content.Context
import com.briderix.arch.AppContext

/** Sizes in dp as pixels of the screen. */
object DimenUtils {

    /** [dp] density-independent pixels in pixels of [context]'s screen. */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int {
        val density = (context ?: AppContext.context).resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}

/** Sizes in dp as pixels for callers that pass the dp first (see [DimenUtils.dpToPx]). */
object DensityUtils {

    @JvmStatic
    @JvmOverloads
    fun dpToPx(dp: Int, context: Context? = null): Int = DimenUtils.dpToPx(context, dp.toFloat())
}
