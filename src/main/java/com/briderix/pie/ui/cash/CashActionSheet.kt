/*
 * Wraps a notice in an AlertDialog whose custom view is bound to the notice and to this listener.
 * A click on either button dismisses it, and only the right button goes on to the order.
 */
package com.briderix.pie.ui.cash

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.NoticeSheetBinding
import com.briderix.pie.data.model.AccessNoticeModel

/**
 * The reminder of a pushed C2C notice (an order waits for the user): "知道了" closes it, "查看订单"
 * opens the order.
 */
class CashActionSheet(private val activity: Activity, private val notice: AccessNoticeModel) : View.OnClickListener {

    private val binding: NoticeSheetBinding =
        PresentationUtils.inflate(LayoutInflater.from(activity), R.layout.fragment_ctc_remind_dialog)
    /**
     * The title falls back to the notice's own title when the data title is empty.
     */
    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setTitle(notice.notice.data.title.ifEmpty { notice.notice.noticeTitle })
        .setMessage(notice.content)
        .setView(binding.root)
        .create()

    init {
        binding.setNotice(notice)
        // The binding gets this object as its click listener.
        binding.setCashItem(this)
        binding.leftButton.text = "知道了"
        binding.rightButton.text = "查看订单"
        binding.executePendingBindings()
    }

    fun show() {
        // A dialog is not shown over an activity that is finishing.
        if (!activity.isFinishing) dialog.show()
    }

    override fun onClick(v: View) {
        dialog.dismiss()
        // The left button, or any other view, only closes the dialog.
        if (v === binding.rightButton) {
            openC2cOrder(activity, notice.notice.data)
        }
    }
}
