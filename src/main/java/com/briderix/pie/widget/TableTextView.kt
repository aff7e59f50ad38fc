/*
 * Draws a tab label whose colour and underline follow a selected flag. setTabSelected changes the
 * colour and redraws, and onDraw adds the bar after the text is drawn.
 */
package com.briderix.pie.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text tab: the selected tab is drawn in the accent colour with a bar under its text, the others
 * in grey without the bar.
 */
class TableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = SELECTED_COLOR }
    private val barHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
    /**
     * Kept apart from the view's own selected state; only setTabSelected changes it.
     */
    private var tabSelected = false

    init {
        gravity = Gravity.CENTER
        setTextColor(NORMAL_COLOR)
    }

    fun setTabSelected(selected: Boolean) {
        tabSelected = selected
        setTextColor(if (selected) SELECTED_COLOR else NORMAL_COLOR)
        invalidate()
    }

    fun isTabSelected(): Boolean = tabSelected

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (tabSelected) {
            // The bar is as wide as the text, not the view, and centred: a 40 px text in a 100 px
            // view spans 30 to 70 px.
            val textWidth = paint.measureText(text.toString())
            val left = (width - textWidth) / 2f
            // The bar covers the view's bottom 2 dp, whatever the bottom padding is.
            canvas.drawRect(left, height - barHeight, left + textWidth, height.toFloat(), barPaint)
        }
    }

    private companion object {
        const val SELECTED_COLOR = 0xFFE53935.toInt()
        const val NORMAL_COLOR = 0xFF666666.toInt()
    }
}
