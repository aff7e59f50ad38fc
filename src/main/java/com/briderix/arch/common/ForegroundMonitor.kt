package com.briderix.arch.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.briderix.arch.AppContext

/**
 * Follows whether the app is in the foreground by counting its started activities, and tells
 * the [AppForegroundListener]s added with [addListener] of every change.
 */
object ForegroundMonitor {

    private val listeners = LinkedHashSet<AppForegroundListener>()
    private var startedActivities = 0
    private var registered = false

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            startedActivities++
            if (startedActivities == 1) listeners.toList().forEach { it.onAppForeground() }
        }

        override fun onActivityStopped(activity: Activity) {
            if (startedActivities == 0) return
            startedActivities--
            if (startedActivities == 0) listeners.toList().forEach { it.onAppBackground() }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /** Adds [listener]; adding the same listener again has no effect. */
    @JvmStatic
    fun addListener(listener: AppForegroundListener) {
        if (!registered) {
            AppContext.application().registerActivityLifecycleCallbacks(callbacks)
            registered = true
        }
        listeners.add(listener)
    }

    /** Removes [listener]; it is told of no further change. */
    @JvmStatic
    fun removeListener(listener: AppForegroundListener) {
        listeners.remove(listener)
    }
}
