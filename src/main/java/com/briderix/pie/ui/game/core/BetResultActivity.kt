/*
 * Shows how the user's orders for one issue of one lottery turned out. onCreate binds the layout
 * and reads the issue and the lottery id from the intent extras. It then starts load, which
 * fetches today's orders and keeps those of that issue. Each kept order becomes a ResultRow, and
 * their profits are summed into the total and the title. The subscription is added to
 * onDestroyComposite, so it is disposed along with the page. The first button posts 129 on RxBus
 * and closes the page; any other click only closes it.
 */
package com.briderix.pie.ui.game.core

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.binding.BetResultBaseBinding
import com.briderix.pie.data.bean.order.HistoryOrders
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.IssueFormatter
import com.briderix.pie.ui.game.TimeUtil

/**
 * The result of the user's bets of one issue: the issue ("01") of the lottery ("02"), each order
 * with its state and win, and the total won or lost; the first button goes back to betting, the
 * second closes the page.
 */
class BetResultActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: BetResultBaseBinding
    private val adapter = ItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bet_result)
        binding.setBetResult(this)
        binding.firstButton.setOnClickListener(this)
        binding.secondButton.setOnClickListener(this)
        binding.rvResult.layoutManager = LinearLayoutManager(this)
        binding.rvResult.adapter = adapter
        // If the issue extra is missing it becomes empty, and the filter in load then keeps every
        // order of the day.
        val issue = intent.getStringExtra("01") ?: ""
        val lotteryId = intent.getIntExtra("02", 0)
        binding.issue.text = "第${IssueFormatter.format(issue)}期"
        load(issue, lotteryId)
    }

    private fun load(issue: String, lotteryId: Int) {
        // The query covers only the current day: the date string gets 00:00:00 and 23:59:59
        // appended, so orders placed on an earlier day never appear.
        val today = TimeUtil.getsjctotime(TimeUtil.currentTime(), "yyyy-MM-dd")
        val req = HistoryOrders.Req("$today 00:00:00", "$today 23:59:59", lotteryId, -1, 1, 100)
        RxUtils.applySchedulers(MyApp.appComponent.dataService().getHistoryOrders(req.toApiRequest()).flatMap { it.flatMap() })
            .subscribe({ orders ->
                val records = orders.pageRecords.records.orEmpty().filter { issue.isEmpty() || it.issueNo == issue }
                adapter.setItems(records.map { ResultRow(it) })
                val profit = records.sumOf { it.profit }
                binding.total.text = AmountFormatter.format(profit)
                // A total of exactly zero counts as no win: orders of +5 and -5 sum to 0 and show
                // the no-win title.
                binding.tvResultTitle.text = if (profit > 0) "恭喜中奖" else "未中奖"
            }, {
                it.printStackTrace()
                // On failure only the title changes; the list and the total keep what they showed
                // before.
                binding.tvResultTitle.text = "加载失败"
            })
            .addTo(onDestroyComposite)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.firstButton -> {
                RxBus.post(129)
                finish()
            }
            else -> finish()
        }
    }

    /** One order of the issue: its play and numbers, and its state and profit. */
    private class ResultRow(private val record: HistoryOrders.Record) : AdapterEntry() {
        override fun getLayout(): Int = R.layout.item_recent_award

        override fun bind(holder: ViewHolder) {
            // The first line joins the lottery's full name and the order's award items with a
            // space; the second joins the status name and the formatted profit.
            holder.findView<TextView>(R.id.txt_issue).text = record.fullName + " " + record.awardItems
            holder.findView<TextView>(R.id.txt_numbers).text =
                GameSettings.statusName(record.orderShowStatus) + " " + AmountFormatter.format(record.profit)
        }
    }
}
