/*
 * Fragment that lists figure entries in a RecyclerView for a TrendPictureActivity host. The host
 * is captured in onAttach, and the list is inflated once and wired to a single ItemAdapter. When
 * actualLazyLoad runs, the fragment observes the figures from FigureViewModel with itself as the
 * observer. Each emission replaces the adapter items and dismisses the host's loading indicator.
 */
package com.briderix.pie.ui.game.chart.figure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.ConstraintListBaseBinding
import com.briderix.pie.ui.game.core.TrendPictureActivity

class FigureFragment : BaseFragment(), Observer<Any?> {
    companion object {
        @JvmStatic
        fun create(): FigureFragment {
            return FigureFragment()
        }
    }

    /**
     * This must be declared before model, because the delegated model property reads this provider
     * when it is initialised.
     */
    private val modelProvider = PresentationUtils.viewModel(FigureViewModel::class.java)
    private lateinit var myActivity: TrendPictureActivity
    private lateinit var binding: ConstraintListBaseBinding
    /**
     * Created once per fragment instance, so it outlives view re-creation along with reusedView.
     */
    private val adapter = ItemAdapter()

    override fun onChanged(t: Any?) {
        // The cast is unchecked for element type; null passes through, but a non-List value throws
        // ClassCastException.
        showFigures(t as List<AdapterEntry>?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a TrendPictureActivity, or this throws. onCreateView and showFigures
        // depend on this value being set.
        myActivity = activity!! as TrendPictureActivity
    }

    override fun onClick(view: View?) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_figure, container)
            binding.recycler.layoutManager = LinearLayoutManager(myActivity)
            binding.recycler.setAdapter(adapter)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // The fragment acts as both lifecycle owner and observer.
        model.figures().observe(this, this)
    }

    fun showFigures(figures: List<AdapterEntry>?) {
        // A null list keeps the current items, but loading is still dismissed below.
        figures?.let {
            adapter.setItems(it)
        }
        myActivity.dismissLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val model by modelProvider

}
