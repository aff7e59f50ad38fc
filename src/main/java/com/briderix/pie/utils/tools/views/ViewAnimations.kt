package com.briderix.pie.utils.tools.views

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** Shakes [view] a little, again and again (an envelope asking to be opened). */
fun startShakeAnimation(view: View): ObjectAnimator =
    ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -12f, 12f, -8f, 8f, 0f).apply {
        duration = 800
        startDelay = 1200
        repeatCount = ValueAnimator.INFINITE
        start()
    }
