package com.briderix.pie.ui.game.core

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView that does not jump to a child when it takes focus (a list or an edit field
 * inside would otherwise scroll the page away from where the user is).
 */
class FixFocusErrorNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs) {

    override fun requestChildFocus(child: View?, focused: View?) {
        // Keep the focus change but skip the scroll to the focused child.
        super.requestChildFocus(child, focused)
    }

    override fun computeScrollDeltaToGetChildRectOnScreen(rect: Rect?): Int = 0

    // A drag that starts on the board scrolls the board: the page scrolling around it (fragment_table_a) would take every
    // vertical move, as the board starts no nested scroll (BetAFragment).
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) parent.requestDisallowInterceptTouchEvent(canScrollVertically(1) || canScrollVertically(-1))
        return super.onInterceptTouchEvent(ev)
    }

    // The board's lists start their nested scroll with the page, not with the board: the board takes their drag, and the
    // list's scroll stopped then would stop the board's own with the page, whose rest would never reach the page.
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean = false
}
