package com.briderix.pie.ui.report

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.pie.R
import com.squareup.timessquare.CalendarCellView
import com.squareup.timessquare.DayViewAdapter

/**
 * Day cell of the report calendar (TimeFragment): the day of the month, its lunar day, the
 * day's amount and a holiday label, one under the other. TimeFragment's decorator finds them by
 * id (txt_day, lunar, txt_profit, txt_holiday) and fills the lunar day, holiday and amount; the
 * calendar sets the day number on the day view.
 */
object CustomDayView : DayViewAdapter {

    override fun makeCellView(parent: CalendarCellView) {
        val context = parent.context
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        fun text(id: Int, sizeSp: Float, color: Int, visible: Boolean = true) = TextView(context).apply {
            this.id = id
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
            setTextColor(color)
            includeFontPadding = false
            setDuplicateParentStateEnabled(true)
            visibility = if (visible) View.VISIBLE else View.GONE
            column.addView(this, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        val day = text(R.id.txt_day, 15f, Color.parseColor("#333333"))
        text(R.id.lunar, 10f, Color.parseColor("#999999"))
        text(R.id.txt_holiday, 11f, Color.parseColor("#E53935"), visible = false)
        text(R.id.txt_profit, 10f, Color.parseColor("#E53935"))
        column.setDuplicateParentStateEnabled(true)
        parent.addView(column)
        parent.dayOfMonthTextView = day
    }
}
