package com.briderix.pie

/** Whether a popup announcement is on screen, so a pushed one does not open a second over it. */
object PopupFlags {
    @Volatile
    @JvmStatic
    var isShowing: Boolean = false
}
