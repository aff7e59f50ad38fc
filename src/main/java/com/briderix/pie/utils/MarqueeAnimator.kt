package com.briderix.pie.utils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/** A shine that runs across a label again and again (the "recommended" tag of a payment way). */
object MarqueeAnimator {

    /** Moves [shine] from the left to the right edge of [label], repeated until the views go away. */
    @JvmStatic
    fun start(shine: View, label: View) {
        val distance = (label.width - shine.width).coerceAtLeast(0).toFloat()
        ObjectAnimator.ofFloat(shine, View.TRANSLATION_X, 0f, distance).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }
}
