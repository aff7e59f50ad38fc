/*
 * Displays a single string, handed in through the arguments under "01", in the layout's number
 * view. The string is stored in onCreate but written to the view only in actualLazyLoad, after
 * onCreateView has inflated or reused the root.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.NumberBaseBinding
import com.briderix.pie.ui.universal.UniversalFragment

/**
 * 号码显示
 */
class BetNumberFragment : UniversalFragment() {

    private lateinit var binding: NumberBaseBinding
    /**
     * Stays empty when no arguments were given, so the view then shows no text.
     */
    private var number: String = ""


    companion object {
        @JvmStatic fun newInstance(txt: String) =
            BetNumberFragment().apply {
                arguments = Bundle().apply {
                    putString("01", txt)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            number = it.getString("01")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only on the first call; later calls return the kept root and binding.
        reusedView ?: let {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_bet_number, container)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        binding.number.setText(number)
    }

    override fun onClick(v: View?) {

    }
}
