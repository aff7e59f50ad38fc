/*
 * Shows today's received VIP salary, three claim buttons and a paged list of past claims, all
 * built in a Column placed into activity_salary_vip. onCreate wires the list's page loader to the
 * view model, then starts the today amount and the first list load side by side, so a failure of
 * one does not stop the other. A claim shows the loading indicator, asks the server for salary
 * type 1, 2 or 3, and on success refreshes the shared user, the today label and the list. Every
 * subscription is added to onDestroyComposite.
 */
package com.briderix.pie.ui.sambo.goldenbutler

import android.os.Bundle
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.ui.sambo.Column
import com.briderix.pie.ui.sambo.RecordList
import com.briderix.pie.ui.sambo.RecordPage
import com.briderix.pie.ui.sambo.adapter.VipFljRecordItem
import com.briderix.pie.ui.sambo.recycler
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.sambo.showInLayout
import com.briderix.pie.utils.tools.DialogHelper

/**
 * The VIP salary (VIP 俸禄): what was received today, the day, week and month salary to claim (the
 * server checks the VIP level, the recharge and the bets asked for) and the salaries received so
 * far; the salary of each level opens in [SalaryExplainActivity]. Opened from the Mine tab, no
 * extras.
 */
class SalaryVipActivity : BaseActivity() {

    private val model: GoldenButlerViewModel by PresentationUtils.viewModel(GoldenButlerViewModel::class.java)
    /**
     * Assigned only after the layout is in place; the claim buttons reload it on success, which
     * works because taps are handled only after onCreate has returned.
     */
    private lateinit var records: RecordList
    private lateinit var today: android.widget.TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "VIP俸禄"
        val column = Column(this)
        today = column.text(size = 16f)
        // Each lambda passes the salary type the server expects, in button order: 1 day, 2 week, 3
        // month.
        column.buttons(
            "领取日俸禄" to { _ -> receive(1) },
            "领取周俸禄" to { _ -> receive(2) },
            "领取月俸禄" to { _ -> receive(3) }
        )
        column.button("俸禄说明") { Navigator.startActivity(this, SalaryExplainActivity::class.java) }
        column.text("领取记录", 16f)
        val (refresh, empty) = column.list("暂无领取记录")
        showInLayout(this, R.layout.activity_salary_vip, column)
        // Each server page becomes a RecordPage with the same pageNo and totalPage, each of its
        // records wrapped in a VipFljRecordItem.
        records = RecordList(refresh.recycler, refresh, empty, onDestroyComposite) { page ->
            model.queryVipSalaryRecord(page).map { RecordPage(it.pageNo, it.totalPage, it.records.map { r -> VipFljRecordItem(r) }) }
        }
        loadToday()
        records.reload()
    }

    private fun loadToday() {
        model.queryTodayReceiveAmount().subscribe({
            today.text = "今日已领取：" + AmountFormatter.format(it.todayReceiveAmount)
        }, { DialogHelper.toastError(it) }).addTo(onDestroyComposite)
    }

    private fun receive(salaryType: Int) {
        showLoading()
        model.receiveVipSalary(salaryType).subscribe({
            dismissLoading()
            // The server's answer text is shown when it has any; an empty answer falls back to
            // 领取成功.
            ToastUtils2.show(it.ifEmpty { "领取成功" })
            AppGlobals.refreshUser()
            loadToday()
            records.reload()
        }, {
            dismissLoading()
            DialogHelper.toastError(it)
        }).addTo(onDestroyComposite)
    }
}
