package com.briderix.arch.common

import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Helpers for input fields and the views around them.
 */
object EditTextUtils {

    /** Drops every white-space character typed or pasted into a field. */
    private object NoSpaceFilter : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            var hasSpace = false
            for (i in start until end) {
                if (Character.isWhitespace(source[i])) {
                    hasSpace = true
                    break
                }
            }
            if (!hasSpace) return null
            val kept = StringBuilder(end - start)
            for (i in start until end) {
                if (!Character.isWhitespace(source[i])) kept.append(source[i])
            }
            return kept
        }
    }

    private fun addNoSpaceFilter(field: EditText) {
        if (field.filters.any { it === NoSpaceFilter }) return
        field.filters = field.filters + NoSpaceFilter
    }

    /** Puts the cursor after the last character of [field]. */
    @JvmStatic
    fun moveCursorToEnd(field: EditText) {
        field.setSelection(field.text?.length ?: 0)
    }

    /**
     * Keeps white space out of [view] when it is a field; for a list, out of every field in the
     * rows it shows, including rows attached later.
     */
    @JvmStatic
    fun disableSpaceInput(view: View) {
        when (view) {
            is EditText -> addNoSpaceFilter(view)
            is RecyclerView -> {
                applyToFields(view)
                view.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(child: View) {
                    applyToFields(child)
                }

                override fun onChildViewDetachedFromWindow(child: View) {}
                })
            }
            else -> applyToFields(view)
        }
    }

    private fun applyToFields(view: View) {
        if (view is EditText) {
            addNoSpaceFilter(view)
        } else if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) applyToFields(view.getChildAt(i))
        }
    }

    /** Makes [field] read-only: it no longer takes focus or input. */
    @JvmStatic
    fun disable(field: EditText) {
        field.clearFocus()
        field.isEnabled = false
    }

    /** Ends the refresh spinner of [refresh] after [delayMillis]. */
    @JvmStatic
    fun delayStopRefreshing(refresh: SwipeRefreshLayout, delayMillis: Long) {
        refresh.postDelayed({ refresh.isRefreshing = false }, delayMillis)
    }
}
