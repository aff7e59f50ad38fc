/*
 * Shows the long-dragon info screen from fragment_long_dragon_info. The view is inflated once and
 * kept in reusedView, so later onCreateView calls return it again instead of inflating anew.
 */
package com.briderix.pie.ui.game.shortcut

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.ScrollBindingBase
import com.briderix.pie.ui.universal.UniversalFragment

class LongDragonInfoFragment : UniversalFragment(), View.OnClickListener {

    private lateinit var binding: ScrollBindingBase

    companion object {

        @JvmStatic
        fun newInstance(): LongDragonInfoFragment {
            return LongDragonInfoFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned only on this first inflation; when a kept view is reused, the
        // binding is not set again here.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_long_dragon_info, container)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onClick(v: View?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
