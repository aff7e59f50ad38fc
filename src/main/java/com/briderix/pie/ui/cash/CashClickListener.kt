package com.briderix.pie.ui.cash

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.NoticeActionBinding
import com.briderix.pie.data.model.AccessNoticeModel
import com.briderix.pie.ui.universal.UniversalActivity

/**
 * The dialog of a pushed C2C online-confirmation notice (the counterparty asks whether the user is
 * there to trade): "稍后" closes it, "去确认" opens the order to confirm - a recharge (type "2") on
 * its detail, a withdrawal (type "1") on its online confirmation.
 */
class CashClickListener(private val activity: Activity, private val notice: AccessNoticeModel) : View.OnClickListener {

    private val binding: NoticeActionBinding =
        PresentationUtils.inflate(LayoutInflater.from(activity), R.layout.fragment_ctc_line_dialog)
    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setTitle(notice.notice.data.title.ifEmpty { notice.notice.noticeTitle })
        .setMessage(notice.content)
        .setView(binding.root)
        .create()

    init {
        binding.setNotice(notice)
        binding.setCashItem(this)
        binding.leftButton.text = "稍后"
        binding.rightButton.text = "去确认"
        binding.executePendingBindings()
    }

    fun show() {
        if (!activity.isFinishing) dialog.show()
    }

    override fun onClick(v: View) {
        dialog.dismiss()
        if (v !== binding.rightButton) return
        val data = notice.notice.data
        val bundle = Bundle()
        bundle.putString("02", data.dealOrderNo)
        when (data.type) {
            "2" -> {
                bundle.putInt("01", 90)
                bundle.putBoolean("03", false)
            }
            "1" -> bundle.putInt("01", 95)
            else -> return
        }
        Navigator.startActivity(activity, UniversalActivity::class.java, bundle)
    }
}
