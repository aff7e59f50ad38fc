package com.briderix.arch.common.widget

import android.text.TextWatcher

/** A text watcher that only has to handle afterTextChanged. */
abstract class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
