/*
 * Shows a pull-to-refresh list of contribution log rows under a fixed header row. onCreate derives
 * queryFlag from the host activity, onCreateView inflates once and keeps the root for reuse, and
 * onViewCreated starts the first load while the adapter is empty. onRefresh fetches logs off the
 * main thread, hands the result to the header and swaps the rows below it. The shared queryFlag
 * drives the repository query, each row, the header mode and the title, and updateQueryFlag
 * reloads only when it changes.
 */
package com.briderix.pie.ui.envelope

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.briderix.arch.common.EditTextUtils
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.ItemImageListener
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.FrameSwipeListBaseBinding
import com.briderix.pie.di.GlideApp
import com.briderix.pie.ui.envelope.logs.ContributeLogItem
import com.briderix.pie.utils.tools.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContributeLogFragment : EnvelopeFragment(),
    View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    ItemImageListener {

    companion object {

        @JvmStatic
        fun newInstance(): ContributeLogFragment {
            return ContributeLogFragment()
        }
    }

    private lateinit var binding: FrameSwipeListBaseBinding

    /**
     * Created with the fragment rather than the view, so its entries survive view reuse; an item
     * count of zero is what marks the first display.
     */
    private val adapter = ItemAdapter()

    /**
     * Header entry kept at adapter index 0; it receives queryFlag at construction, before onCreate
     * assigns it, so onRefresh calls setMode before every load to bring it in line.
     */
    private val filter = ContributeLogItem.ContributeLogHeaderItem(null, queryFlag)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A host value of 2 selects flag 1 and any other value selects -1; getTitle and the
        // repository query both depend on this sign.
        queryFlag = if (envelopeActivity.newQueryFlag == 2) 1 else -1
        adapter.setOnClickListener(this)
        adapter.setItemImageListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and recycler setup run only while no view is cached, so binding keeps
        // referring to the first inflated layout on later calls.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_envelope_log, container)
            DialogHelper.applyRefreshColors(binding.refresh)
            binding.refresh.setOnRefreshListener(this)
            binding.recycler.layoutManager = LinearLayoutManager(envelopeActivity)
            binding.recycler.addItemDecoration(
                DividerBuilder.create(envelopeActivity)
                    .colorAndSize(R.color.divider, R.dimen.size_04dp)
                    .build()
            )

            binding.recycler.adapter = adapter
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only on first display: the header is added once, and the spinner is switched on by
        // hand because setting isRefreshing does not invoke the refresh listener.
        if (adapter.itemCount == 0) {
            binding.refresh.isRefreshing = true
            adapter.add(filter)
            onRefresh()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Clicks on any other view are ignored.
            R.id.txt_filter -> Navigator.showDialog(this, EnvelopeActionDialogFragment.newInstance())
        }
    }

    override fun loadImage(imageView: ImageView, holder: ViewHolder) {
        // Glide is bound to this fragment's lifecycle; the holder is not consulted, so every row
        // gets the same avatar handling.
        val glide = GlideApp.with(this)
        DialogHelper.setProfileAvatar(imageView, glide)
    }

    override fun onRefresh() {
        filter.setMode(queryFlag)
        lifecycleScope.launch {
            try {
                val items = mutableListOf<AdapterEntry>()
                // Both the repository call and row construction run on the IO dispatcher; items is
                // read only after withContext returns, so the main thread sees the finished list.
                val log = withContext(Dispatchers.IO) {
                    val log = repository.getLogs(queryFlag)
                    for (contribute in log.page.items) {
                        items.add(ContributeLogItem(contribute, queryFlag))
                    }

                    log
                }
                filter.setLog(log)

                // The header stays at index 0; this load's rows replace those under it.
                adapter.items = listOf(filter) + items
            } catch (e: Exception) {
                DialogHelper.toastError(e)
            } finally {
                // Runs on success and failure alike, so the header is rebound with the current
                // flag as payload even when the load throws.
                adapter.notifyItemChanged(0, queryFlag)
                // The spinner stops 300 ms later rather than at once.
                EditTextUtils.delayStopRefreshing(binding.refresh, 300)
            }
        }
    }

    override fun updateQueryFlag(flag: Int) {
        // Choosing the flag already in use does nothing, which avoids a duplicate load.
        if (queryFlag != flag) {
            queryFlag = flag
            onRefresh()
        }
    }

    override fun getTitle(): String {
        // A positive flag (1) picks the first title; -1 picks the second.
        return if (queryFlag > 0) "被打赏" else "打赏"
    }
}
