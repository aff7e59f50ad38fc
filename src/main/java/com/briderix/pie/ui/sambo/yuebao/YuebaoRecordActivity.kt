/*
 * Shows one of two paged Yuebao lists, chosen by EXTRA_TYPE, below a summary line. Column builds
 * the layout. RecordList asks the lambda for each page, and the lambda maps the server page into a
 * RecordPage of list items. reload starts the first page. The totals are requested separately and
 * written into the summary text.
 */
package com.briderix.pie.ui.sambo.yuebao

import android.os.Bundle
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.ui.sambo.Column
import com.briderix.pie.ui.sambo.RecordList
import com.briderix.pie.ui.sambo.RecordPage
import com.briderix.pie.ui.sambo.adapter.YuebaoFundsDetailItem
import com.briderix.pie.ui.sambo.adapter.YuebaoIncomeItem
import com.briderix.pie.ui.sambo.recycler
import com.briderix.pie.utils.tools.DialogHelper

/**
 * Yuebao records: the daily income (extra [EXTRA_TYPE] = [TYPE_INCOME]) with its total, or the
 * fund movements ([TYPE_FUNDS]) with the totals moved in and out. Opened from [YuebaoActivity].
 */
class YuebaoRecordActivity : BaseActivity() {

    private val model: YuebaoViewModel by PresentationUtils.viewModel(YuebaoViewModel::class.java)
    private lateinit var list: RecordList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any value other than TYPE_INCOME, including a missing extra, shows the fund movements.
        val income = intent.getIntExtra(EXTRA_TYPE, TYPE_FUNDS) == TYPE_INCOME
        title = if (income) "收益记录" else "资金明细"
        val column = Column(this)
        val summary = column.text()
        val (refresh, empty) = column.list("暂无记录")
        setContentView(column.root)
        list = RecordList(refresh.recycler, refresh, empty, onDestroyComposite) { page ->
            if (income) {
                model.getIncomeRecord(page).map { RecordPage(it.pageNo, it.totalPage, it.records.map { r -> YuebaoIncomeItem(r) }) }
            } else {
                model.getFundsDetailRecord(page).map { RecordPage(it.pageNo, it.totalPage, it.records.map { r -> YuebaoFundsDetailItem(r) }) }
            }
        }
        // A failed totals request only shows a toast; the list still loads on its own.
        val totals = if (income) {
            model.getIncomeRecordTotal().map { "累计收益：${it.totalRevenueAmount}" }
        } else {
            model.getFundsDetailRecordTotal().map { "累计转入：${it.totalTransferInAmount}    累计转出：${it.totalTransferOutAmount}    累计收益：${it.totalRevenueAmount}" }
        }
        totals.subscribe({ summary.text = it }, { DialogHelper.toastError(it) }).addTo(onDestroyComposite)
        list.reload()
    }

    companion object {
        const val EXTRA_TYPE = "01"
        const val TYPE_FUNDS = 0
        const val TYPE_INCOME = 1
    }
}
