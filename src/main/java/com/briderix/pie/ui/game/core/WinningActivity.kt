package com.briderix.pie.ui.game.core

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.order.HistoryOrders
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.game.TimeUtil

/**
 * The user's winnings of today: every won order with its lottery, issue and win, and the total won.
 * While it shows, the app does not pop up the result of a settled bet (the user sees it here).
 */
class WinningActivity : BaseActivity() {

    private val adapter = ItemAdapter()
    private lateinit var total: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.game_plan_detail)
        total = findViewById(R.id.txt_title)
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        val today = TimeUtil.getsjctotime(TimeUtil.currentTime(), "yyyy-MM-dd")
        val req = HistoryOrders.Req("$today 00:00:00", "$today 23:59:59", 0, 5, 1, 100)
        RxUtils.applySchedulers(MyApp.appComponent.dataService().getHistoryOrders(req.toApiRequest()).flatMap { it.flatMap() })
            .subscribe({ orders ->
                val records = orders.pageRecords.records.orEmpty()
                adapter.setItems(records.map { WinRow(it) })
                total.text = "今日中奖 " + AmountFormatter.format(records.sumOf { it.profit + it.orderAmount })
            }, {
                it.printStackTrace()
                total.text = "今日中奖 加载失败"
            })
            .addTo(onDestroyComposite)
    }

    /** One won order: lottery and issue, and what it won. */
    private class WinRow(private val record: HistoryOrders.Record) : AdapterEntry() {
        override fun getLayout(): Int = R.layout.item_recent_award

        override fun bind(holder: ViewHolder) {
            holder.findView<TextView>(R.id.txt_issue).text = record.lotteryName + " " + record.issueNo
            holder.findView<TextView>(R.id.txt_numbers).text = AmountFormatter.format(record.profit + record.orderAmount)
        }
    }
}
