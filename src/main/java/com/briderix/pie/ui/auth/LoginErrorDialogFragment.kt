/*
 * Shows a refused log-in in a plain alert dialog. The icon and the message travel in the
 * fragment's arguments, which newInstance fills and onCreateDialog reads back.
 */
package com.briderix.pie.ui.auth

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.briderix.pie.ui.user.faq.CustomerServiceActivity

/**
 * The dialog of a refused log-in (e.g. a frozen account): the icon and the server's message, with
 * a way to the customer service.
 */
class LoginErrorDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if the fragment was built without newInstance. Both values come
        // from the arguments, so they are still there when the dialog is recreated.
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setIcon(args.getInt(KEY_ICON))
            .setTitle("登录失败")
            .setMessage(args.getString(KEY_MESSAGE, ""))
            .setPositiveButton("确定") { dialog, _ -> dialog.dismiss() }
            .setNegativeButton("联系客服") { _, _ ->
                startActivity(Intent(requireContext(), CustomerServiceActivity::class.java))
            }
            .create()
    }

    companion object {
        private const val KEY_ICON = "icon"
        private const val KEY_MESSAGE = "message"

        /**
         * Use this factory rather than the constructor. Without the bundle, onCreateDialog has no
         * arguments to read.
         */
        @JvmStatic
        fun newInstance(iconRes: Int, message: String): LoginErrorDialogFragment =
            LoginErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_ICON, iconRes)
                    putString(KEY_MESSAGE, message)
                }
            }
    }
}
