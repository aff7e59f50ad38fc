package com.briderix.pie.ui.im

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.AccessNoticeBinding
import com.briderix.pie.data.model.AccessNoticeModel

/**
 * The pushed notice of the chat room (notice type 5): its title, text and remark, "取消" closes it,
 * "进入聊天室" closes it and opens the chat room (unless the chat room is the screen shown).
 */
class ImNoticeDialog(private val activity: Activity, private val notice: AccessNoticeModel) : View.OnClickListener {

    private val binding: AccessNoticeBinding =
        PresentationUtils.inflate(LayoutInflater.from(activity), R.layout.fragment_access_notice_dialog)
    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setView(binding.root)
        .create()

    init {
        binding.setNotice(notice)
        binding.setHandler(this)
        binding.cancelButton.text = "取消"
        binding.confirmButton.text = "进入聊天室"
        binding.executePendingBindings()
    }

    fun show() {
        if (!activity.isFinishing) dialog.show()
    }

    override fun onClick(v: View) {
        dialog.dismiss()
        if (v === binding.confirmButton && activity !is ImActivity) {
            activity.startActivity(Intent(activity, ImActivity::class.java))
        }
    }
}
