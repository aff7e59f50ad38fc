package com.briderix.pie.ui.game.chart.trend.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * A LinearLayout that hands every touch it receives to a listener, so another view (the trend
 * table) can follow drags started on this one.
 */
class HackyLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface TouchEventListener {
        fun dispatchTouch(event: MotionEvent?)
    }

    private var listener: TouchEventListener? = null

    fun setHackyOnTouchEvent(listener: TouchEventListener?) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = listener != null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val l = listener ?: return super.onTouchEvent(event)
        l.dispatchTouch(event)
        return true
    }
}
