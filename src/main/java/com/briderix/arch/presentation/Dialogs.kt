package com.briderix.arch.presentation

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Shows a dialog with [title], [message] and one button that closes it.
 */
fun showMessageDialog(context: Context, title: CharSequence?, message: CharSequence?) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
