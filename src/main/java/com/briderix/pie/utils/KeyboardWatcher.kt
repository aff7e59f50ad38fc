/*
 * Watches the soft keyboard by measuring, on each layout pass, how much of the root view's height
 * lies below the visible window frame. setListener hooks the layout listener and an attach
 * listener, which re-adds it on each attach and removes it on detach. The listener hears only
 * changes, since shown keeps the last reported state.
 */
package com.briderix.pie.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/** Tells when the soft keyboard opens (with its height) and closes over the window of [view]. */
class KeyboardWatcher(private val view: View) {

    interface Listener {
        fun onKeyboardShown(keyboardHeight: Int)
        fun onKeyboardHidden()
    }

    private var listener: Listener? = null
    private var shown = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val root = view.rootView
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        // Example: a root 1920 high with the visible frame ending at 1100 gives 820, above 320, so
        // the keyboard is reported shown with height 820.
        val covered = root.height - visible.bottom
        // More than a sixth of the window covered means the keyboard is up.
        val isShown = covered > root.height / 6
        if (isShown != shown) {
            shown = isShown
            if (isShown) listener?.onKeyboardShown(covered) else listener?.onKeyboardHidden()
        }
    }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Removing before adding keeps repeated attaches from registering the listener twice.
            v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }

        override fun onViewDetachedFromWindow(v: View) {
            v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
    }

    fun setListener(listener: Listener): KeyboardWatcher {
        this.listener = listener
        // The same remove-then-add keeps repeated setListener calls to one registration.
        view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        view.removeOnAttachStateChangeListener(attachListener)
        view.addOnAttachStateChangeListener(attachListener)
        return this
    }
}
