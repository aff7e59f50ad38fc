package com.briderix.pie.utils.tools.views

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * A text with some of its parts styled: each [span] call styles every occurrence of a part with
 * spans its [SpanProvider] makes (a new span per occurrence, a span object styles one range only).
 * The builder is the text to show (a CharSequence).
 */
class SpanTextBuilder(text: CharSequence) : SpannableStringBuilder(text) {

    /** Makes the span (colour, underline, ...) for one styled part. */
    fun interface SpanProvider {
        fun createSpan(): Any
    }

    /** Styles every occurrence of [part] with spans made by [provider]; an empty part styles nothing. */
    fun span(part: CharSequence?, provider: SpanProvider): SpanTextBuilder {
        if (part.isNullOrEmpty()) return this
        val text = toString()
        val target = part.toString()
        var start = text.indexOf(target)
        while (start >= 0) {
            setSpan(provider.createSpan(), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(target, start + target.length)
        }
        return this
    }

    /** Styles the occurrences of the number [part] (see [span]). */
    fun span(part: Number, provider: SpanProvider): SpanTextBuilder = span(part.toString(), provider)
}
