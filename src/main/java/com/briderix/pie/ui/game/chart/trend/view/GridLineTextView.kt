package com.briderix.pie.ui.game.chart.trend.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import kotlin.math.min

/**
 * A cell of the trend tables: text centred in a box with grid lines on its right and bottom
 * edges. A hit cell ([setTexts]) shows its text in a filled ball of the checked colour, with an
 * optional small count in the corner; a plain cell ([setText2]) shows only its text.
 */
class GridLineTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val linePaint = Paint().apply {
        color = LINE_COLOR
        strokeWidth = 1f
        style = Paint.Style.STROKE
    }
    private val ballPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = BADGE_COLOR
        textAlign = Paint.Align.RIGHT
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8f, resources.displayMetrics)
    }
    private var checkedColor = DEFAULT_CHECKED_COLOR
    private var checked = false
    private var badge = ""
    private var plainTextColor = DEFAULT_TEXT_COLOR

    init {
        gravity = Gravity.CENTER
        setSingleLine()
        plainTextColor = currentTextColor
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // A selected cell is drawn on the ball, so its text turns white like a hit cell's.
        if (selected) setTextColor(Color.WHITE) else if (!checked) setTextColor(plainTextColor)
    }

    /** Colour of the ball of a hit cell, from a colour resource. */
    fun setCheckedTextColor(@ColorRes color: Int) {
        checkedColor = ContextCompat.getColor(context, color)
        invalidate()
    }

    /** Shows [text] as a hit, with [count] (may be empty) in the top-right corner. */
    fun setTexts(text: String, count: String) {
        checked = true
        badge = count
        setTextColor(Color.WHITE)
        setText(text)
        invalidate()
    }

    /** Shows [text] as a plain, not hit, cell. */
    fun setText2(text: String) {
        checked = false
        badge = ""
        setTextColor(plainTextColor)
        setText(text)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        if (checked || isSelected) {
            ballPaint.color = checkedColor
            val r = min(w, h) / 2f - BALL_MARGIN
            if (r > 0) canvas.drawCircle(w / 2f, h / 2f, r, ballPaint)
        }
        super.onDraw(canvas)
        if (badge.isNotEmpty()) {
            canvas.drawText(badge, w - BALL_MARGIN, badgePaint.textSize, badgePaint)
        }
        canvas.drawLine(w - 0.5f, 0f, w - 0.5f, h, linePaint)
        canvas.drawLine(0f, h - 0.5f, w, h - 0.5f, linePaint)
    }

    private companion object {
        const val LINE_COLOR = 0xFFDDDDDD.toInt()
        const val DEFAULT_TEXT_COLOR = 0xFF333333.toInt()
        const val BADGE_COLOR = 0xFF333333.toInt()
        const val DEFAULT_CHECKED_COLOR = 0xFFE53935.toInt()
        const val BALL_MARGIN = 2f
    }
}
