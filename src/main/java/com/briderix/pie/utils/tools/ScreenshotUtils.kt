package com.briderix.pie.utils.tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

/** Pictures of what a view shows. */
object ScreenshotUtils {

    /** What [view] shows now, drawn on a white bitmap of its size. */
    @JvmStatic
    fun shotView(view: View?): Bitmap {
        val width = maxOf(1, view?.width ?: 1)
        val height = maxOf(1, view?.height ?: 1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view?.draw(canvas)
        return bitmap
    }

}
