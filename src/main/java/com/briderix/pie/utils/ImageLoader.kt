package com.briderix.pie.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Loads the app's pictures with Glide: a URL (a file path or a drawable id also do) into an
 * ImageView, with a placeholder shown while loading and when there is nothing to show.
 */
object ImageLoader {

    /** Glide's request manager tied to the life of [context]. */
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun with(activity: Activity): RequestManager = Glide.with(activity)

    @JvmStatic
    fun with(activity: FragmentActivity): RequestManager = Glide.with(activity)

    @JvmStatic
    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)

    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)

    /**
     * Shows [model] (a URL or path, or a drawable id) in [view]; [placeholder] shows while it loads,
     * when it fails and when [model] is null or empty; [strategy] overrides the disk caching.
     */
    @JvmStatic
    @JvmOverloads
    fun load(view: ImageView, model: Any?, @DrawableRes placeholder: Int? = null, strategy: DiskCacheStrategy? = null) {
        val empty = model == null || (model is CharSequence && model.isEmpty())
        if (empty) {
            if (placeholder != null && placeholder != 0) view.setImageResource(placeholder) else view.setImageDrawable(null)
            return
        }
        var options = RequestOptions()
        if (placeholder != null && placeholder != 0) options = options.placeholder(placeholder).error(placeholder)
        if (strategy != null) options = options.diskCacheStrategy(strategy)
        val context = view.context
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        Glide.with(view).load(model).apply(options).into(view)
    }

    /** Shows [model] in [view] cut to a circle. */
    @JvmStatic
    fun loadCircleImage(view: ImageView, model: Any?) {
        if (model == null || (model is CharSequence && model.isEmpty())) return
        Glide.with(view).load(model).apply(RequestOptions.circleCropTransform()).into(view)
    }
}

// ImageLoader in the forms Kotlin callers use it.

fun ImageView.load(model: Any?, @DrawableRes placeholder: Int? = null) = ImageLoader.load(this, model, placeholder)

@JvmName("loadInto")
fun load(view: ImageView, model: Any?, @DrawableRes placeholder: Int? = null) = ImageLoader.load(view, model, placeholder)

fun ImageView.loadCircleImage(model: Any?) = ImageLoader.loadCircleImage(this, model)
