package com.briderix.arch.common.toast

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import com.briderix.arch.AppContext
import java.lang.ref.WeakReference

/**
 * Shows short messages as Android toasts, from any thread (they are shown on the main thread);
 * empty messages are not shown.
 *
 * An instance, registered with the Application's activity lifecycle callbacks, also follows the
 * activities of the app so that [topActivity] is the one last resumed and still alive.
 */
class ToastUtils2 : Application.ActivityLifecycleCallbacks {

    private val activityRefs = ArrayList<WeakReference<Activity>>()

    /** The live activities of the app, the one brought to the front last at the end. */
    val activities: List<Activity>
        get() = activityRefs.mapNotNull { it.get() }.filter { !it.isFinishing && !it.isDestroyed }

    /** The activity last brought to the front that is not finished, or null. */
    fun topActivity(): Activity? {
        for (i in activityRefs.indices.reversed()) {
            val activity = activityRefs[i].get()
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) return activity
        }
        return null
    }

    private fun moveToTop(activity: Activity) {
        remove(activity)
        activityRefs.add(WeakReference(activity))
    }

    private fun remove(activity: Activity) {
        activityRefs.removeAll { it.get() == null || it.get() === activity }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = moveToTop(activity)
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) = moveToTop(activity)
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) = remove(activity)

    companion object {

        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        private fun showOnMain(message: CharSequence?, duration: Int, gravity: Int?) {
            if (message.isNullOrBlank()) return
            val task = Runnable {
                val toast = Toast.makeText(AppContext.context, message, duration)
                if (gravity != null) toast.setGravity(gravity, 0, 0)
                toast.show()
            }
            if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainHandler.post(task)
        }

        /** Shows [message] for a short time. */
        @JvmStatic
        fun show(message: CharSequence?) = showOnMain(message, Toast.LENGTH_SHORT, null)

        /** Shows the string [messageRes] for a short time. */
        @JvmStatic
        fun show(@StringRes messageRes: Int) = show(AppContext.context.getText(messageRes))

        /** Shows [message] for a long time. */
        @JvmStatic
        fun showLong(message: CharSequence?) = showOnMain(message, Toast.LENGTH_LONG, null)

        /** Shows [message] for a short time in the middle of the screen. */
        @JvmStatic
        fun showCenter(message: CharSequence?) = showOnMain(message, Toast.LENGTH_SHORT, Gravity.CENTER)
    }
}
