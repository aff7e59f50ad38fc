/*
 * Shows a swipe-to-refresh list of envelope log records beneath a single header row, opening a
 * filter dialog or a record's detail on click. onCreateView inflates and wires the list only once
 * and keeps the root in reusedView, while the adapter lives as long as the fragment, so items
 * survive view recreation. onRefresh fetches the log for the current queryFlag on the IO
 * dispatcher, then replaces the adapter items with the header first and the new records after it.
 * Whether the fetch succeeds or fails, it then rebinds the header and stops the spinner.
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
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.ItemImageListener
import com.briderix.arch.widget.ViewHolder
import com.briderix.arch.common.EditTextUtils
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.FrameSwipeListBaseBinding
import com.briderix.pie.di.GlideApp
import com.briderix.pie.ui.envelope.logs.EnvelopeLogItem
import com.briderix.pie.utils.tools.applyRefreshColors
import com.briderix.pie.utils.tools.setProfileAvatar
import com.briderix.pie.utils.tools.toastError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnvelopeLogFragment : EnvelopeFragment(),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ItemImageListener {

    private val adapter = ItemAdapter()
    /**
     * Created once and kept at position 0 across reloads; onRefresh updates its flag and log in
     * place rather than building a new header.
     */
    private val headerItem = EnvelopeLogItem.EnvelopeLogHeaderItem(
        null,
        queryFlag
    )
    private lateinit var binding: FrameSwipeListBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because the adapter outlives each view, so registering once per
        // fragment is enough.
        adapter.setOnClickListener(this)
        adapter.setItemImageListener(this)
    }

    /**
     * A queryFlag of zero or below gives the first title, and any positive value gives the second.
     */
    override fun getTitle(): String =
        if (queryFlag <= 0) "发红包" else "收红包"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // On later calls the stored view and the earlier binding are reused, so the recycler setup
        // below runs only once.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(
                inflater,
                R.layout.fragment_envelope_log,
                container
            ) as FrameSwipeListBaseBinding
            applyRefreshColors(binding.refresh)
            binding.refresh.setOnRefreshListener(this)
            binding.recycler.layoutManager = LinearLayoutManager(envelopeActivity)
            binding.recycler.addItemDecoration(DividerBuilder.create(envelopeActivity)
                .colorAndSize(R.color.divider, R.dimen.size_04dp)
                .build())
            binding.recycler.adapter = adapter
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty adapter means nothing has loaded yet. The header is added before the load so
        // that position 0 exists when onRefresh calls notifyItemChanged(0).
        if (adapter.itemCount == 0) {
            binding.refresh.isRefreshing = true
            adapter.add(headerItem)
            onRefresh()
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.txt_filter) {
            Navigator.showDialog(this, EnvelopeActionDialogFragment.newInstance())
        } else {
            // Any click other than the filter comes from a record row, so the holder's item is
            // treated as an EnvelopeLogItem.
            val holder = AdapterUtils.getHolder(v)
            val item = holder.getItem<EnvelopeLogItem>()
            Navigator.replaceFragment(
                envelopeActivity,
                EnvelopeInfoFragment.newInstance(item.data.envelopeId()),
                true,
                R.id.container
            )
        }
    }

    /**
     * The holder is ignored, and every image slot gets the same avatar load.
     */
    override fun loadImage(imageView: ImageView, holder: ViewHolder) {
        setProfileAvatar(imageView, GlideApp.with(this))
    }

    override fun onRefresh() {
        // Set before the fetch so the header shows the new flag even if the load fails.
        headerItem.setFlag(queryFlag)

        lifecycleScope.launch {
            try {
                val items = mutableListOf<EnvelopeLogItem>()
                val log = withContext(Dispatchers.IO) {
                    val item = repository.fetchLog(queryFlag)
                    item.page.items.forEach {
                        items += EnvelopeLogItem(it, queryFlag)
                    }
                    item
                }
                headerItem.setLog(log)
                // The header stays at position 0, this load's records replace those under it
                adapter.items = listOf(headerItem) + items
            } catch (e: Exception) {
                // After a failure the previous items stay in the adapter unchanged.
                toastError(e)
            } finally {
                // Passes queryFlag as a payload for a partial rebind of the header.
                adapter.notifyItemChanged(0, queryFlag)
                EditTextUtils.delayStopRefreshing(binding.refresh, 300L)
            }
        }
    }

    override fun updateQueryFlag(type: Int) {
        if (queryFlag != type) {
            queryFlag = type
            onRefresh()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = EnvelopeLogFragment()
    }
}
