package com.briderix.arch.common.text

import androidx.annotation.StringRes
import com.briderix.arch.AppContext
import com.briderix.arch.text.StringTemplateBuilder

/**
 * Template builders for string resources of the application (see [StringTemplateBuilder]).
 */
object StringResBuilder {

    /** A builder for the string resource [resId]. */
    @JvmStatic
    fun of(@StringRes resId: Int): StringTemplateBuilder.ResourceTextBuilder =
        StringTemplateBuilder.from(AppContext.context.getText(resId))
}
