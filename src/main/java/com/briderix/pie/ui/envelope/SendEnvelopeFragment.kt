/*
 * Runs a screen for sending a red envelope: the user types a total amount and a count on a custom
 * number keyboard, and then submits them to a pay dialog. The text watchers parse each field into
 * the amount and count fields and re-run validateInputs, which sets error text, field highlights
 * and whether the commit button is enabled. keyboardAnchor is shared state that names the EditText
 * the keyboard keys edit. attachKeyboard switches that anchor and binds the key listeners, so it
 * must run before key presses reach onClick.
 */
package com.briderix.pie.ui.envelope

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.briderix.arch.common.widget.NumberKeyboard
import com.briderix.arch.common.widget.SimpleTextWatcher
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.AbstractAmountInputBinding
import com.briderix.pie.ui.Navigator as PaymentRouter
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.presentation.KeyboardUtils
import java.math.BigDecimal

/**
 * Handles key presses, field taps and the commit button in onClick; long presses on the delete key
 * clear the anchored field.
 */
class SendEnvelopeFragment : EnvelopeFragment(), View.OnFocusChangeListener, View.OnLongClickListener {

    private lateinit var binding: AbstractAmountInputBinding
    private lateinit var okKeyboard: NumberKeyboard
    /**
     * Starts as editComment, so the first attachKeyboard call to the amount or counter field
     * counts as an anchor change and binds every key listener.
     */
    private lateinit var keyboardAnchor: EditText
    /**
     * Last parsed values of the two fields, written only by refreshAmount and refreshCounter;
     * validation, key limits and submission read these instead of the raw text.
     */
    private var amount = 0f
    private var count = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom keyboard is built once per fragment and reused across view recreation; it is
        // a popup that the fragment shows and dismisses.
        okKeyboard = NumberKeyboard(envelopeActivity, R.layout.pop_number_keyboard)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PresentationUtils.inflate(inflater, R.layout.fragment_send_envelope, container)
        keyboardAnchor = binding.editComment
        // The system soft keyboard is suppressed for the two numeric fields so that only the
        // custom keyboard edits them.
        NumberKeyboard.showSoftInputOnFocus(binding.editCounter, false)
        NumberKeyboard.showSoftInputOnFocus(binding.editAmount, false)
        binding.editAmount.onFocusChangeListener = this
        binding.editCounter.onFocusChangeListener = this
        binding.editComment.onFocusChangeListener = this
        binding.editAmount.setOnClickListener(this)
        binding.editAmount.isLongClickable = false
        binding.editCounter.setOnClickListener(this)
        binding.editCounter.isLongClickable = false
        binding.layoutAmount.setOnClickListener(this)
        binding.layoutCounter.setOnClickListener(this)
        binding.btnCommit.setOnClickListener(this)

        binding.editAmount.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val input = s.toString()
                // A leading dot becomes "0.", for example ".5" becomes "0.5"; setText fires this
                // watcher again, which then does the parsing, so this pass returns early.
                if (input.startsWith(".")) {
                    binding.editAmount.setText(input.replace(input, "0$input"))
                    return@afterTextChanged
                }
                binding.editAmount.setSelection(binding.editAmount.text.length)
                // Keeps at most two decimals: "1.234" has length 5 and its dot at index 1, 5 - 1 =
                // 4, so the text is trimmed to "1.23", and that change runs the watcher again.
                if (input.contains(".") && input.length - input.indexOf(".") >= 4) {
                    keyboardAnchor.setText(input.substring(0, input.length - 1))
                    return@afterTextChanged
                }
                refreshAmount()
                validateInputs()
            }
        })

        binding.editCounter.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                binding.editCounter.setSelection(binding.editCounter.text.length)
                refreshCounter()
                validateInputs()
            }
        })
        return binding.root
    }

    /**
     * Strips leading zeros but keeps one digit ("007" becomes "7", "000" becomes "0"), and treats
     * empty text as 0, so toInt gets a digit string from the keypad.
     */
    private fun refreshCounter() {
        var number = binding.editCounter.text.toString()
        while (number.startsWith("0") && number.length > 1) {
            number = number.substring(1)
        }
        if (number.isEmpty()) number = "0"
        count = number.toInt()
    }

    private fun refreshAmount() {
        var number = binding.editAmount.text.toString()
        // Only repeated leading zeros are collapsed, so "005" becomes "05", which toFloat still
        // reads as 5. An empty field or a bare "0." counts as 0.00.
        while (number.startsWith("00")) {
            number = number.substring(1)
        }
        if (number.isEmpty() || number == "0.") number = "0.00"
        var num = number.toFloat()
        amount = num
        binding.txtAmount.text = AmountFormatter.format(num)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_commit -> submitEnvelope()
            R.id.h0 -> submitEnvelope() // the layout's id of binding.btnCommit
            R.id.key_confirm -> hideKeyboard()
            R.id.key_delete -> {
                // Deletes the character just before the cursor: "123" with the cursor at 1 becomes
                // "23". With the cursor at 0 nothing is removed.
                val cursorPosition = keyboardAnchor.selectionStart
                var number = keyboardAnchor.text.toString()
                if (cursorPosition > 0) {
                    if (cursorPosition >= number.length) {
                        number = number.substring(0, cursorPosition - 1)
                        keyboardAnchor.setText(number)
                    } else {
                        number = number.substring(0, cursorPosition - 1) + number.substring(
                            cursorPosition,
                            number.length
                        )
                        keyboardAnchor.setText(number)
                    }
                } else {
                    return
                }
            }
            R.id.edit_amount, R.id.layout_amount -> attachKeyboard(binding.editAmount)
            R.id.edit_counter, R.id.layout_counter -> attachKeyboard(binding.editCounter)
            R.id.key_dot -> {
                val number = keyboardAnchor.text.toString()
                val cursorPosition = keyboardAnchor.selectionStart
                // Only one decimal point is allowed; a dot typed at position 0 is prepended, and
                // the amount watcher then turns it into "0.".
                if (number.contains(".")) return
                if (cursorPosition > 0) {
                    val replaceNumber =
                        number.substring(0, cursorPosition) + (view as TextView).text + number.substring(
                            cursorPosition,
                            number.length
                        )
                    keyboardAnchor.setText(replaceNumber)
                } else {
                    keyboardAnchor.setText((view as TextView).text.toString() + number)
                }
            }
            else -> {
                // Exceeded the limit.
                if (keyboardAnchor == binding.editCounter && count > 100) return
                // Digits are refused once the cached value is over the limit; the check uses the
                // value from before this key, so one more digit can still push it past the limit.
                if (keyboardAnchor == binding.editAmount && amount > 20000) return
                var number = keyboardAnchor.text.toString()
                val cursorPosition = keyboardAnchor.selectionStart
                // A digit is inserted at the cursor when the cursor is past the start; otherwise
                // it is appended to the end of the text.
                if (cursorPosition > 0) {
                    val replaceNumber =
                        number.substring(0, cursorPosition) + (view as TextView).text + number.substring(
                            cursorPosition,
                            number.length
                        )
                    keyboardAnchor.setText(replaceNumber)
                } else {
                    keyboardAnchor.append((view as TextView).text)
                }
            }
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Focus changes on the comment field are ignored while the custom keyboard is hidden; if
        // the keyboard is showing, focus moving to the comment field hides it.
        if (v == binding.editComment && !okKeyboard.isShowing()) {
            return
        }
        if (hasFocus) {
            if (v == binding.editAmount || v == binding.editCounter) {
                attachKeyboard(v as EditText)
            } else {
                hideKeyboard()
            }
        }
    }

    private fun attachKeyboard(editText: EditText) {
        // The system keyboard is closed first so that it and the custom keyboard are never both on
        // screen.
        KeyboardUtils.hideKeyboard(envelopeActivity)
        editText.requestFocus()
        okKeyboard.show(binding.txtAmount)

        val dialog = okKeyboard.content
        val keyConfirm = dialog.findViewById<View>(R.id.key_confirm)
        val keyDot = dialog.findViewById<View>(R.id.key_dot)
        // The amount field gets a dot key and no confirm key; the counter is a whole number, so it
        // gets a confirm key instead.
        if (editText == binding.editAmount) {
            keyConfirm.visibility = View.GONE
            keyDot.visibility = View.VISIBLE
            keyDot.setOnClickListener(this)
        } else {
            keyConfirm.visibility = View.VISIBLE
            keyConfirm.setOnClickListener(this)
            keyDot.visibility = View.GONE
        }

        // Rebind the keys when the anchor changes.
        if (keyboardAnchor != editText) {
            keyboardAnchor = editText
            keyboardAnchor.setSelection(keyboardAnchor.text.length)
            dialog.findViewById<View>(R.id.key_dot).setOnClickListener(this)
            dialog.findViewById<View>(R.id.key_zero).setOnClickListener(this)
            dialog.findViewById<View>(R.id.key_one).setOnClickListener(this)
            dialog.findViewById<View>(R.id.key_two).setOnClickListener(this)
            dialog.findViewById<View>(R.id.key_three).setOnClickListener(this)
            dialog.findViewById<View>(R.id.key_four).setOnClickListener(this)
            dialog.findViewById<View>(R.id.key_five).setOnClickListener(this)
            dialog.findViewById<View>(R.id.key_six).setOnClickListener(this)
            dialog.findViewById<View>(R.id.key_seven).setOnClickListener(this)
            dialog.findViewById<View>(R.id.key_eight).setOnClickListener(this)
            dialog.findViewById<View>(R.id.key_nine).setOnClickListener(this)
            dialog.findViewById<View>(R.id.key_confirm).setOnClickListener(this)
            val keyDelete = dialog.findViewById<View>(R.id.key_delete)
            keyDelete.setOnClickListener(this)
            // A long press on delete reaches onLongClick, which empties the anchored field.
            keyDelete.setOnLongClickListener(this)
        }
    }

    override fun onLongClick(v: View): Boolean {
        // Clear input.
        keyboardAnchor.setText("")
        return true
    }

    override fun onBackPressed(): Boolean {
        // Back is consumed only to close a showing keyboard; returning false lets the host handle
        // it normally.
        if (okKeyboard.isShowing()) {
            hideKeyboard()
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
    }

    override fun hideKeyboard() {
        // Clearing focus before dismissing means the next tap on the field fires onFocusChange
        // again and reopens the keyboard.
        keyboardAnchor.clearFocus()
        okKeyboard.dismiss()
    }

    /**
     * The slide-in animation runs only when the error is not yet visible; a later error while it
     * is shown just replaces the text.
     */
    private fun showError(error: String) {
        binding.txtError.text = error
        if (binding.txtError.visibility != View.VISIBLE) {
            binding.txtError.visibility = View.VISIBLE
            ObjectAnimator.ofFloat(
                binding.txtError,
                View.TRANSLATION_Y,
                -binding.txtError.height.toFloat(),
                0f
            )
                .setDuration(300).start()
        }
    }

    private fun validateInputs() {
        // With count 0 this gives "Infinity" or "NaN", which BigDecimal cannot parse; the zero
        // branch comes before the per-share checks, so that string is never parsed.
        val perAmount = (amount / count).toString()
        if (BigDecimal(amount.toString()).compareTo(BigDecimal("20000")) > 0) {
            showError(getString(R.string.envelope_out_of_amount))
            setCounterHighlight(false)
            setAmountHighlight(true)
            binding.btnCommit.isEnabled = false
        } else if (count > 500) {
            showError(getString(R.string.envelope_out_of_count))
            setCounterHighlight(true)
            setAmountHighlight(false)
            binding.btnCommit.isEnabled = false
        } else if (count == 0 || amount == 0f) {
            setCounterHighlight(false)
            setAmountHighlight(false)
            binding.txtError.visibility = View.GONE
            binding.btnCommit.isEnabled = false
        } else if (BigDecimal(perAmount).compareTo(BigDecimal("200")) > 0) {
            showError(getString(R.string.envelope_out_of_per_amount))
            setCounterHighlight(false)
            setAmountHighlight(true)
            binding.btnCommit.isEnabled = false
        } else if (BigDecimal(perAmount).compareTo(BigDecimal("0.01")) < 0) {
            showError(getString(R.string.envelope_min_per_amount))
            setCounterHighlight(false)
            setAmountHighlight(true)
            binding.btnCommit.isEnabled = false
        } else {
            setCounterHighlight(false)
            setAmountHighlight(false)
            binding.txtError.visibility = View.GONE
            binding.btnCommit.isEnabled = true
        }
    }

    /**
     * isSelected drives selected-state styling of the hint, unit and field together, marking which
     * input caused the error.
     */
    private fun setCounterHighlight(selected: Boolean) {
        binding.txtCounterHint.isSelected = selected
        binding.txtCounterUnit.isSelected = selected
        binding.editCounter.isSelected = selected
    }

    private fun setAmountHighlight(selected: Boolean) {
        binding.txtAmountHint.isSelected = selected
        binding.txtAmountUnit.isSelected = selected
        binding.editAmount.isSelected = selected
    }

    private fun submitEnvelope() {
        hideKeyboard()
        var comment = binding.editComment.text.toString()
        // An empty comment is replaced by a default string before it is sent.
        if (comment.isEmpty()) {
            comment = getString(R.string.envelope_default_comment)
        }
        AppGlobals.globe.setShowForgetPasswordInDialog(false)
        // The two calls differ only in the trailing -1 argument, which is passed when this config
        // value equals 1.
        if (AppGlobals.globe.getPieConfig().isChatRoomSendHbSmsVerifyCodeEnabled() == 1) {
            PaymentRouter.showPayDialog(
                envelopeActivity as FragmentActivity, 1,
                getString(R.string.envelope_pay_subject), amount,
                "", comment, count.toString(), -1
            )
        } else {
            PaymentRouter.showPayDialog(
                envelopeActivity as FragmentActivity,
                1,
                getString(R.string.envelope_pay_subject),
                amount,
                "",
                comment,
                count.toString()
            )
        }
    }

    override fun goBack() {
        envelopeActivity.onBackPressed()
    }

    companion object Factory {

        @JvmStatic
        fun newInstance(): SendEnvelopeFragment {
            return SendEnvelopeFragment()
        }
    }
}
