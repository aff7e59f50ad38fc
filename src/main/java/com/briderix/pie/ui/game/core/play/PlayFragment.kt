package com.briderix.pie.ui.game.core.play

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.presentation.ModelDelegate
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.ui.common.BaseBindingItem
import com.briderix.pie.R
import com.briderix.pie.ui.game.core.BetBFragment
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GamePresenter
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import com.tencent.mmkv.MMKV

/**
 * Base of the play navigators of the game page: the plays of the lottery ([adapter]) as
 * the game family's presenter lists them. Choosing a play (a [PlayItem]) or a play type (a
 * [GamePlayNavItem]) shows its numbers on the bet panel.
 */
abstract class PlayFragment : BaseFragment() {

    val model: GameViewModel by ModelDelegate(GameViewModel::class.java)

    /** The plays or play types of the lottery. */
    val adapter = ItemAdapter()

    val myActivity: GameActivity
        get() = requireActivity() as GameActivity

    val presenter: GamePresenter
        get() = myActivity.tableFragment.itemsHelper

    /** Opens or closes the navigator. */
    abstract fun toggle()

    /** Shows the navigator (opens it when it is closed). */
    fun show() {
        toggle()
    }

    /** The back key closes an open navigator (true) or is left to the page (false). */
    override fun onBackPressed(): Boolean = false

    /** Whether the play shown can be bet on now (a play is chosen and the issue is on sale). */
    fun isBetEnabled(): Boolean =
        GameStateHolder.playId() != 0 && GameStateHolder.gameState() == GameStateHolder.STATE_ON_SALE

    /** The name of the play shown. */
    fun getPlayName(): String = model.findPlay(GameStateHolder.playId())?.playName ?: ""

    /**
     * Shows the plays in [recycler] (a four-column grid of plays, or a list of play types) once they
     * are loaded, and chooses the remembered or default play.
     */
    fun setupRecycler(recycler: RecyclerView) {
        adapter.setOnClickListener { onPlayClick(it) }
        recycler.adapter = adapter
        myActivity.showLoading()
        model.loadPlay()
            .flatMap { presenter.loadPlayItems() }
            .subscribe({ (items, selected) ->
                myActivity.dismissLoading()
                recycler.layoutManager = if (items.any { it is PlayItem }) {
                    GridLayoutManager(myActivity, 4).apply {
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int =
                                adapter.items.getOrNull(position)?.getSpanSize(4, position) ?: 4
                        }
                    }
                } else {
                    LinearLayoutManager(myActivity, LinearLayoutManager.HORIZONTAL, false)
                }
                adapter.setItems(items)
                if (selected >= 0) choose(selected, false)
            }, {
                myActivity.dismissLoading()
                it.printStackTrace()
            }).addTo(onDestroyComposite)
    }

    private fun onPlayClick(v: View) {
        val position = AdapterUtils.getHolder(v).itemPosition()
        if (position < 0) return
        choose(position, true)
        if (adapter.get(position) is PlayItem) toggle()
    }

    /** Chooses the play or play type at [position] and shows its numbers. */
    private fun choose(position: Int, byUser: Boolean) {
        val entry: AdapterEntry = adapter.get(position)
        adapter.items.forEachIndexed { index, it ->
            if (it is BaseBindingItem && it.selected != (index == position)) {
                it.selected = index == position
                adapter.notifyItemChanged(index, it.selected)
            }
        }
        val table = myActivity.tableFragment
        when (entry) {
            is PlayItem -> {
                model.setPlayId(entry.playId)
                model.setPlayIds(listOf(entry.playId))
                MMKV.defaultMMKV().encode("MMKV_PLAYITEMID" + GameStateHolder.lotteryId(), entry.playId)
                table.setPlayName(entry.playName)
            }
            is GamePlayNavItem -> {
                GameStateHolder.playNavIndex = position
                model.addPlayIds(entry.ids)
                if (entry.ids.isNotEmpty()) model.setPlayId(entry.ids[0])
                table.setPlayName(entry.data.typeName)
                (table.betFragment as? BetBFragment)?.setCopyPlanVisible(entry.data.typeName == getString(R.string.documentary_plan))
            }
            else -> return
        }
        if (byUser || table.isLazyDone) table.betFragment.onStatusChanged(true)
        if (!byUser) table.loadOrderHistory()
    }

    companion object {
        /** The play navigator of the table the game page shows (none for the long-dragon table). */
        @JvmStatic
        fun newInstance(): PlayFragment? = when (GameStateHolder.tableKind()) {
            GameStateHolder.TABLE_B -> PlayBFragment.create()
            GameStateHolder.TABLE_C -> PlayCFragment.create()
            GameStateHolder.TABLE_D -> null
            else -> PlayAFragment.create()
        }
    }
}
