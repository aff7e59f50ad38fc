package com.briderix.pie.ui.report

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Spans of the lottery filter grid (3 columns): the first row, "全部", takes the whole width,
 * every lottery one column.
 */
class LotterySpanLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (position == 0) 3 else 1
}
