package com.briderix.pie.data.model

import android.graphics.Color
import androidx.annotation.DrawableRes
import com.briderix.pie.R

/**
 * One drawn number of a lottery of the category [categoryId], as the open-number row binds it: the
 * number as a ball with its text; no plus marker and no description line.
 */
class OpenNumberModel(val categoryId: Int, val number: String) {

    /** The number shown. */
    val text: String
        get() = number.trim()

    val textColor: Int
        get() = Color.BLACK

    /** The ball behind the number. */
    @get:DrawableRes
    val img: Int
        get() = R.drawable.mark_number_red

    val imgVisible: Boolean
        get() = text.isNotEmpty()

    val plusVisible: Boolean
        get() = false

    val describeText: String
        get() = ""

    val describeVisible: Boolean
        get() = describeText.isNotEmpty()
}
