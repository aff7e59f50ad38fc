package com.briderix.pie.ui.zygote.main.home

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/** The activity a view is shown in. */
object ActivityUtils {

    /** The activity of [view]'s context (unwrapping context wrappers), or null when there is none. */
    @JvmStatic
    fun getActivity(view: View): Activity? {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
}
