package com.briderix.pie.ui.game

import android.app.Activity
import android.graphics.Color
import android.view.View

/** Status bars of the full-screen pages. */
object ImmersiveHelper {

    /** Lets [activity]'s content run under a transparent status bar with dark icons. */
    @JvmStatic
    fun applyImmersive(activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
