package com.briderix.pie.ui.report

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid of the gift summary under the gift records: it does not scroll by itself, its height is
 * set by the page (collapsed to one row or expanded to all rows), so a drag on it goes to the page.
 */
class CustomGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean = false
}
