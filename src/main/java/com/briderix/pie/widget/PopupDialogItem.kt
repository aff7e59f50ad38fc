/*
 * Builds one choice row in code: a centred, padded text above a thin divider, laid out vertically
 * and filling the width.
 */
package com.briderix.pie.widget

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** One choice of a [BottomDialog]: its text, with a line below it unless it is the last. */
class PopupDialogItem(context: Context) : LinearLayout(context) {

    private val text = TextView(context)
    private val line = View(context)

    init {
        orientation = VERTICAL
        text.gravity = Gravity.CENTER
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        text.setTextColor(Color.parseColor("#333333"))
        // This is 14 dp in pixels; at density 2 that gives 28 px on each side.
        val padding = (14 * resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        addView(text, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        line.setBackgroundColor(Color.parseColor("#E5E5E5"))
        // The divider is one pixel per density unit, but never thinner than 1 px. Density 0.75
        // truncates to 0, so 1 is used.
        addView(line, LayoutParams(LayoutParams.MATCH_PARENT, maxOf(1, resources.displayMetrics.density.toInt())))
    }

    fun setItemContent(content: String?) {
        text.text = content
    }

    /**
     * Returns an empty string, not null, when no text was set.
     */
    fun getItemContent(): String = text.text.toString()

    /** The last choice has no line below it. */
    fun setAsLast() {
        line.visibility = View.GONE
    }

    fun setLineColor(color: Int) {
        line.setBackgroundColor(color)
    }
}
