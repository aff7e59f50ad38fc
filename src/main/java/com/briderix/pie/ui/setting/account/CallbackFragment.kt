/*
 * Shows the user's main balance above a list of per-game balances, and lets the user refresh one
 * game or recycle all of them. The list loads on lazy load through the model, and each result
 * becomes a CallbackActionItem row. Clicks on a row's refresh area and on the button both come
 * back to onClick. Replies change the shared TGame objects in place and then redraw the rows. The
 * header amount follows the global user balance through a bus event.
 */
package com.briderix.pie.ui.setting.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.toast
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.AbstractRecyclerBinding
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.user.securitycenter.module.UserCenterModel
import com.briderix.pie.utils.tools.DialogHelper

class CallbackFragment : UniversalFragment(), View.OnClickListener {

    private lateinit var binding: AbstractRecyclerBinding

    private lateinit var item: CallbackActionItem

    private val adapter = ItemAdapter()

    /**
     * Stays -1 until a row's refresh area is clicked, then holds that row's adapter position.
     */
    private var selectedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.setOnClickListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The inflated view is kept in reusedView, so a recreated view skips inflation and the
        // setup below runs only once.
        if (reusedView == null) {
            binding =
                PresentationUtils.inflate(inflater, R.layout.fragment_callback, container)
            binding.recycler.layoutManager = LinearLayoutManager(myActivity)
            binding.recycler.addItemDecoration(
                DividerBuilder
                    .create(myActivity)
                    .colorAndSize(R.color.driver_gray, R.dimen.size_04dp)
                    .build()
            )
            binding.txtAmount.text = AmountFormatter.format(AppGlobals.globe.user.balance, 2)
            binding.button.setOnClickListener(this)
            binding.recycler.adapter = adapter
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadGameBalances()
    }

    private val model by PresentationUtils.viewModel(UserCenterModel::class.java)

    private fun loadGameBalances() {
        // lock drops a second load while one is in flight. Both callbacks clear it, so a failed
        // load can be retried.
        if (lock) return
        lock = true

        RxUtils.addTo(model.loadAllGames(TGame.Req2()).subscribe(
            {
                lock = false
                val items = mutableListOf<AdapterEntry>()
                it.forEach {
                    items.add(CallbackActionItem(it))
                }
                // Replaces the whole list, so rows from an earlier load are discarded.
                adapter.items = items.toList()
            },
            {
                lock = false
                DialogHelper.toastError(it)
            }
        ), onDestroyComposite)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            com.briderix.pie.R.id.btn_confirm -> {
                // Trial users only get their user data refreshed, and no recycle request is sent.
                if (LoginChecker.isTrial()) {
                    AppGlobals.refreshUser()
                } else {
                    RxUtils.addTo(model.recycleAllGameBalance(TGame.Req2()).subscribe({ r ->
                        AppGlobals.refreshUser()
                        // The reply message is toasted whether or not status is true, but rows are
                        // zeroed only on success.
                        r.message().toast()
                        // The recycle moves every game's balance, so every row is set to zero.
                        if (r.status()) {
                            // The cast holds because loadGameBalances fills the adapter only with
                            // CallbackActionItem rows.
                            adapter.items.forEach { (it as CallbackActionItem).game.gameBalance = 0.0 }
                            adapter.refresh()
                        }
                    }, { DialogHelper.toastError(it) }), onDestroyComposite)
                }
            }
            R.id.layout_refresh -> {
                val holder = AdapterUtils.getHolder(v)
                selectedPosition = holder.adapterPosition
                // item and selectedPosition are stored here; the balance's answer uses local copies.
                item = adapter.get(selectedPosition) as CallbackActionItem
                val clickedItem = item
                val clickedPosition = selectedPosition
                // The reply updates the captured item, not whatever the stored fields hold by
                // then. notifyItemChanged passes that item as a payload, so bindPayloads redraws
                // only that row.
                RxUtils.addTo(model.getGameBalance(TGame.Req(clickedItem.game.thirdGameCode!!))
                    .subscribe({ r ->
                        if (r.status()) {
                            // A successful reply must carry data with a balance, or the assertions
                            // throw inside the callback.
                            clickedItem.game.gameBalance = r.body.data!!.gameBalance!!
                            adapter.notifyItemChanged(clickedPosition, clickedItem)
                        } else {
                            r.message().toast()
                        }
                    }, { DialogHelper.toastError(it) }), onDestroyComposite)
            }
        }
    }

    override fun onRxBus(event: RxBus.BusEvent) {
        when (event.code) {
            AppGlobals.CODE_GLOBE_CHANGED -> {
                // Only the global-change code is handled, and all other bus events are ignored.
                binding.txtAmount.text = AmountFormatter.format(AppGlobals.globe.user.balance, 2)
            }
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Takes no arguments, because the fragment reads its state from AppGlobals and the model.
         */
        @JvmStatic
        fun newInstance(): CallbackFragment {
            return CallbackFragment()
        }
    }

}
