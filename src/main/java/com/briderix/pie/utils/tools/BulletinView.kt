package com.briderix.pie.utils.tools

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A one-line bulletin: each message scrolls from the right edge to the left until it has left the
 * view, then the next one follows, round and round. Listeners learn which message starts.
 */
class BulletinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnMarqueeStartListener {
        /** [msg] starts scrolling; [index] is the index given with it. */
        fun onMarqueeStart(msg: String, index: Int)
    }

    private val textView = TextView(context).apply {
        setSingleLine()
        gravity = Gravity.CENTER_VERTICAL
    }
    private var messages: Array<String?> = emptyArray()
    private var indexes: Array<String?> = emptyArray()
    private var current = 0
    private var animator: ValueAnimator? = null
    private val next = Runnable { scrollCurrent() }
    private var listener: OnMarqueeStartListener? = null

    init {
        clipChildren = true
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnMarqueeStart(listener: OnMarqueeStartListener?) {
        this.listener = listener
    }

    /** The position in the messages of the one showing now. */
    val currentNews: Int
        get() = current

    /** Scrolls [contents] in turn; [indexes] holds, at the same positions, the index reported for each. */
    fun start(contents: Array<String?>, indexes: Array<String?>) {
        setContents(contents, indexes)
        start()
    }

    /** Keeps [contents] (and their [indexes], see [start]) to scroll once [start] is called. */
    fun setContents(contents: Array<out String?>, indexes: Array<out String?>) {
        stop()
        messages = arrayOf(*contents)
        this.indexes = arrayOf(*indexes)
        current = 0
    }

    /** Scrolls the messages kept by [setContents] from the first one. */
    fun start() {
        stop()
        current = 0
        if (messages.isEmpty()) return
        if (width == 0) post(next) else scrollCurrent()
    }

    /** Scrolls the single message [content], reported with [index]. */
    fun showNotice(content: String, index: String) {
        start(arrayOf(content), arrayOf(index))
    }

    /** Same as [showNotice]. */
    fun setContent(content: String, index: String) {
        showNotice(content, index)
    }

    fun stop() {
        removeCallbacks(next)
        animator?.cancel()
        animator = null
    }

    fun stopScroll() {
        stop()
    }

    /** Stops scrolling and forgets the messages and the listener. */
    fun release() {
        stop()
        messages = emptyArray()
        indexes = emptyArray()
        listener = null
    }

    private fun scrollCurrent() {
        if (messages.isEmpty()) return
        val msg = messages[current] ?: ""
        textView.text = msg
        val textWidth = textView.paint.measureText(msg)
        val from = width.toFloat()
        val to = -textWidth
        val index = indexes.getOrNull(current)?.toIntOrNull() ?: current
        listener?.onMarqueeStart(msg, index)
        animator = ValueAnimator.ofFloat(from, to).apply {
            interpolator = LinearInterpolator()
            duration = ((from - to) / SPEED_PX_PER_MS).toLong().coerceAtLeast(1000L)
            addUpdateListener { textView.translationX = it.animatedValue as Float }
            addListener(object : AnimatorListenerAdapter() {
                private var canceled = false
                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (canceled || messages.isEmpty()) return
                    current = (current + 1) % messages.size
                    // A short pause before the next message (and no endless chain of frames).
                    postDelayed(next, PAUSE_MS)
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val SPEED_PX_PER_MS = 0.1f
        const val PAUSE_MS = 1000L
    }
}
