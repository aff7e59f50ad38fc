/*
 * Fragment that shows the fixed layout_empview layout. It inflates the layout only while
 * reusedView is null and has no click handling or data of its own.
 */
package com.briderix.pie.ui.game.chart.figure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.LoginBinding

class EmpFragment : BaseFragment() {

    /**
     * Stays null until the first onCreateView and is never reassigned after that.
     */
    private var binding: LoginBinding? = null
    companion object {
        @JvmStatic
        fun create(): EmpFragment {
            return EmpFragment()
        }
    }

    /**
     * Clicks are ignored.
     */
    override fun onClick(v: View?) {
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is set here and reusedView keeps its root, so later calls return the same view.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.layout_empview, container)
            reusedView = binding?.root
        }
        return reusedView
    }

    /**
     * The binding is left as it is here, so a later onCreateView returns the same root.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
