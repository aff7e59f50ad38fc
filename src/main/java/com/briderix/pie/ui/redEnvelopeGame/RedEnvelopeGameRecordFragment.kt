/*
 * Shows the signed-in user's sent or grabbed envelope records in a list under two tabs. The tab
 * listener is the only place that starts a load, and it clears any request still running before
 * choosing the sent or grabbed query. Each query asks for page 1 of PAGE_SIZE rows, unwraps the
 * response, then swaps the adapter's contents on the main thread. One CompositeDisposable holds
 * the single live request and is disposed with the fragment.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.MyApp
import com.briderix.pie.data.bean.hb.PageDateReq
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.redEnvelopeGame.item.EmptyRecordItem
import com.briderix.pie.ui.redEnvelopeGame.item.HbSendRecordItem
import com.briderix.pie.ui.redEnvelopeGame.item.HbSnatchRecordItem
import com.briderix.pie.utils.tools.DialogHelper
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import io.reactivex.disposables.CompositeDisposable

/**
 * The user's records of the red-envelope game: the envelopes sent ("发包记录") or grabbed
 * ("抢包记录"), newest first. Shown as a dialog from a room, or as the page of
 * [RedEnvelopeGameTotalRecordActivity].
 */
class RedEnvelopeGameRecordFragment : DialogFragment() {

    /**
     * One adapter serves both tabs; each successful load clears it before adding, so the rows of
     * only one tab are shown.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val tabs = RadioGroup(context).apply { orientation = RadioGroup.HORIZONTAL }
        val sent = RadioButton(context).apply {
            id = View.generateViewId()
            text = "发包记录"
        }
        val grabbed = RadioButton(context).apply {
            id = View.generateViewId()
            text = "抢包记录"
        }
        tabs.addView(sent)
        tabs.addView(grabbed)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified name picks the fragment's adapter, not the RecyclerView's own adapter
            // property being set inside apply.
            adapter = this@RedEnvelopeGameRecordFragment.adapter
        }
        root.addView(tabs)
        // MATCH_PARENT height lets the list fill the space left below the tab row.
        root.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        // clear() cancels the request of the previous tab, so a slow response for the other tab
        // cannot overwrite the rows of the one now checked.
        tabs.setOnCheckedChangeListener { _, checkedId ->
            disposables.clear()
            if (checkedId == sent.id) loadSent() else loadGrabbed()
        }
        // Checking the sent tab after the listener is set fires it, which performs the first load;
        // checking before setting the listener would load nothing.
        tabs.check(sent.id)
        return root
    }

    override fun onStart() {
        super.onStart()
        // When the fragment is added to a container instead of shown as a dialog, dialog is null
        // and this does nothing.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun loadSent() {
        // Only page 1 is fetched, so at most PAGE_SIZE (50) records are shown.
        disposables.add(MyApp.appComponent.dataService().queryPageHbSendRecord(PageDateReq(1, PAGE_SIZE).toApiRequest())
            .flatMap { it.flatMap() }
            .applySchedulers()
            .subscribe({ page ->
                adapter.clear()
                // An empty page shows a single EmptyRecordItem placeholder instead of an empty
                // list.
                if (page.records.isEmpty()) adapter.add(EmptyRecordItem()) else adapter.addAll(page.records.map { HbSendRecordItem(it) })
            }, { DialogHelper.toastError(it) }))
    }

    private fun loadGrabbed() {
        // The same flow as loadSent, with the grabbed-records query and row type.
        disposables.add(MyApp.appComponent.dataService().queryPageHbSnatchRecord(PageDateReq(1, PAGE_SIZE).toApiRequest())
            .flatMap { it.flatMap() }
            .applySchedulers()
            .subscribe({ page ->
                adapter.clear()
                if (page.records.isEmpty()) adapter.add(EmptyRecordItem()) else adapter.addAll(page.records.map { HbSnatchRecordItem(it) })
            }, { DialogHelper.toastError(it) }))
    }

    override fun onDestroy() {
        // dispose(), unlike the clear() in the tab listener, also rejects any later add, so
        // nothing loads after destruction.
        disposables.dispose()
        super.onDestroy()
    }

    private companion object {
        const val PAGE_SIZE = 50
    }
}
