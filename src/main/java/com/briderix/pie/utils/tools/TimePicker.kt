/*
 * Parses the two bounds, orders them and shows a date dialog followed by a time dialog. Both
 * dialogs open at the later bound, and only days between the bounds can be chosen. The combined
 * pick is clamped into the range, formatted and passed to the listener. A bound that does not
 * parse counts as the current moment, and show does nothing without a context.
 */
package com.briderix.pie.utils.tools

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Lets the user pick a day and a time between two moments given as "yyyy/MM/dd/HH/mm" (in
 * either order); the pick goes to the listener as "yyyy-MM-dd HH:mm".
 */
class TimePicker(
    private val context: Context?,
    private val listener: OnTimeSetListener,
    first: String,
    second: String
) {

    interface OnTimeSetListener {
        fun onTimeSet(time: String)
    }

    private val earliest: Date
    private val latest: Date

    init {
        val a = parse(first)
        val b = parse(second)
        // When the bounds are equal, earliest and latest are the same moment.
        earliest = if (a.before(b)) a else b
        latest = if (a.before(b)) b else a
    }

    private fun parse(text: String): Date =
        try {
            SimpleDateFormat("yyyy/MM/dd/HH/mm", Locale.US).parse(text) ?: Date()
        } catch (e: Exception) {
            Date()
        }

    /** Shows the day picker, then the time picker. */
    fun show() {
        val ctx = context ?: return
        val calendar = Calendar.getInstance().apply { time = latest }
        val dateDialog = DatePickerDialog(ctx, { _, year, month, day ->
            TimePickerDialog(ctx, { _, hour, minute ->
                val picked = Calendar.getInstance().apply { set(year, month, day, hour, minute, 0) }
                // The date picker limits only the day, so a time on the first or last day can fall
                // outside the range. For example, with an earliest bound of 09:30, picking 08:00
                // on that day gives 09:30. The month is zero-based in both the picker and
                // Calendar.set.
                val time = when {
                    picked.time.before(earliest) -> earliest
                    picked.time.after(latest) -> latest
                    else -> picked.time
                }
                listener.onTimeSet(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(time))
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // minDate and maxDate take epoch milliseconds.
        dateDialog.datePicker.minDate = earliest.time
        dateDialog.datePicker.maxDate = latest.time
        dateDialog.show()
    }
}
