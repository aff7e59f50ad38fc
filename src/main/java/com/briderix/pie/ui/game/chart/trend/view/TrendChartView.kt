package com.briderix.pie.ui.game.chart.trend.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.briderix.arch.AppContext
import com.briderix.pie.ui.game.chart.trend.ChartPointSource
import com.briderix.pie.ui.game.chart.trend.rows.TrendRow

/**
 * The line chart over a trend table: for each line group of the page ([TrendRow.lines]), a line
 * through the hit column of every data row. It lies over the table's rows and scrolls with them
 * (the page mirrors the list's scrolling onto it).
 *
 * The page gives the geometry ([TrendRow.setWidth] the width of the column header, and
 * [TrendRow.setHeight] one row's height). The groups lie side by side and end at the table's last
 * column, unless [drawRow] is given the column the first group starts at. The colours and widths
 * come from the page's chart points (see [ChartPointSource]) when it has them.
 */
class TrendChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var row: TrendRow? = null
    private var start = -1
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    /** Draws the lines of [trendRow]; [firstColumn] is where the first group starts (0 or less: at the end of the table). */
    @JvmOverloads
    fun drawRow(trendRow: TrendRow, firstColumn: Int = 0) {
        row = trendRow
        start = firstColumn
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val page = row ?: return
        val columns = page.getColumns().size
        if (columns == 0 || page.width <= 0 || page.height <= 0) return
        val columnWidth = page.width.toFloat() / columns
        val rowHeight = page.height.toFloat()
        val separator = AppContext.separator()
        val sizes = page.lines.map { group -> group.firstOrNull()?.first?.let { if (it.isEmpty()) 0 else it.split(separator).size } ?: 0 }
        var offset = if (start > 0) start else maxOf(columns - sizes.sum(), 0)
        val points = runCatching { FragmentManager.findFragment<Fragment>(this) }.getOrNull()
            .let { it as? ChartPointSource }?.chartPoints(0)
        canvas.save()
        canvas.translate(0f, -scrollY.toFloat())
        page.lines.forEachIndexed { g, group ->
            linePaint.color = points?.second?.getOrNull(g) ?: DEFAULT_COLORS[g % DEFAULT_COLORS.size]
            linePaint.strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, points?.first?.getOrNull(g) ?: 1.5f, resources.displayMetrics
            )
            var lastX = 0f
            var lastY = 0f
            var hasLast = false
            group.forEachIndexed { r, triple ->
                val hit = triple.second.split(separator).firstOrNull()?.toIntOrNull()
                if (hit != null) {
                    val x = (offset + hit + 0.5f) * columnWidth
                    val y = (r + 0.5f) * rowHeight
                    if (hasLast) canvas.drawLine(lastX, lastY, x, y, linePaint)
                    lastX = x
                    lastY = y
                    hasLast = true
                }
            }
            offset += sizes[g]
        }
        canvas.restore()
    }

    private companion object {
        val DEFAULT_COLORS = intArrayOf(0xFFE53935.toInt(), 0xFF1E88E5.toInt(), 0xFF43A047.toInt(), 0xFFFB8C00.toInt())
    }
}
