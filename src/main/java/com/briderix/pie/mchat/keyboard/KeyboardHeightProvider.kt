package com.briderix.pie.mchat.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Measures the soft keyboard of [activity]: after [start], every layout of the activity's window
 * compares the window's height with its visible part, and a change of the covered height goes to
 * the observer. [close] stops measuring.
 */
class KeyboardHeightProvider(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    private var observer: KeyboardHeightObserver? = null
    private var lastHeight = -1
    private var root: View? = null
    private val visible = Rect()

    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
    }

    fun start() {
        if (root != null) return
        val decor = activity.window.decorView
        root = decor
        decor.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun close() {
        root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        root = null
        observer = null
    }

    override fun onGlobalLayout() {
        val view = root ?: return
        view.getWindowVisibleDisplayFrame(visible)
        val height = (view.rootView.height - visible.bottom).coerceAtLeast(0)
        if (height != lastHeight) {
            lastHeight = height
            observer?.onSoftKeyboardHeightChanged(height)
        }
    }
}
