package com.briderix.pie.ui.envelope

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The filter of a log page (shown as its child): what the user sent or gave, or what the user
 * received. The choice goes to the page's [EnvelopeFragment.updateQueryFlag] (-1 or 1).
 */
class EnvelopeActionDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val page = parentFragment as? EnvelopeFragment
        val labels = if (page is ContributeLogFragment) arrayOf("打赏记录", "被打赏记录") else arrayOf("发出的红包", "收到的红包")
        return AlertDialog.Builder(requireContext())
            .setItems(labels) { _, which -> page?.updateQueryFlag(if (which == 0) -1 else 1) }
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(): EnvelopeActionDialogFragment = EnvelopeActionDialogFragment()
    }
}
