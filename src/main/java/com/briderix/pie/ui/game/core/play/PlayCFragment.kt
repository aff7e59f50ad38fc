/*
 * Shows a bar of play types and keeps the model's current play and the table fragment in step with
 * the chosen type. On lazy load, loadPlay fetches the plays. If the model has no play ids yet, it
 * loads the bar items and picks the entry the presenter's index points at; otherwise it only
 * refreshes the table. A tap marks one bar item alone as selected, stores its index in
 * GameStateHolder.playNavIndex, and adds its ids to the model. It then makes the first id the
 * current play and refreshes the table.
 */
package com.briderix.pie.ui.game.core.play

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.applySchedulers
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.AdapterUtils
import com.briderix.pie.R
import com.briderix.pie.binding.ViewBindingBaseSimple
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import io.reactivex.Observable

class PlayCFragment : PlayFragment() {

    companion object Factory {
        @JvmStatic
        fun create() = PlayCFragment()
    }

    private lateinit var binding:ViewBindingBaseSimple

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter gets this fragment as its click listener before any view exists, so taps
        // reach onClick below.
        adapter.setOnClickListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate<ViewBindingBaseSimple>(
                    inflater,
                    R.layout.fragment_play_c,
                    container)
            // The play bar: the plays loadPlay fills, four to a row.
            binding.root.findViewById<RecyclerView>(R.id.recycler_view).let {
                it.layoutManager = GridLayoutManager(it.context, 4)
                it.adapter = adapter
            }
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadPlay()
    }

    override fun toggle() {
    }

    private fun loadPlay() {
        myActivity.showLoading()
        val disposable = model.loadPlay()
                    .flatMap {
                        if (model.playIds.isEmpty()) {
                            presenter.loadPlayItems()
                        } else {
                            myActivity.tableFragment.refreshTable(false)
                            Observable.empty<Pair<List<AdapterEntry>, Int>>()
                        }
                    }
                    .applySchedulers()
                    .subscribe({ list ->
                        adapter.setItems(list.first)
                        // list.second must point at a GamePlayNavItem in the items just set, or
                        // this cast fails.
                        val nav = adapter.get(list.second) as GamePlayNavItem
                        model.addPlayIds(nav.ids)
                        // An empty ids list leaves the model's current play id unchanged.
                        if (nav.ids.isNotEmpty()) model.setPlayId(nav.ids[0])

                        myActivity.dismissLoading()

                        // The board is shown once the plays are there.
                        myActivity.tableFragment.refreshTable(false)
                    }, {
                        // On error, only the loading indicator is dismissed.
                        myActivity.dismissLoading()
                    }, {
                        myActivity.dismissLoading()
                    })
        disposable.addTo(onDestroyComposite)
    }

    /** A play type tapped in the bar is chosen as loadPlay chooses the first one, and the board shows its plays. */
    override fun onClick(v: View?) {
        // The position comes from the tapped row's holder. A position outside the items, or on an
        // entry that is not a GamePlayNavItem, returns early with nothing changed.
        val position = AdapterUtils.getHolder(v!!).itemPosition()
        val nav = adapter.items.getOrNull(position) as? GamePlayNavItem ?: return
        // Only entries whose flag must change are notified, with the new flag as payload. For
        // example, moving the selection from index 1 to 3 updates just 1 and 3.
        adapter.items.forEachIndexed { index, it ->
            if (it is GamePlayNavItem && it.selected != (index == position)) {
                it.selected = index == position
                adapter.notifyItemChanged(index, it.selected)
            }
        }
        GameStateHolder.playNavIndex = position
        // Same order as in loadPlay: the ids are added before the first one becomes the current
        // play.
        model.addPlayIds(nav.ids)
        if (nav.ids.isNotEmpty()) model.setPlayId(nav.ids[0])
        myActivity.tableFragment.refreshTable(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
