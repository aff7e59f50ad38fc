/*
 * Reads an id argument in onCreate and inflates the fragment_winning_ranking layout once, reusing
 * it afterwards. On each lazy load it clears its adapter and shows the activity's loading
 * indicator.
 */
package com.briderix.pie.ui.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.binding.HomeBaseBinding
import com.briderix.pie.ui.universal.UniversalFragment
import kotlin.jvm.JvmStatic

open class WinningRankingFragment : UniversalFragment() {

    private lateinit var binding: HomeBaseBinding
    private val adapter = ItemAdapter()
    /**
     * Stays empty when no arguments are given or key 02 is absent, through getString's default
     * value.
     */
    private var id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            id = getString("02", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_winning_ranking, container)
            reusedView = binding.root
        }
        return reusedView
    }

    private fun loadData() {
        adapter.clear()
        myActivity.showLoading()
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadData()
    }

    override fun onClick(v: View?) {
        // No view id is matched, so every click falls through to Unit.
        when (v!!.id) {
            else -> Unit
        }
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(id: String): WinningRankingFragment {
            val fragment = WinningRankingFragment()
            val bundle = Bundle()
            // Uses key 02, matching the key onCreate reads.
            bundle.putString("02", id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
