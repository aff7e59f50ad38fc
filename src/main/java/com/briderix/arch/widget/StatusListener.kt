package com.briderix.arch.widget

import android.text.Editable
import android.widget.TextView

/**
 * Listener of an [ItemAdapter]'s rows: the text changes of the text views a row watches
 * ([ViewHolder.watchText]), reported with the view that changed, and the selected state.
 */
interface StatusListener {
    fun beforeTextChanged(v: TextView, s: CharSequence?, start: Int, count: Int, after: Int)

    fun onTextChanged(v: TextView, s: CharSequence?, start: Int, before: Int, count: Int)

    fun afterTextChanged(v: TextView, s: Editable)

    fun onStatusChanged(selected: Boolean) {}
}
