package com.briderix.pie.utils.tools.views.pull

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Pull-to-refresh layout of the app's lists, with [PieRefreshHeaderView] (status text, last time
 * and animation) as its refresh view.
 */
class PiePullRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    QMUIPullRefreshLayout(context, attrs) {

    override fun createRefreshView(): View = PieRefreshHeaderView(context)

    // The list's drag is passed on to a scrolling page around (账变明细's), which leaves it to the list and scrolls on
    // once the list is at its end; the page took every drag as this layout kept the list's nested scroll to itself.
    init {
        isNestedScrollingEnabled = true
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        super.onNestedScrollAccepted(child, target, axes)
        startNestedScroll(axes)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        if (dyUnconsumed > 0) dispatchNestedScroll(0, 0, 0, dyUnconsumed, null)
    }

    override fun onStopNestedScroll(child: View) {
        super.onStopNestedScroll(child)
        stopNestedScroll()
    }

    /** Moves to the refreshing position and starts a refresh, as a pull past the offset would. */
    fun startRefresh() {
        setToRefreshDirectly()
    }

    /** Starts a refresh after a short delay, so a list that is just being laid out shows it. */
    fun autoRefresh() {
        setToRefreshDirectly(AUTO_REFRESH_DELAY)
    }

    /** Ends a running refresh and moves the content back. */
    fun stopRefresh() {
        finishRefresh()
    }

    /** Shows the refresh view's status and time text in [color]. */
    fun setTextColor(color: Int) {
        for (i in 0 until childCount) (getChildAt(i) as? PieRefreshHeaderView)?.setTextColor(color)
    }

    private companion object {
        const val AUTO_REFRESH_DELAY = 300L
    }
}
