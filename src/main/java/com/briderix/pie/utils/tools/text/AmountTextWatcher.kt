package com.briderix.pie.utils.tools.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps what is typed into [edit] an amount: digits with at most [decimals] places after the
 * point, no leading zeros ("05" becomes "5"), a leading point becomes "0.".
 */
class AmountTextWatcher(private val edit: EditText, private val decimals: Int) : TextWatcher {

    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        var text = s.toString()
        if (text.startsWith(".")) text = "0$text"
        val point = text.indexOf('.')
        if (point >= 0) {
            if (decimals <= 0) text = text.substring(0, point)
            else if (text.length - point - 1 > decimals) text = text.substring(0, point + 1 + decimals)
        }
        while (text.length > 1 && text.startsWith("0") && text[1] != '.') text = text.substring(1)
        if (text != s.toString()) {
            editing = true
            edit.setText(text)
            edit.setSelection(text.length)
            editing = false
        }
    }
}
