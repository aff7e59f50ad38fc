package com.briderix.pie.ui.cash

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.NoticeDialogBinding2
import com.briderix.pie.data.bean.MqttNotice
import com.briderix.pie.data.model.AccessNoticeModel
import com.briderix.pie.ui.universal.UniversalActivity

/**
 * The dialog of a pushed C2C order notice (the order's state changed) shown over any screen but
 * the order's own: the notice's title, text and remark; "知道了" closes it, "查看订单" opens the
 * order where its state is followed.
 */
class CashItemHolder(private val activity: Activity, private val notice: AccessNoticeModel) : View.OnClickListener {

    private val binding: NoticeDialogBinding2 =
        PresentationUtils.inflate(LayoutInflater.from(activity), R.layout.fragment_ctc_notice_dialog)
    private val dialog: AlertDialog = AlertDialog.Builder(activity).setView(binding.root).create()

    init {
        binding.setNotice(notice)
        binding.setCashItem(this)
        binding.leftButton.text = "知道了"
        binding.rightButton.text = "查看订单"
        binding.executePendingBindings()
    }

    fun show() {
        if (!activity.isFinishing) dialog.show()
    }

    override fun onClick(v: View) {
        dialog.dismiss()
        if (v === binding.rightButton) {
            openC2cOrder(activity, notice.notice.data)
        }
    }
}

/**
 * Opens the C2C order of a pushed notice: a withdrawal (type "1") waiting for the hall or a
 * recharge (type "0") not started yet shows in the records; a split withdrawal opens its split
 * view, any other its detail.
 */
internal fun openC2cOrder(activity: Activity, data: MqttNotice.Data) {
    val bundle = Bundle()
    if (data.type == "1") {
        when {
            data.status == 0 || data.status == 10 -> {
                bundle.putInt("01", 4)
                bundle.putInt("02", 2)
            }
            data.isSplit == 1 -> {
                bundle.putInt("01", 96)
                bundle.putString("02", data.dealOrderNo)
                bundle.putString("03", data.amount)
            }
            else -> {
                bundle.putInt("01", 91)
                bundle.putString("02", data.dealOrderNo)
            }
        }
    } else {
        if (data.status == 0 || data.status == 6 || data.status == 7 || data.status == 8) {
            bundle.putInt("01", 4)
            bundle.putInt("02", 1)
        } else {
            bundle.putInt("01", 90)
            bundle.putString("02", data.dealOrderNo)
            bundle.putBoolean("03", false)
        }
    }
    Navigator.startActivity(activity, UniversalActivity::class.java, bundle)
}
