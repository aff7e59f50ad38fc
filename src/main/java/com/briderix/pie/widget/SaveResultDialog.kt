/*
 * Shows a fixed message in a rounded, translucent dark box built in code. It closes itself 1.5 s
 * after show, or earlier on a touch outside.
 */
package com.briderix.pie.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.briderix.arch.rx.RxUtils

/** Tells for a moment that the picture was saved to the gallery, then closes. */
class SaveResultDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private val message: String = "已保存至相册"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is 20 dp in pixels, used on all four sides of the text.
        val padding = (20 * context.resources.displayMetrics.density).toInt()
        val view = TextView(context).apply {
            text = message
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 8 * context.resources.displayMetrics.density
            }
        }
        setContentView(view)
        setCanceledOnTouchOutside(true)
    }

    override fun show() {
        super.show()
        // The isShowing check leaves alone a dialog already closed by a touch or an earlier timer.
        // Each show posts its own timer.
        RxUtils.postDelayed(Runnable { if (isShowing) dismiss() }, 1500)
    }
}
