/*
 * Shows a list of play descriptions, loaded only when the fragment is first lazily made visible
 * and read from a view model sourced from the activity. The root view is inflated once and kept in
 * reusedView, so later onCreateView calls return the same view and binding. Load progress drives
 * the activity's loading indicator. Failures reveal emptyText, and clicking emptyText starts the
 * load again.
 */
package com.briderix.pie.ui.game.core.play

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.briderix.arch.data.Status
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.DividerBuilder
import com.briderix.pie.R
import com.briderix.pie.binding.RecyclerTextBindingBase
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.universal.UniversalViewModel
import com.briderix.pie.utils.tools.toastError
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.GroupieViewHolder

class PlayDescFragment : UniversalFragment(), OnItemClickListener {

    private val model: UniversalViewModel by PresentationUtils.viewModel(UniversalViewModel::class.java)

    private val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    private lateinit var binding: RecyclerTextBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.setOnItemClickListener(this)
        // Set here, before onCreateView, so the GridLayoutManager built there reads a span count
        // of one.
        adapter.setSpanCount(1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_play_desc, container)
            binding.emptyText.setOnClickListener(this)
            binding.recyclerView.let {
                val layoutManager = GridLayoutManager(myActivity, adapter.spanCount)
                // Span sizes come from the adapter, which asks each item for its span.
                layoutManager.spanSizeLookup = adapter.spanSizeLookup
                it.layoutManager = layoutManager
                it.addItemDecoration(DividerBuilder.create(myActivity).colorAndSize(R.color.divider,
                        R.dimen.size_04dp).build())
                it.adapter = adapter
            }
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadDesc()
    }

    private fun loadDesc() {
        // The subscription is disposed through onDestroyComposite; the error handler is empty, so
        // a terminating stream error changes nothing on screen.
        model.playDesc().subscribe({ d ->
                    when (d.status) {
                        Status.IN_PROGRESS -> myActivity.showLoading()
                        Status.ERROR -> {
                            d.error?.let { toastError(it) }
                            myActivity.dismissLoading()
                            binding.emptyText.visibility = View.VISIBLE
                        }
                        // IRRELEVANT is treated like an error, but without a toast.
                        Status.IRRELEVANT -> {
                            myActivity.dismissLoading()
                            binding.emptyText.visibility = View.VISIBLE
                        }
                        else -> {
                            // Any other status is taken as success with non-null data; addAll
                            // appends, so items from an earlier successful load stay in the list.
                            adapter.addAll(d.data!!)
                            myActivity.dismissLoading()
                            binding.emptyText.visibility = View.INVISIBLE
                        }
                    }
                }, {}).addTo(onDestroyComposite)
    }

    override fun onItemClick(item: Item<*>, view: View) {
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Retries the load when the empty view is tapped.
            R.id.txt_empty -> {
                loadDesc()
            }
        }
    }

    override fun viewModelSource(): ViewModelSource = ViewModelSource.ACTIVITY

    companion object {

        @JvmStatic fun newInstance(): PlayDescFragment {
            return PlayDescFragment()
        }
    }
}
