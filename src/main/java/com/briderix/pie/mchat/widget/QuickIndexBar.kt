/*
 * Draws a vertical column of index labels in equal-height cells and turns the finger's height into
 * one of them. Drawing and touch use the same split of the height by the label count, so a
 * reported label is the one drawn under the finger. The touched index is remembered so that moving
 * within one cell stays silent, and lifting or cancelling resets it.
 */
package com.briderix.pie.mchat.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * The letter bar beside the contact list: "↑", "☆" and A to Z top to bottom; touching a letter
 * tells the listener the letter ([OnLetterChangeListener.onLetterChanged], once per letter
 * reached), and lifting the finger tells it the touch ended.
 */
class QuickIndexBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    interface OnLetterChangeListener {
        fun onLetterChanged(letter: String)
        fun onLetterReleased()
    }

    /**
     * 29 labels in drawing order, so a cell's index is its label's position here.
     */
    private val letters = listOf("↑", "☆") + ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }
    private var listener: OnLetterChangeListener? = null
    private var touched = -1

    fun setOnLetterChangeListener(listener: OnLetterChangeListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The baseline sits a third of the text size below the cell's centre, which roughly
        // centres the glyph.
        val cell = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            canvas.drawText(letter, width / 2f, cell * i + cell / 2 + paint.textSize / 3, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // With a height of 580 px, y = 45 gives 45 / 580 × 29 = 2.25, so index 2, which is
                // "A". Touches above or below the view are clamped to the first or last label.
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
                if (index != touched) {
                    touched = index
                    listener?.onLetterChanged(letters[index])
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // -1 matches no index, so the next press always reports its label.
                touched = -1
                listener?.onLetterReleased()
            }
        }
        // Claims every event, so the view keeps getting the moves and the release of a gesture it
        // started.
        return true
    }
}
