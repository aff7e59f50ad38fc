/*
 * Lets the user edit seven amount strings passed in as arguments: five amounts at indices 0–4
 * followed by two factors at 5–6. Each edit field writes its text back into the shared bAmounts
 * array through a text watcher, which also decides whether commit is enabled. On commit, the
 * amounts and the factors are each sorted numerically, joined, stored as JSON under "AMOUNTS_B"
 * and handed to a CartBFragment or CartDFragment parent. onCreateView reads bAmounts, which is
 * only set from the bundle that newInstance fills, so the dialog has to be created through
 * newInstance.
 */
package com.briderix.pie.ui.game.core.cart

import android.os.Bundle
import android.content.SharedPreferences
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briderix.arch.json.Json
import com.briderix.arch.presentation.KeyboardUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.binding.EditAmountBinding
import com.briderix.pie.utils.tools.DialogHelper

class AmountBFragmentDialog : BaseAppCompatDialogFragment(), View.OnClickListener {
    private val preferences: SharedPreferences by lazy { AppGlobals.preferences }
    /**
     * Compares by numeric value, with unparsable or empty strings counted as 0.0, so "10" sorts
     * after "9" and "abc" ties with "0".
     */
    private val amountComparator: Comparator<String> by lazy {
        Comparator<String> { first, second ->
            (first.toDoubleOrNull() ?: 0.0).compareTo(second.toDoubleOrNull() ?: 0.0)
        }
    }
    private lateinit var binding: EditAmountBinding
    private lateinit var bAmounts: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Key "01" matches newInstance; without arguments bAmounts stays uninitialized and the
        // first access in onCreateView throws.
        arguments?.let { bAmounts = it.getStringArray("01") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        DialogHelper.setDialogBackgroundColor(this, R.color.dim_light)
        binding = PresentationUtils.inflate(inflater, R.layout.fragment_amount_b_dialog, container)
        binding.unitText.setOnClickListener(this)
        binding.btnCommit.setOnClickListener(this)
        // Array position equals bAmounts index; both bindAmounts and the watchers below rely on
        // this order.
        val views = arrayOf<TextView>(
            binding.amount1Edit, binding.amount2Edit,
            binding.amount3Edit, binding.amount4Edit, binding.amount5Edit, binding.factor1Edit, binding.factor2Edit
        )
        // An empty prefix shows factors bare; empty entries are displayed as "0" but stay empty in
        // bAmounts.
        bindAmounts(bAmounts, views, "")

        // Watchers are attached after the initial text is set, so binding does not write back into
        // bAmounts or touch the button.
        views.forEachIndexed { index, editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Needs bAmounts to hold at least seven entries, or this index is out of
                    // bounds.
                    bAmounts[index] = s?.toString() ?: ""
                    updateCommitButton()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        return binding.root
    }

    private fun updateCommitButton() {
        // Only an entry equal to exactly "0" disables commit; "", "0.0" or "00" leave it enabled.
        bAmounts.forEach {
            if (it == "0") {
                binding.btnCommit.isEnabled = false
                return
            }
        }
        binding.btnCommit.isEnabled = true
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btn_commit) {
            // With any other parent nothing is saved and the dialog is not dismissed, because this
            // return skips dismiss.
            if (parentFragment !is CartBFragment && parentFragment !is CartDFragment) return
            // Example: ["5","10","2","x","1","3","0.5"] gives amounts ["x","1","2","5","10"] and
            // factors ["0.5","3"].
            val amount2s = bAmounts.copyOfRange(0, 5).sortedWith(amountComparator)
            val amountm = bAmounts.copyOfRange(5, 7).sortedWith(amountComparator)
            val amountS = amount2s + amountm
            val e = preferences.edit()
            e.putString("AMOUNTS_B", Json.build("").toJson(amountS))
            // commit writes synchronously, so the stored value is in place before the parent
            // receives the amounts.
            e.commit()
            if (parentFragment is CartBFragment) {
                (parentFragment as CartBFragment).setAmounts(amountS.toTypedArray())
            } else if (parentFragment is CartDFragment) {
                (parentFragment as CartDFragment).setAmounts(amountS.toTypedArray())
            }
        }
        // Reached for every click, so tapping unitText also closes the dialog.
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let { KeyboardUtils.hideKeyboard(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {

        @JvmStatic
        fun newInstance(bAmounts: Array<String>): AmountBFragmentDialog {
            val args = Bundle()
            args.putStringArray("01", bAmounts)
            val fragment = AmountBFragmentDialog()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun bindAmounts(bAmounts: Array<String>, views: Array<TextView>, prefix: String) {
            for (index in bAmounts.indices) {
                when {
                    index < 5 -> views[index].text = "${if (bAmounts[index].isNullOrEmpty()) "0" else bAmounts[index]}"
                    index >= 5 -> views[index].text = "$prefix${if (bAmounts[index].isNullOrEmpty()) "0" else bAmounts[index]}"
                }
            }
        }

    }

}
