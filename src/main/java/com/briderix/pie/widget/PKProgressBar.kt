package com.briderix.pie.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * A two-sided bar: the left part, in red, takes the given proportion of the width and the right
 * part, in blue, the rest. With "PK" shown, the label sits on the border between the two.
 */
class PKProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /** Whether the "PK" label is drawn on the border. */
    var mIsShowPK = true
        private set
    private var proportion = 0.5f
    private val leftPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = LEFT_COLOR }
    private val rightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = RIGHT_COLOR }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFFFFF.toInt()
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)
    }
    private val rect = RectF()

    /** Share of the left side, from 0 to 1. */
    fun setProportion(value: Float) {
        proportion = value.coerceIn(0f, 1f)
        invalidate()
    }

    fun setIsShowPk(show: Boolean) {
        mIsShowPK = show
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val minHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(minHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val r = h / 2f
        val split = w * proportion
        rect.set(0f, 0f, w, h)
        canvas.drawRoundRect(rect, r, r, rightPaint)
        if (split > 0f) {
            rect.set(0f, 0f, split, h)
            canvas.drawRoundRect(rect, r, r, leftPaint)
        }
        if (mIsShowPK) {
            val y = h / 2f - (labelPaint.descent() + labelPaint.ascent()) / 2f
            canvas.drawText("PK", split.coerceIn(r, w - r), y, labelPaint)
        }
    }

    private companion object {
        const val LEFT_COLOR = 0xFFE53935.toInt()
        const val RIGHT_COLOR = 0xFF1E88E5.toInt()
    }
}
