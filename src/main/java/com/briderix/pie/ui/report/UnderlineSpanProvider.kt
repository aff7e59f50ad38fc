/*
 * Creates a new UnderlineSpan for each SpanTextBuilder span request.
 */
package com.briderix.pie.ui.report

import android.text.style.UnderlineSpan
import com.briderix.pie.utils.tools.views.SpanTextBuilder

internal object UnderlineSpanProvider: SpanTextBuilder.SpanProvider {
    override fun createSpan(): Any = UnderlineSpan()
}
