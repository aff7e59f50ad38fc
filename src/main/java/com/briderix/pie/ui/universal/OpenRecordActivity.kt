/*
 * Shows the latest draw of every lottery in a list built entirely in code, with an empty-state
 * label above a pull-to-refresh list. load() runs at creation and on each pull. It calls the data
 * service's suspend query in lifecycleScope and hands the records to RecordAdapter. A failed
 * status is shown in a dialog, and an exception as a toast. The refresh spinner is cleared in
 * every case. Tapping a row launches that lottery's game screen.
 */
package com.briderix.pie.ui.universal

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.openrecord.LastOpenNumberQueryReq
import com.briderix.pie.data.bean.openrecord.LastOpenNumberQueryResp
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.Navigator
import com.briderix.pie.utils.tools.DialogHelper
import kotlinx.coroutines.launch

/**
 * The draw results (开奖记录): the last drawn issue of every lottery with its numbers; pull to
 * reload, tap a lottery to play it.
 */
class OpenRecordActivity : BaseActivity() {

    /**
     * The adapter exists before the views, so onCreate can attach it to the list and load() can
     * fill it later.
     */
    private val adapter = RecordAdapter()
    private lateinit var refresh: SwipeRefreshLayout
    private lateinit var empty: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "开奖记录"
        // The empty label takes its own height, and the refresh area gets all the remaining height
        // through its zero height and weight 1.
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        empty = TextView(this).apply {
            text = "暂无开奖记录"
            gravity = Gravity.CENTER
            visibility = View.GONE
            setPadding(0, dp(24), 0, dp(24))
        }
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@OpenRecordActivity)
            adapter = this@OpenRecordActivity.adapter
        }
        refresh = SwipeRefreshLayout(this).apply {
            addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            setOnRefreshListener { load() }
        }
        // The shared refresh colours are applied before the first load shows the spinner.
        DialogHelper.applyRefreshColors(refresh)
        root.addView(empty, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        root.addView(refresh, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        load()
    }

    /**
     * Converts dp to pixels and truncates the result. For example, at density 2.75, dp(10) gives
     * 27.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    private fun load() {
        // The spinner is set here so both the first load and a pull show it. The finally block
        // clears it whether the call succeeds, fails or throws.
        refresh.isRefreshing = true
        // lifecycleScope ties the request to the activity, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            try {
                val response = MyApp.appComponent.dataService().queryAllLastIssueOpenNumber(LastOpenNumberQueryReq().toApiRequest())
                if (response.status()) {
                    // Null data counts as an empty list, which shows the empty label instead of a
                    // blank list.
                    val records = response.body.data ?: emptyList()
                    adapter.records = records
                    empty.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
                } else {
                    // On a failed status, the list keeps whatever it showed before.
                    DialogHelper.showMessageDialog(this@OpenRecordActivity, response.message())
                }
            } catch (e: Exception) {
                DialogHelper.toastError(e)
            } finally {
                refresh.isRefreshing = false
            }
        }
    }

    private inner class RecordAdapter : RecyclerView.Adapter<RecordHolder>() {
        /**
         * Each assignment replaces the whole list and redraws every row.
         */
        var records: List<LastOpenNumberQueryResp> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = records.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordHolder = RecordHolder(parent)

        override fun onBindViewHolder(holder: RecordHolder, position: Int) = holder.bind(records[position])
    }

    /**
     * Each row is a vertical LinearLayout built in code with the name, issue and numbers stacked.
     */
    private inner class RecordHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LinearLayout(parent.context)) {
        private val name = TextView(parent.context)
        private val issue = TextView(parent.context)
        private val numbers = TextView(parent.context)

        init {
            val row = itemView as LinearLayout
            row.orientation = LinearLayout.VERTICAL
            // The row is created without a parent, so it needs RecyclerView layout params: full
            // width, wrapped height.
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            row.setPadding(dp(16), dp(10), dp(16), dp(10))
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            name.setTextColor(Color.BLACK)
            issue.setTextColor(getColor(R.color.front_four))
            numbers.setTextColor(getColor(R.color.primary))
            numbers.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            row.addView(name)
            row.addView(issue)
            row.addView(numbers)
        }

        fun bind(record: LastOpenNumberQueryResp) {
            name.text = record.lotteryName
            // For issue 57 this reads 第57期, then two spaces, then the draw time.
            issue.text = "第${record.issue}期  ${record.openTime}"
            // A record with no numbers yet shows 等待开奖.
            numbers.text = record.openNumber.ifEmpty { "等待开奖" }
            // The listener is set on every bind, so a recycled row launches the lottery it now
            // shows and not the one it showed before.
            itemView.setOnClickListener {
                Navigator.launchGame(this@OpenRecordActivity, record.issue, record.lotteryId.toString(), false)
            }
        }
    }
}
