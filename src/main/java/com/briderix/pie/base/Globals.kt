package com.briderix.pie.base

/** The app's global state under its other name: the same [Globe] as [AppGlobals.globe]. */
object Globals {
    @JvmStatic
    val globe: Globe
        get() = AppGlobals.globe
}
