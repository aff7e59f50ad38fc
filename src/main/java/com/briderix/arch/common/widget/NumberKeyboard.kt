package com.briderix.arch.common.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import androidx.annotation.LayoutRes

/**
 * A number keyboard shown as a popup at the bottom of the window, in place of the system soft
 * keyboard. The keys are the views of the given layout ([content]); the screen wires them.
 */
class NumberKeyboard(context: Context, @LayoutRes layout: Int) : PopupWindow(
    LayoutInflater.from(context).inflate(layout, null),
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {

    init {
        // The edit text being typed into keeps the focus while the keyboard is up.
        isFocusable = false
        inputMethodMode = INPUT_METHOD_NOT_NEEDED
    }

    /** The keyboard's view, inflated from the layout. */
    val content: View
        get() = contentView

    /** Shows the keyboard at the bottom of the anchor's window. */
    fun show(anchor: View) {
        if (!isShowing) {
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
        }
    }

    companion object {
        /** Whether the system soft keyboard opens when the edit text gets the focus. */
        @JvmStatic
        fun showSoftInputOnFocus(editText: EditText, show: Boolean) {
            editText.showSoftInputOnFocus = show
        }
    }
}
