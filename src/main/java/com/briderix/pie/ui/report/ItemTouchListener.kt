package com.briderix.pie.ui.report

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Gesture listener of today's order list: remembers whether the current gesture drags
 * vertically (and in which direction), so [ItemTouchListener] can keep the drag in the list.
 */
class ItemTouchGestureListener : GestureDetector.SimpleOnGestureListener() {

    /** Vertical direction of the current drag: -1 up (finger moves up), 1 down, 0 none yet. */
    var verticalDirection = 0
        private set

    override fun onDown(e: MotionEvent): Boolean {
        verticalDirection = 0
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (Math.abs(distanceY) > Math.abs(distanceX)) {
            verticalDirection = if (distanceY > 0) -1 else 1
        }
        return false
    }
}

/**
 * Touch listener of today's order list, which sits inside the scrolling game page: while the
 * list can still scroll in the direction of a vertical drag, the page is asked not to take the
 * drag, so the list scrolls first. Taps go to the rows as usual.
 */
class ItemTouchListener(private val detector: GestureDetector) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector.onTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> rv.parent?.requestDisallowInterceptTouchEvent(
                rv.canScrollVertically(1) || rv.canScrollVertically(-1))
            MotionEvent.ACTION_MOVE -> {
                // The list keeps the drag while it can scroll that way (up: content moves to
                // later rows, canScrollVertically(1)); at its end the page may take over.
                val direction = if (e.historySize > 0) e.y - e.getHistoricalY(0) else 0f
                val canScroll = when {
                    direction < 0 -> rv.canScrollVertically(1)
                    direction > 0 -> rv.canScrollVertically(-1)
                    else -> true
                }
                rv.parent?.requestDisallowInterceptTouchEvent(canScroll)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> rv.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        detector.onTouchEvent(e)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
