// Stand-in for Sneaker (not served): shows a custom message bar at the top of an activity's window and hides it after a while or on hide().
package com.irozon.sneaker

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import java.lang.ref.WeakReference

/**
 * One message bar on [activity]: a full-width container laid over the top of the window's
 * content. [getView] is the container a custom view is inflated against; [sneakCustom] puts the
 * view in it and shows it; with [autoHide] it goes away after [DURATION_MS].
 */
class Sneaker private constructor(activity: Activity) {

    private val activity = WeakReference(activity)
    private val container: LinearLayout = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP
        )
    }
    private val handler = Handler(Looper.getMainLooper())
    private val hideTask = Runnable { hide() }
    private var autoHide = true

    /** The bar's container, to inflate a custom view against. */
    fun getView(): LinearLayout = container

    /** Whether the bar hides by itself after a while. */
    fun autoHide(autoHide: Boolean): Sneaker {
        this.autoHide = autoHide
        return this
    }

    /** Shows [layout] as the bar's content at the top of the activity. */
    fun sneakCustom(layout: View): Sneaker {
        val host = activity.get() ?: return this
        if (host.isFinishing) return this
        val root = host.window.decorView as? ViewGroup ?: return this
        (layout.parent as? ViewGroup)?.removeView(layout)
        container.removeAllViews()
        container.addView(layout)
        (container.parent as? ViewGroup)?.removeView(container)
        root.addView(container)
        handler.removeCallbacks(hideTask)
        if (autoHide) handler.postDelayed(hideTask, DURATION_MS)
        return this
    }

    /** Takes the bar off the screen. */
    fun hide() {
        handler.removeCallbacks(hideTask)
        (container.parent as? ViewGroup)?.removeView(container)
    }

    companion object {
        private const val DURATION_MS = 3000L

        @JvmStatic
        fun with(activity: Activity): Sneaker = Sneaker(activity)
    }
}
