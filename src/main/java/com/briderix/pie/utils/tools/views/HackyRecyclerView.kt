package com.briderix.pie.utils.tools.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that survives the "pointerIndex out of range" errors some touch sequences raise
 * (a second finger lifted while zoomable children handle the gesture): such an event is dropped
 * instead of crashing the list.
 */
class HackyRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(e)
        } catch (ex: IllegalArgumentException) {
            false
        }
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(e)
        } catch (ex: IllegalArgumentException) {
            false
        }
    }
}
