package com.briderix.pie.utils.tools.views

import android.widget.TextView

/** Moves a text inside its view. */
object TextPaddingUtils {

    @JvmStatic
    fun setTextPadding(view: TextView, left: Int, top: Int, right: Int, bottom: Int) {
        view.setPadding(left, top, right, bottom)
    }
}
