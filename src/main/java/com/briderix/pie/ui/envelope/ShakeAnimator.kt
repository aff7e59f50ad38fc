package com.briderix.pie.ui.envelope

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * A view shaking (rocking left and right around its centre), as the envelopes do while a grab is
 * on its way: built with [builder], started by [Builder.start], stopped by [cancel].
 */
class ShakeAnimator private constructor(val animator: ObjectAnimator) {

    /** Stops the shake and puts the view back upright. */
    fun cancel() {
        animator.cancel()
        (animator.target as? View)?.rotation = 0f
    }

    class Builder {
        private var target: View? = null
        private var duration = 1000L
        private var repeatCount = 0

        /** The view that shakes. */
        fun target(view: View) = apply { target = view }

        /** The length of one shake, in milliseconds. */
        fun duration(millis: Long) = apply { duration = millis }

        /** How often the shake repeats after the first; -1 until cancelled. */
        fun repeatCount(count: Int) = apply { repeatCount = count }

        fun start(): ShakeAnimator {
            val view = requireNotNull(target) { "no view to shake" }
            val animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -12f, 12f, -12f, 12f, -6f, 6f, 0f)
            animator.duration = duration
            animator.repeatCount = if (repeatCount < 0) ValueAnimator.INFINITE else repeatCount
            animator.start()
            return ShakeAnimator(animator)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
