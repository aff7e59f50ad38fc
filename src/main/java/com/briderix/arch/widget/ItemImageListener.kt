package com.briderix.arch.widget

import android.widget.ImageView

/**
 * Loads the images of an adapter's rows: a row asks for it with [ViewHolder.reportExposure], and
 * the listener finds what to load from the holder's entry.
 */
interface ItemImageListener {
    fun loadImage(imageView: ImageView, holder: ViewHolder)
}
