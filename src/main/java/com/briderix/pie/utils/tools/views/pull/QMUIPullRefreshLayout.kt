package com.briderix.pie.utils.tools.views.pull

import android.content.Context
import android.util.AttributeSet

/**
 * The app's pull-to-refresh layout. Dragging, the refresh offsets and the finish animation come
 * from the QMUI layout it extends; the app's own listener and refresh-view types are declared here
 * so that screens and headers name them through this class.
 */
open class QMUIPullRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout(context, attrs) {

    /** Told when the content or the refresh view moves and when a refresh starts. */
    interface OnPullListener : com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout.OnPullListener {
        /** The content moved to [offset]; most screens only care about [onRefresh]. */
        override fun onMoveTarget(offset: Int) {}

        /** The refresh view moved to [offset]. */
        override fun onMoveRefreshView(offset: Int) {}
    }

    /** A refresh view: stopped, refreshing, or following the pull distance. */
    interface IRefreshView : com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout.IRefreshView
}
