package com.briderix.pie.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow

/** A drop-down of a view below an anchor. */
object PopupUtils {

    /**
     * Shows [content] ([width] x [height]) below [anchor], moved by [xOffset]/[yOffset] and aligned
     * by [gravity]; a touch outside closes it.
     */
    @JvmStatic
    fun showDropDown(content: View, width: Int, height: Int, anchor: View, xOffset: Int, yOffset: Int, gravity: Int): PopupWindow {
        val popup = PopupWindow(content, width, height, true)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        popup.showAsDropDown(anchor, xOffset, yOffset, gravity)
        return popup
    }
}

/** The drop-down for callers that give the gravity before the offsets (see [PopupUtils.showDropDown]). */
object PopupWindowUtils {

    @JvmStatic
    fun getPopupWindow(content: View, width: Int, height: Int, anchor: View, gravity: Int, xOffset: Int, yOffset: Int): PopupWindow =
        PopupUtils.showDropDown(content, width, height, anchor, xOffset, yOffset, gravity)
}
