/*
 * Draws the number keyboard as the platform KeyboardView does, then paints over each key whose
 * first code is KEYCODE_DONE: a filled rectangle in the colour of the current mode, with that
 * key's label centred in white. setStatus stores the mode and invalidates the view, so the next
 * onDraw uses the new colour.
 */
package com.briderix.pie.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import android.util.TypedValue

/**
 * The number keyboard of the amount fields. On top of the keys the platform view draws, the
 * confirm key is drawn in the colour of the current panel: the common panel or the red-envelope
 * panel ([setStatus]).
 */
class KeyBoardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    KeyboardView(context, attrs) {

    /**
     * Starts as COMMON, so the confirm key takes the common colour until setStatus is called.
     */
    private var mode = CustomKeyboardHelper.KeyboardMode.COMMON
    private val keyPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFFFFF.toInt()
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    }
    /**
     * Reused for every key and every draw, so onDraw makes no new rectangle per key.
     */
    private val rect = RectF()

    fun setStatus(mode: CustomKeyboardHelper.KeyboardMode) {
        this.mode = mode
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The platform draws all keys first, so the overlay drawn after it covers the confirm key.
        super.onDraw(canvas)
        // With no keyboard set, only the platform drawing is shown.
        val keys = keyboard?.keys ?: return
        keyPaint.color = when (mode) {
            CustomKeyboardHelper.KeyboardMode.COMMON -> COMMON_COLOR
            CustomKeyboardHelper.KeyboardMode.ENVELOPES -> ENVELOPE_COLOR
        }
        for (key in keys) {
            // The codes are checked for being non-empty before index 0 is read, so a key without
            // codes is skipped instead of throwing.
            if (key.codes.isNotEmpty() && key.codes[0] == Keyboard.KEYCODE_DONE) {
                // Key coordinates are relative to the keyboard, so the view's padding is added to
                // line the rectangle up with the key the platform drew; e.g. a key at x=10 with
                // paddingLeft 4 starts at 14.
                rect.set(key.x.toFloat() + paddingLeft, key.y.toFloat() + paddingTop,
                    (key.x + key.width).toFloat() + paddingLeft, (key.y + key.height).toFloat() + paddingTop)
                canvas.drawRect(rect, keyPaint)
                // A confirm key without a label keeps its coloured rectangle but gets no text.
                val label = key.label?.toString() ?: continue
                // Ascent is negative and descent positive, so subtracting their half-sum centres
                // the text vertically; e.g. ascent -15 and descent 4 put the baseline at centerY +
                // 5.5.
                val y = rect.centerY() - (labelPaint.descent() + labelPaint.ascent()) / 2f
                canvas.drawText(label, rect.centerX(), y, labelPaint)
            }
        }
    }

    private companion object {
        const val COMMON_COLOR = 0xFF1E88E5.toInt()
        const val ENVELOPE_COLOR = 0xFFE53935.toInt()
    }
}
