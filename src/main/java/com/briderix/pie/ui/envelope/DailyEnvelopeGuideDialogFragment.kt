/*
 * Shows a full-width guide dialog whose body text can be supplied as a string argument.
 * newInstance stores the text, getData reads it lazily on first use, and onCreateView writes it
 * into the layout; tapping the image closes the dialog.
 */
package com.briderix.pie.ui.envelope

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.binding.FragmentDailyEnvelopeGuideDialogBinding
import com.briderix.pie.utils.tools.DialogHelper

class DailyEnvelopeGuideDialogFragment : BaseAppCompatDialogFragment(),
    View.OnClickListener {

    companion object {

        @JvmStatic
        fun newInstance(data: String): DailyEnvelopeGuideDialogFragment {
            return DailyEnvelopeGuideDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("01", data)
                }
            }
        }
    }

    private lateinit var binding: FragmentDailyEnvelopeGuideDialogBinding

    /**
     * Evaluated once on first access; a missing argument yields an empty string instead of null.
     */
    private val dataLazy: Lazy<String> = lazy {
        arguments?.getString("01") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        DialogHelper.setDialogBackgroundColor(this);

        binding =
            PresentationUtils.inflate(inflater, R.layout.fragment_daily_envelope_guide_dialog, container)

        // Empty text leaves whatever the layout already shows in txtContent untouched.
        if (getData().isNotEmpty()) {
            binding.txtContent.text = getData()
        }

        // Only this image is wired to dismiss the dialog.
        binding.imageView.setOnClickListener(this)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        DialogHelper.matchParentDialog(this)
    }

    override fun onClick(v: View) {
        dismiss()
    }

    /**
     * Returns the cached argument; only the first call reads the arguments bundle.
     */
    fun getData(): String {
        return this.dataLazy.value
    }
}
