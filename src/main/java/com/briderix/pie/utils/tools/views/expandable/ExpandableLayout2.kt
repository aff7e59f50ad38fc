/*
 * Animates the frame's height between nothing and its content's full height by scaling the
 * measured height with expansion. expand, collapse and toggle all go through setExpanded, which
 * either jumps there with setExpansion or runs a ValueAnimator that calls setExpansion on every
 * frame. setExpansion keeps expansion, state and visibility in step, asks for a new layout and
 * tells the listener. The animator's end callback settles the final state, and a cancel stops it
 * from doing so.
 */
package com.briderix.pie.utils.tools.views.expandable

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import kotlin.math.roundToInt

/**
 * A layout that shows its content fully (expanded) or not at all (collapsed) and animates its
 * height between the two. Listeners follow the expansion fraction and the [state].
 */
class ExpandableLayout2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnExpansionUpdateListener {
        /** [expansionFraction] runs from 0 (collapsed) to 1 (expanded); [state] is one of the states below. */
        fun onExpansionUpdate(expansionFraction: Float, state: Int)
    }

    /** Length of the expand and collapse animations, in milliseconds. */
    var duration = DEFAULT_DURATION

    /** Current expansion, 0 collapsed to 1 expanded. */
    var expansion = 0f
        private set

    /** One of [COLLAPSED], [COLLAPSING], [EXPANDING], [EXPANDED]. */
    var state = COLLAPSED
        private set

    private var animator: ValueAnimator? = null
    private var listener: OnExpansionUpdateListener? = null

    val isExpanded: Boolean
        get() = state == EXPANDING || state == EXPANDED

    init {
        // Starts hidden, so it agrees with expansion 0 and state COLLAPSED.
        visibility = GONE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: content measured at 200 px with expansion 0.25 gives a height of 50 px, and the
        // width is kept.
        val height = measuredHeight
        // Only the part of the content that the expansion uncovers takes space.
        setMeasuredDimension(measuredWidth, (height * expansion).roundToInt())
    }

    fun setOnExpansionUpdateListener(listener: OnExpansionUpdateListener?) {
        this.listener = listener
    }

    @JvmOverloads
    fun toggle(animate: Boolean = true) {
        // isExpanded also counts EXPANDING, so a toggle during an expansion collapses from
        // wherever the expansion has reached.
        if (isExpanded) collapse(animate) else expand(animate)
    }

    @JvmOverloads
    fun expand(animate: Boolean = true) {
        setExpanded(true, animate)
    }

    @JvmOverloads
    fun collapse(animate: Boolean = true) {
        setExpanded(false, animate)
    }

    @JvmOverloads
    fun setExpanded(expand: Boolean, animate: Boolean = true) {
        // Asking for the direction already under way, such as expand while EXPANDING, does
        // nothing.
        if (expand == isExpanded) return
        val target = if (expand) 1f else 0f
        if (animate) animateTo(target) else setExpansion(target)
    }

    private fun setExpansion(value: Float) {
        if (value == expansion) return
        val delta = value - expansion
        // Example: going from 0.4 to 0.3 gives a delta of -0.1 and so COLLAPSING. The end values 0
        // and 1 win over the direction.
        state = when {
            value == 0f -> COLLAPSED
            value == 1f -> EXPANDED
            delta < 0 -> COLLAPSING
            else -> EXPANDING
        }
        visibility = if (state == COLLAPSED) GONE else VISIBLE
        expansion = value
        requestLayout()
        listener?.onExpansionUpdate(value, state)
    }

    private fun animateTo(target: Float) {
        // Only one animator drives setExpansion at a time. The new one starts from the current
        // expansion, so a reversal continues from that point.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(expansion, target).apply {
            interpolator = DecelerateInterpolator()
            duration = this@ExpandableLayout2.duration.toLong()
            addUpdateListener { setExpansion(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                private var canceled = false
                override fun onAnimationStart(animation: Animator) {
                    state = if (target == 0f) COLLAPSING else EXPANDING
                    if (target > 0f) visibility = VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                // A canceled animator still gets this callback, and the flag keeps it from forcing
                // its target. State is set first because setExpansion returns early when the last
                // frame already reached the target.
                override fun onAnimationEnd(animation: Animator) {
                    if (!canceled) {
                        state = if (target == 0f) COLLAPSED else EXPANDED
                        setExpansion(target)
                        listener?.onExpansionUpdate(expansion, state)
                    }
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops further frames from calling setExpansion on a detached view.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        const val COLLAPSED = 0
        const val COLLAPSING = 1
        const val EXPANDING = 2
        const val EXPANDED = 3
        private const val DEFAULT_DURATION = 300
    }
}
