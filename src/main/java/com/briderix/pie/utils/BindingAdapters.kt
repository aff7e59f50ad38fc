package com.briderix.pie.utils

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes

/** What the layouts' bindings set on their views: click handlers, visibility, images. */
object BindingAdapters {

    /** Sends the clicks of [view] to [listener] (the screen or dialog the layout is bound to). */
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /** Shows [view] when [visible], otherwise removes it from the layout. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows the drawable [image] in [view]; 0 clears it. */
    @JvmStatic
    fun setImage(view: ImageView, @DrawableRes image: Int) {
        if (image == 0) view.setImageDrawable(null) else view.setImageResource(image)
    }
}
