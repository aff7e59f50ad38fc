/*
 * Lists the wallets the view model reports as not yet bound, one ThirdPayItem per wallet, in an
 * ItemAdapter inside a CashPage titled "选择钱包". Tapping a row posts that item's virtualCurrency on
 * RxBus under 2001279 and then finishes the activity, so the result reaches the caller through the
 * bus rather than as an activity result. The click listener is set before load starts the request.
 */
package com.briderix.pie.ui.cash

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.ui.cash.payitem.ThirdPayItem
import com.briderix.pie.utils.tools.DialogHelper

/**
 * Wallet picker of the third-party wallet form (BindThirdPayFragment): the wallets the user has
 * not bound yet; a tapped wallet goes back as bus event 2001279 (its UserVirtualCurrencyInfoList)
 * and the page closes.
 */
class ThirdPaySelectActivity : BaseActivity() {

    private val model: CashViewModel by PresentationUtils.viewModel(CashViewModel::class.java)
    private val adapter = ItemAdapter()
    private lateinit var page: CashPage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        page = CashPage(this, "选择钱包", list)
        // The holder of the tapped view yields its row item, and the requested type must match the
        // ThirdPayItem rows that load puts in the adapter.
        adapter.setOnClickListener { view ->
            val item = AdapterUtils.getHolder(view).getItem<ThirdPayItem>()
            // The event is posted before finish, so it is already sent when the picker closes.
            RxBus.post(2001279, item.virtualCurrency)
            finish()
        }
        load()
    }

    private fun load() {
        showLoading()
        // On failure, only a toast is shown; the list and the empty message stay as they were.
        model.queryUserUnbindVirtualCurrencyList()
            .subscribe({ wallets ->
                dismissLoading()
                adapter.setItems(wallets.map { ThirdPayItem(it) })
                // The empty message appears only when the server returns no wallets.
                page.showEmpty(if (wallets.isEmpty()) "暂无可绑定的钱包" else null)
            }, {
                dismissLoading()
                DialogHelper.toastError(it)
            })
            .addTo(onDestroyComposite)
    }
}
