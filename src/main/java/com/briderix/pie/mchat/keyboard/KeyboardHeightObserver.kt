package com.briderix.pie.mchat.keyboard

/** Told the height of the soft keyboard each time it changes (0 when it is down). */
interface KeyboardHeightObserver {
    fun onSoftKeyboardHeightChanged(height: Int)
}
