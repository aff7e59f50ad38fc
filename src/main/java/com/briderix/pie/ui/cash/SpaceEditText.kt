package com.briderix.pie.ui.cash

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit field for card numbers: digits are shown in groups of four separated by spaces, and a
 * listener gets the formatted text after each change.
 */
class SpaceEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    interface TextChangeListener {
        fun onTextChange(text: String)
    }

    private var listener: TextChangeListener? = null
    private var formatting = false

    init {
        // A number keyboard whose key listener lets through the spaces the grouping puts in.
        keyListener = DigitsKeyListener.getInstance("0123456789 ")
        setRawInputType(InputType.TYPE_CLASS_NUMBER)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (formatting) return
                val digits = s.toString().replace(" ", "")
                val grouped = digits.chunked(4).joinToString(" ")
                if (grouped != s.toString()) {
                    formatting = true
                    val cursorDigits = s.subSequence(0, selectionStart.coerceIn(0, s.length)).count { it != ' ' }
                    s.replace(0, s.length, grouped)
                    // Put the cursor back after the same number of digits.
                    var pos = 0
                    var seen = 0
                    while (pos < grouped.length && seen < cursorDigits) {
                        if (grouped[pos] != ' ') seen++
                        pos++
                    }
                    setSelection(pos)
                    formatting = false
                }
                listener?.onTextChange(grouped)
            }
        })
    }

    fun setTextChangeListener(listener: TextChangeListener?) {
        this.listener = listener
    }
}
