/*
 * Builds one text tab per ViewPager page and keeps the tabs, the bar and the scroll position
 * following the pager. setViewPager moves the page listener to the new pager and rebuilds the tabs
 * through populate, which then calls select for the pager's current page. Swipe callbacks pass the
 * page and the fraction scrolled to TabStrip, which slides the bar between two tabs as it draws.
 * setDistributeEvenly also rebuilds, because tab widths are set only when the tabs are created.
 */
package com.briderix.pie.utils.tools

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * A scrollable row of text tabs for a ViewPager: one tab per page titled by the adapter, a bar
 * under the current tab, a tap on a tab shows its page and a page change moves the selection.
 */
class MySmartTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    private val strip = TabStrip(context)
    private var viewPager: ViewPager? = null
    private var distributeEvenly = false
    private val tabPadding = dp(16f).toInt()

    /**
     * With fill-viewport on, the strip is at least as wide as this view, so evenly weighted tabs
     * split the visible width.
     */
    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        addView(strip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Tabs share the width equally instead of taking the width of their titles. */
    fun setDistributeEvenly(distributeEvenly: Boolean) {
        this.distributeEvenly = distributeEvenly
        populate()
    }

    fun setViewPager(pager: ViewPager?) {
        // Unhooks the previous pager so its swipes no longer move this strip.
        viewPager?.removeOnPageChangeListener(pageListener)
        viewPager = pager
        pager?.addOnPageChangeListener(pageListener)
        populate()
    }

    /**
     * onPageScrolled runs on every frame of a swipe to move the bar, and onPageSelected runs once
     * the page changes, to recolour and recentre the tabs.
     */
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            strip.onPageScrolled(position, positionOffset)
        }

        override fun onPageSelected(position: Int) {
            select(position)
        }
    }

    private fun populate() {
        // Old tabs are cleared first, so without a pager or adapter the row stays empty.
        strip.removeAllViews()
        val adapter = viewPager?.adapter ?: return
        for (i in 0 until adapter.count) {
            val tab = TextView(context).apply {
                text = adapter.getPageTitle(i)
                gravity = Gravity.CENTER
                setPadding(tabPadding, 0, tabPadding, 0)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                // A tap only changes the pager's page; the pager's onPageSelected then calls
                // select.
                setOnClickListener { viewPager?.currentItem = i }
            }
            // Width 0 with weight 1 gives every tab an equal share; otherwise a tab is as wide as
            // its title plus 16dp on each side.
            val lp = if (distributeEvenly) LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            strip.addView(tab, lp)
        }
        select(viewPager?.currentItem ?: 0)
    }

    private fun select(position: Int) {
        for (i in 0 until strip.childCount) {
            val tab = strip.getChildAt(i) as TextView
            tab.isSelected = i == position
            tab.setTextColor(if (i == position) SELECTED_COLOR else NORMAL_COLOR)
        }
        // Puts the bar fully under the selected tab, with no slide towards the next one.
        strip.onPageScrolled(position, 0f)
        // The scroll is posted so it runs after layout sets left and width. For example, with a
        // tab at left 300 and width 100 in a view 400 wide, the view scrolls to 300 - 150 = 150,
        // which puts the tab's centre at 350 in the middle of the view. If there is no tab at the
        // position, no scroll happens.
        strip.getChildAt(position)?.let { tab ->
            post { smoothScrollTo(tab.left - (width - tab.width) / 2, 0) }
        }
    }

    private fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics)

    /** The row of tabs, drawing the bar under the current tab. */
    private inner class TabStrip(context: Context) : LinearLayout(context) {
        private val paint = Paint().apply { color = SELECTED_COLOR }
        private val barHeight = dp(2f)
        private var position = 0
        private var offset = 0f

        init {
            orientation = HORIZONTAL
            // LinearLayout skips onDraw unless this is turned off, and the bar would never be
            // drawn.
            setWillNotDraw(false)
        }

        fun onPageScrolled(position: Int, offset: Float) {
            this.position = position
            this.offset = offset
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // No bar is drawn when there is no tab at the position.
            val tab: View = getChildAt(position) ?: return
            var left = tab.left.toFloat()
            var right = tab.right.toFloat()
            val next = getChildAt(position + 1)
            // For example, with tab 0 at 0..100, tab 1 at 100..250 and an offset of 0.5, the bar
            // spans 50..175.
            if (offset > 0f && next != null) {
                left += (next.left - left) * offset
                right += (next.right - right) * offset
            }
            canvas.drawRect(left, height - barHeight, right, height.toFloat(), paint)
        }
    }

    private companion object {
        const val SELECTED_COLOR = 0xFFE53935.toInt()
        const val NORMAL_COLOR = 0xFF666666.toInt()
    }
}
