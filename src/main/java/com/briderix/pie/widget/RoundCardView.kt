/*
 * Clips the drawing of its children to a rounded rectangle with 8 dp corners that follows the
 * view's size.
 */
package com.briderix.pie.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout

/** A frame whose content is clipped to a rectangle with rounded corners. */
class RoundCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
    private val clip = Path()
    private val rect = RectF()

    /**
     * The path is rebuilt here, on each size change, so every draw reuses it instead of building a
     * new one.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        clip.reset()
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Saving and restoring to the count limits the clip to the children. The frame's own
        // background, drawn before this, keeps square corners.
        val save = canvas.save()
        canvas.clipPath(clip)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
