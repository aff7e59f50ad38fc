/*
 * Extension helpers for chart screens. They rotate an arrow image to a fixed angle, colour a piece
 * of a TextView's text through SpanTextBuilder, set a text colour from a colour resource, scroll a
 * HorizontalScrollView to its right end after a delay, and widen a view's touch area through its
 * parent.
 */
package com.briderix.pie.ui.game.chart

import android.graphics.Rect
import android.text.style.ForegroundColorSpan
import android.view.TouchDelegate
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import com.briderix.pie.utils.tools.views.SpanTextBuilder
import com.briderix.arch.common.ResourceUtils

/**
 * Rotation targets are absolute angles, so calling toCollapse or toExpand twice leaves the image
 * at the same angle.
 */
fun ImageView.toCollapse() {
    rotate(this, 0f)
}

fun ImageView.toExpand() {
    rotate(this, 180f)
}

fun rotate(imageView: ImageView, degree: Float) {
    // The animation runs from the current rotation to the given angle over 400 ms.
    imageView.animate().setDuration(400).rotation(degree).start()
}

fun TextView.applyColorSpan(text: String, start: Int, end: Int, @ColorRes colorRes: Int) {
    // The end index is exclusive: for "Win 12%" with start 4 and end 7, the matcher is "12%". The
    // span is then placed by matching text, not by position. Indices outside the string throw.
    applyColorSpan(text, text.substring(start, end), colorRes)
}

fun TextView.applyColorSpan(text: String, matcher: String, @ColorRes colorRes: Int) {
    this@applyColorSpan.text = SpanTextBuilder(text).span(matcher, object : SpanTextBuilder.SpanProvider {
        override fun createSpan(): ForegroundColorSpan {
            // The colour resource is resolved each time a span is created, using this TextView's
            // context.
            return ForegroundColorSpan(ResourceUtils.getColor(context, colorRes))
        }
    })
}

fun TextView.applyColorSpan2(text: String, start: Int, end: Int, @ColorRes colorRes: Int) {
    applyColorSpan2(text, text.substring(start, end), colorRes)
}

fun TextView.applyColorSpan2(text: String, matcher: String, @ColorRes colorRes: Int) {
    this@applyColorSpan2.text = SpanTextBuilder(text).span(matcher, object : SpanTextBuilder.SpanProvider {
        override fun createSpan(): ForegroundColorSpan {
            return ForegroundColorSpan(ResourceUtils.getColor(context, colorRes))
        }
    })
}

fun TextView.applyColor(@ColorRes color: Int) {
    setTextColor(ResourceUtils.getColor(context, color))
}

fun HorizontalScrollView.scrollToRight() {
    // fullScroll is queued on the view's message queue and runs 300 ms later, not at once.
    postDelayed({ fullScroll(View.FOCUS_RIGHT) }, 300)
}

// Enlarges the clickable area of this view through a TouchDelegate on its parent.
fun View.expandTouchArea(bound: Int) {
    // The view must already have a parent, or this cast throws.
    val parentView = parent as View
    // Posting delays the hit-rect read until after the parent's queued work, so the child's
    // laid-out bounds are used.
    parentView.post {
        val rect = Rect()
        getHitRect(rect)
        // For a hit rect of (10,10,50,50) and a bound of 20, the result is (-10,-10,70,70).
        rect.top -= bound
        rect.bottom += bound
        rect.left -= bound
        rect.right += bound
        // A parent holds a single touchDelegate, so expanding a second child of the same parent
        // replaces this one.
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}

/**
 * Each side grows by its own amount; a negative value shrinks that side.
 */
fun View.expandTouchArea(leftBound: Int, topBound: Int, rightBound: Int, bottomBound: Int) {
    val parentView = parent as View
    parentView.post {
        val rect = Rect()
        getHitRect(rect)
        rect.top -= topBound
        rect.bottom += bottomBound
        rect.left -= leftBound
        rect.right += rightBound
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}
