package com.briderix.arch.presentation

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard.
 */
object KeyboardUtils {

    private fun manager(context: Context): InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** Hides the keyboard of [activity]'s window. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        manager(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard that [view] uses. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        manager(view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Focuses [view] and shows the keyboard for it. */
    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        manager(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Shows the keyboard when it is hidden and hides it when it is shown. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun toggleSoftInput(view: View) {
        manager(view.context).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
}
