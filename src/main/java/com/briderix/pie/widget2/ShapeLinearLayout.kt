/*
 * Gives the layout a white rounded background with 8 dp corners when none was set.
 */
package com.briderix.pie.widget2

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout

/** A LinearLayout on a white background with rounded corners. */
class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        // A background set in XML is applied by the constructor before this runs, so it is kept;
        // only a missing one is replaced.
        if (background == null) {
            background = GradientDrawable().apply {
                setColor(0xFFFFFFFF.toInt())
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
            }
        }
    }
}
