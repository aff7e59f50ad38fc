/*
 * Shows one GPlay's content, example and example number in a frameless dialog sized to match its
 * parent, and closes when the icon is tapped. newInstance is the only shown path that supplies the
 * GPlay, stored as a Parcelable under the "01" key and read back in onCreate.
 */
package com.briderix.pie.ui.game.core.play

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.binding.ExampleDetailBinding
import com.briderix.pie.ui.game.core.GPlay
import com.briderix.pie.utils.tools.matchParentDialog

class PlayDialogFragment : BaseAppCompatDialogFragment() {

    private lateinit var data: GPlay
    private lateinit var binding: ExampleDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Theme_AppCompat_Light_Dialog_Alert)

        arguments?.let {
            // Throws if the key is absent; if arguments are null, data stays uninitialised and
            // onCreateView fails on first access.
            data = it.getParcelable("01")!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Runs on every call, before the reuse check, so it applies even when the cached view is
        // returned.
        matchParentDialog(this)
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_play_dialog, container)
            binding.imageIcon.setOnClickListener(this)

            // The text is filled only on first inflation, so a reused view keeps what it already
            // showed.
            with(data) {
                binding.txtContent.text = content
                binding.txtExample.text = example
                binding.txtExampleNumber.text = exampleNumber
            }
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.image_icon -> {
                dismiss()
            }
        }
    }

    companion object {
        @JvmStatic fun newInstance(play: GPlay): PlayDialogFragment {
            val fragment = PlayDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("01", play)
            fragment.arguments = bundle
            return fragment
        }
    }
}
