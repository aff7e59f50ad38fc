/*
 * Shows a full-width dialog reporting a daily envelope amount passed in through its arguments.
 * newInstance stores both doubles under fixed keys, onCreate reads them back, and onCreateView
 * writes them into the layout; either image closes it.
 */
package com.briderix.pie.ui.envelope

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.binding.ImageTextBinding
import com.briderix.pie.utils.tools.DialogHelper

class DailyEnvelopeGetDialogFragment : BaseAppCompatDialogFragment(),
    View.OnClickListener {

    companion object {

        @JvmStatic
        fun newInstance(amount: Double, amountDesc: Double): DailyEnvelopeGetDialogFragment {
            return DailyEnvelopeGetDialogFragment().apply {
                arguments = Bundle().apply {
                    putDouble("01", amount) // 实际领取的金额
                    putDouble("02", amountDesc)
                }
            }
        }
    }

    private lateinit var binding: ImageTextBinding

    private var amount: Double = 0.0 // 实际领取的金额

    private var amountDesc: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments both amounts stay 0.0.
        arguments?.let {
            amount = it.getDouble("01")
            amountDesc = it.getDouble("02")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        DialogHelper.setDialogBackgroundColor(this);

        binding = PresentationUtils.inflate(inflater, R.layout.fragment_daily_envelope_get_dialog, container)
        binding.imageMiddle.setOnClickListener(this)
        binding.imageEnd.setOnClickListener(this)

        // The large figure is the raw Double text, so 1.5 shows as 1.5 and 2.0 as 2.0, while the
        // title and subtitle go through AmountFormatter.
        binding.amountText.text = amount.toString()
        // The formatted amount fills the key placeholder of the string resource.
        binding.titleText.text = ResourceUtils.phrase(this, R.string.envelope_daily_get_amount)
            .put("key", AmountFormatter.format(amount))
            .format()
        binding.subtitleText.text = AmountFormatter.format(amountDesc)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Runs after super.onStart has shown the dialog, so its window can be stretched to match
        // the parent.
        DialogHelper.matchParentDialog(this)
    }

    override fun onClick(v: View) {
        // Both registered images close the dialog the same way.
        dismiss()
    }
}
