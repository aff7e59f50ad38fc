/*
 * Shows one envelope as a pull-to-refresh list made of a header row followed by one row per entry
 * of the fetched envelope. newInstance stores the id in the arguments, onCreate reads it back, and
 * onViewCreated seeds the header and starts the first refresh. onRefresh loads the envelope from
 * the repository on the IO dispatcher, replaces the adapter rows, then decides whether to fetch
 * again or stop the spinner. The single header item is shared state: its envelope feeds both the
 * avatar loaded in loadImage and that retry check.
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
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.ItemImageListener
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ImageSwipeListBaseBinding
import com.briderix.pie.di.GlideApp
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.envelope.logs.EnvelopeInfoItem
import com.briderix.pie.ui.envelope.logs.EnvelopeInfoItem.EnvelopeInfoHeaderItem
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.utils.tools.DialogHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class EnvelopeInfoFragment : EnvelopeFragment(), SwipeRefreshLayout.OnRefreshListener, ItemImageListener {

    private lateinit var binding: ImageSwipeListBaseBinding

    /**
     * Stays 0 when the argument is absent, since Bundle.getLong returns 0 for a missing key.
     */
    private var envelopeId: Long = 0
    private var retryCount: Int = 0

    /**
     * Created with no envelope and reused for every refresh, so the header row keeps the same
     * object across reloads.
     */
    private val envelopeHeader = EnvelopeInfoHeaderItem(null)
    private val adapter: ItemAdapter = ItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fragment receives the adapter's image-load callbacks, handled in loadImage.
        adapter.setItemImageListener(this)
        arguments?.run {
            envelopeId = getLong("01")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!isViewCreated()) {
            binding = PresentationUtils.inflate<ImageSwipeListBaseBinding>(inflater, R.layout.fragment_envelope_info, container).also {
                DialogHelper.applyRefreshColors(it.refresh)

                it.refresh.setOnRefreshListener(this)
                it.recycler.layoutManager = LinearLayoutManager(envelopeActivity)
                it.recycler.addItemDecoration(
                    DividerBuilder.create(envelopeActivity).colorAndSize(R.color.divider, R.dimen.size_04dp).build()
                )
                it.recycler.adapter = adapter

                // The click listener is only attached when the setting is on, so onClick sees this
                // view only in that case.
                if (GameSettings.isRedEnvelopeEnabled()) {
                    it.imgEnvelopeEnter.visibility = View.VISIBLE
                    it.imgEnvelopeEnter.setOnClickListener(this@EnvelopeInfoFragment)
                } else {
                    it.imgEnvelopeEnter.visibility = View.GONE
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is a field that outlives the view, so this block runs only while it is
        // empty, normally the first time the view is built.
        if (adapter.itemCount == 0) {
            binding.refresh.isRefreshing = true
            adapter.add(envelopeHeader)
            onRefresh()
        }
    }

    override fun onRefresh() {
        lifecycleScope.launch {
            val items = ArrayList<EnvelopeInfoItem>()
            try {
                // The fetch and the mapping of each entry to a row both run on the IO dispatcher;
                // the adapter is updated only after returning to the lifecycle scope.
                val envelope = withContext(Dispatchers.IO) {
                    val envelope = repository.fetchEnvelope(envelopeId)
                    for (item in envelope.items) {
                        items.add(EnvelopeInfoItem(item))
                    }
                    return@withContext envelope
                }
                // Assigned before setItems so the header binds with the loaded envelope.
                envelopeHeader.envelope = envelope
                // The fetched rows replace any rows already behind the header.
                adapter.setItems(listOf(envelopeHeader) + items)
            } catch (e: Exception) {
                DialogHelper.toastError(e)
            } finally {
                // Retry up to three times while the envelope is missing or still has no entries
                val envelope = envelopeHeader.envelope
                // Worked example: an envelope that stays empty with a non-zero status takes
                // retryCount to 1, 2 and 3, fetching again each time; the fourth miss makes it 4,
                // which is over 3, so fetching stops after four attempts in all.
                if (envelope == null || (envelope.status != 0 && envelope.items.isEmpty())) {
                    retryCount++
                    if (retryCount > 3) {
                        // This branch resets retryCount, so a later refresh that still finds
                        // nothing gets three retries again.
                        retryCount = 0
                        EditTextUtils.delayStopRefreshing(binding.refresh, 300)
                    } else {
                        // Each retry launches a new coroutine in the same scope rather than
                        // looping in this one.
                        onRefresh()
                    }
                } else {
                    // Rebinds only the header row, passing -1 as the payload.
                    adapter.notifyItemChanged(0, -1)
                    EditTextUtils.delayStopRefreshing(binding.refresh, 300)
                    // A usable envelope resets the counter, which gives the next refresh
                    // three retries again.
                    retryCount = 0
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Throws if a null view is passed.
        when (v!!.id) {
            R.id.img_envelope_enter -> {
                Navigator.openHbGame(requireContext())
            }
        }
    }

    /**
     * Only the header avatar is handled; the cast assumes the view with that id sits in a header
     * row, and the URL is null until an envelope has loaded.
     */
    override fun loadImage(imageView: ImageView, holder: ViewHolder) {
        when (imageView.id) {
            R.id.head -> {
                DialogHelper.setProfileAvatarUrl(imageView,
                    GlideApp.with(this),
                    (holder.getItem() as EnvelopeInfoHeaderItem).envelope?.headUrl)
            }
        }
    }

    override fun getTitle(): String {
        // Picks one of three fixed titles: flag 1, flag 2, or any other value.
        return when (envelopeActivity.newQueryFlag) {
            1 -> "发红包"
            2 -> "收红包"
            else -> "红包"
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(envelopeId: Long): EnvelopeInfoFragment {
            return EnvelopeInfoFragment().apply {
                arguments = Bundle().also {
                    // Uses the same key that onCreate reads.
                    it.putLong("01", envelopeId)
                }
            }
        }
    }
}
