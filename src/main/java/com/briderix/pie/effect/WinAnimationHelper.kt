/*
 * Pops a dialog over the current top activity for a win notice, titled from the notice and the
 * day's total. It returns quietly when the notice is null, no activity is on top or that activity
 * is closing, and builds its views on that activity's UI thread, so it may be called from any
 * thread.
 */
package com.briderix.pie.effect

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.data.bean.MqttNotice
import com.briderix.pie.ui.zygote.main.MainActivity

/**
 * Shows a win (the MQTT win notice) over the screen on top: the lottery, the amount won and the
 * total won today; "look up" opens the bet records tab, "close" closes it.
 */
object WinAnimationHelper {

    @JvmStatic
    fun show(data: MqttNotice.Data?, todayTotal: String?) {
        data ?: return
        val activity: Activity = MyApp.appComponent.commonDependencies().topActivity() ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        activity.runOnUiThread {
            val view = LayoutInflater.from(activity).inflate(R.layout.fragment_win_notice_dialog, null)
            val dialog = AlertDialog.Builder(activity).setView(view).create()
            view.findViewById<TextView>(R.id.tv_titile).text = buildString {
                append("恭喜您在").append(data.title).append("中奖 ").append(data.winAmount).append("元")
                // The second line shows only when a day total is given; null or empty leaves just
                // the win line.
                if (!todayTotal.isNullOrEmpty()) append("\n今日累计中奖 ").append(todayTotal).append("元")
            }
            view.findViewById<TextView>(R.id.btn_lookup_detail).setOnClickListener {
                dialog.dismiss()
                // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity, dropping the screens
                // above it, and hands it the tab through the new intent.
                activity.startActivity(
                    Intent(activity, MainActivity::class.java)
                        .putExtra(MainActivity.EXTRA_TAB, MainActivity.TAB_ORDER)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
            view.findViewById<TextView>(R.id.btn_close).setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }
}
