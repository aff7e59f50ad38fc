package com.briderix.pie.mchat.emoji

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.widget.EditText
import android.widget.TextView
import com.lqr.emoji.MoonUtils

/**
 * Shows chat text with its emoji drawn as the panel's pictures (where the app ships one).
 */
object EmojiHelper {

    /**
     * Puts [text] into the input [editText] with its emoji drawn as pictures, the cursor at the
     * end. [size] is the emoji size in pixels; 0 keeps the panel's size.
     */
    @JvmStatic
    fun setEmojiText(context: Context, editText: EditText, text: CharSequence?, size: Int) {
        val editable = SpannableStringBuilder(text ?: "")
        MoonUtils.replaceEmoticons(context, editable, 0, editable.length)
        resizeEmoji(editable, size)
        editText.setText(editable)
        editText.setSelection(editText.text.length)
    }

    /** Shows [text] in [textView] with its emoji drawn as pictures ([size] as for [setEmojiText]). */
    @JvmStatic
    fun setEmojiText(context: Context, textView: TextView, text: CharSequence?, size: Int) {
        if (textView is EditText) {
            setEmojiText(context, textView, text, size)
        } else {
            showEmojiText(context, textView, text, size)
        }
    }

    /** Shows [text] in [textView] (a message, a conversation preview) with its emoji drawn as pictures. */
    @JvmStatic
    fun showEmojiText(context: Context, textView: TextView, text: CharSequence?, size: Int) {
        val editable = SpannableStringBuilder(text ?: "")
        MoonUtils.replaceEmoticons(context, editable, 0, editable.length)
        resizeEmoji(editable, size)
        textView.text = editable
    }

    /** Draws the emoji pictures in [editable] [size] pixels high; 0 keeps the panel's size. */
    private fun resizeEmoji(editable: SpannableStringBuilder, size: Int) {
        if (size <= 0) return
        for (span in editable.getSpans(0, editable.length, ImageSpan::class.java)) {
            val d = span.drawable
            val w = if (d.intrinsicHeight > 0) size * d.intrinsicWidth / d.intrinsicHeight else size
            d.setBounds(0, 0, w, size)
        }
    }
}
