package com.briderix.arch.common

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.briderix.arch.text.StringTemplateBuilder

/**
 * Reads resources for a context or a fragment (the fragment's context).
 */
object ResourceUtils {

    /** The colour [colorRes] as an ARGB value. */
    @JvmStatic
    fun getColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getColor(fragment: Fragment, @ColorRes colorRes: Int): Int = getColor(fragment.requireContext(), colorRes)

    /** A template builder for the string [stringRes]; its {name} placeholders are filled with put. */
    @JvmStatic
    fun phrase(context: Context, @StringRes stringRes: Int): StringTemplateBuilder.ResourceTextBuilder =
        StringTemplateBuilder.from(context.getText(stringRes))

    @JvmStatic
    fun phrase(fragment: Fragment, @StringRes stringRes: Int): StringTemplateBuilder.ResourceTextBuilder =
        phrase(fragment.requireContext(), stringRes)

    /** The drawable [drawableRes]; a colour resource gives a drawable of that colour. */
    @JvmStatic
    fun drawable(context: Context, @DrawableRes drawableRes: Int): Drawable =
        requireNotNull(ContextCompat.getDrawable(context, drawableRes)) { "no drawable $drawableRes" }

    @JvmStatic
    fun drawable(fragment: Fragment, @DrawableRes drawableRes: Int): Drawable = drawable(fragment.requireContext(), drawableRes)

    /** The dimension [dimenRes] in whole pixels. */
    @JvmStatic
    fun getDimen(context: Context, @DimenRes dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun getDimen(fragment: Fragment, @DimenRes dimenRes: Int): Int = getDimen(fragment.requireContext(), dimenRes)
}
