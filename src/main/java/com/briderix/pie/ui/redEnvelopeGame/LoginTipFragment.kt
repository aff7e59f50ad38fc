package com.briderix.pie.ui.redEnvelopeGame

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.briderix.pie.ui.Navigator

/** Asks a logged-out player to log in before playing in a room; "去登录" opens the log-in page. */
class LoginTipFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("请先登录后再参与红包游戏")
            .setNegativeButton("取消", null)
            .setPositiveButton("去登录") { _, _ -> Navigator.toLogin(requireContext()) }
            .create()
}
