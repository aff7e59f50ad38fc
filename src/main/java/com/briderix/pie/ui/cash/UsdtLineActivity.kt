/*
 * Fetches the withdrawal info, turns each name in usdtChainTypes into a UsdtLineItem row and shows
 * them in a CashPage titled "选择链名称". Tapping a row posts the item's text on RxBus under 2001260
 * and finishes the activity, so the chosen chain reaches the caller through the bus. The click
 * listener is set before load runs, and the loading indicator covers the single request.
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
import com.briderix.pie.data.bean.payment.UserWithdrawInfo
import com.briderix.pie.ui.cash.payitem.UsdtLineItem
import com.briderix.pie.utils.tools.DialogHelper

/**
 * Chain picker of the USDT address form (BindUsdtFragment): one row per chain the platform takes
 * (the withdrawal info's usdtChainTypes); a tapped chain goes back as bus event 2001260 with its
 * name and the page closes.
 */
class UsdtLineActivity : BaseActivity() {

    private val model: CashViewModel by PresentationUtils.viewModel(CashViewModel::class.java)
    private val adapter = ItemAdapter()
    private lateinit var page: CashPage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        page = CashPage(this, "选择链名称", list)
        adapter.setOnClickListener { view ->
            val item = AdapterUtils.getHolder(view).getItem<UsdtLineItem>()
            // The result travels as the row's text, so the receiver gets a plain string, not the
            // item.
            RxBus.post(2001260, item.text)
            finish()
        }
        load()
    }

    private fun load() {
        showLoading()
        // The request is sent with its default fields, and only usdtChainTypes of the reply is
        // used here.
        model.getUserWithdrawInfo(UserWithdrawInfo.Req())
            .subscribe({ info ->
                dismissLoading()
                // A null chain list is treated as empty, so the page shows "暂无可选的链名称" instead of
                // failing.
                val chains = info.usdtChainTypes.orEmpty()
                adapter.setItems(chains.map { UsdtLineItem(it) })
                page.showEmpty(if (chains.isEmpty()) "暂无可选的链名称" else null)
            }, {
                // On failure, a toast is shown and the list stays empty, without the empty
                // message.
                dismissLoading()
                DialogHelper.toastError(it)
            })
            .addTo(onDestroyComposite)
    }
}
