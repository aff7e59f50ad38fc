/*
 * Shows wash-bet records with the total receivable wash amount, and lets the user claim the whole
 * amount or one record's amount. Pull-to-refresh, a daily noon timer and each successful claim all
 * go through loadData, which calls fetchData. fetchData runs two independent queries: the list
 * query fills the adapter through updateRecords, and the amount query sets the summary text and
 * the claim button. The view is inflated once and cached in reusedView, so listeners and the timer
 * are set up only on the first onCreateView. Subscriptions are added to onDestroyComposite, and
 * the timer is cancelled in onDestroy.
 */
package com.briderix.pie.ui.report

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.widget.AdapterItemListener
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.FragmentWashSearchBinding
import com.briderix.pie.data.bean.lottery.QueryWashBetListRecord
import com.briderix.pie.ui.report.item.WashBetItem
import com.briderix.pie.ui.report.model.AccountChangeViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.toastError
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import com.load.more.adapter.footer.helper.LoadMoreHelper
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.JvmStatic

/**
 * AdapterItemListener supplies apply(count), which toggles the empty-state text; OnPullListener
 * supplies onRefresh.
 */
class WashCodeSearchFragment : UniversalFragment(), AdapterItemListener, QMUIPullRefreshLayout.OnPullListener {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = WashCodeSearchFragment()
    }

    private val modelDelegate = PresentationUtils.viewModel(AccountChangeViewModel::class.java)
    private lateinit var binding: FragmentWashSearchBinding
    private val adapter = ItemAdapter()
    private var totalAmount = "0"
    /**
     * A java.util.Timer runs its tasks on its own background thread, not the main thread.
     */
    private var refreshTimer = Timer()
    /**
     * Used by the claim-all button. It stays "" until the amount query returns a positive total.
     */
    private var washAmount = ""

    /**
     * Decides whether updateRecords clears the adapter before adding items. loadData sets it to
     * true on every reload.
     */
    private var firstLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.setOnClickListener(this)
        adapter.setItemListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedState: Bundle?): View? {
        // A cached view skips this whole block, so the timer is scheduled only once per fragment
        // instance.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_wash_search, container)
            binding.refreshLayout.setOnPullListener(this)
            binding.editOk.setOnClickListener(this)
            binding.recycler.layoutManager = LinearLayoutManager(myActivity)
            binding.recycler.addItemDecoration(DividerBuilder.create(myActivity)
                .colorAndSize(R.color.divider, R.dimen.size_04dp)
                .withDefaults().build())
            binding.recycler.adapter = adapter
            //每日12点重新刷新可领洗码金订单
            val calendar = Calendar.getInstance()
            // Only hour, minute and second are set, so the date stays today. If noon has already
            // passed, Timer runs the first task at once and then repeats every 86,400,000 ms.
            calendar.set(Calendar.HOUR_OF_DAY, 12)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            //间隔时间一天
            refreshTimer.schedule(object : TimerTask() {
                override fun run() {
                    // loadData touches views, so it is posted to the main looper instead of
                    // running on the Timer thread.
                    Handler(Looper.getMainLooper()).post { loadData() }
                }
            }, calendar.time, (1000 * 60 * 60 * 24).toLong())
            reusedView = binding.root
        }
        return reusedView
    }

    @SuppressLint("CheckResult")
    private fun fetchData() {
        // This query and the amount query below run concurrently, with no ordering between them.
        model.queryWashBetList().subscribe({
            binding.refreshLayout.finishRefresh()
            if (it.status()) {
                val data = it.body.data
                if (null != data) {
                    updateRecords(data)
                }
            } else {
                ToastUtils2.show(it.message())
            }
        }, {
            // On failure the list is emptied and the refresh indicator is stopped.
            adapter.clear()
            binding.refreshLayout.finishRefresh()
            it.toastError()
        }).addTo(onDestroyComposite)
        val subscribe = model.queryReceivableWashBetAmount().subscribe({
            if (it.status()) {
                val data = it.body.data
                if (null != data) {
                    val totalReceivableWashBetAmount = data.totalReceivableWashBetAmount
                    // For example, "12.50" shows the total and enables the button, while "0" hides
                    // the summary and disables the button.
                    if (totalReceivableWashBetAmount!!.isNotEmpty() && totalReceivableWashBetAmount.toDouble() > 0) {
                        washAmount = totalReceivableWashBetAmount
                        binding.txtTitle.text = "可领取洗码金总额  $totalReceivableWashBetAmount"
                        totalAmount = totalReceivableWashBetAmount
                        binding.layoutReportSummary.visibility = View.VISIBLE
                        binding.editOk.isEnabled = totalReceivableWashBetAmount.toDouble() != 0.0
                    } else {
                        binding.txtTitle.text = "可领取洗码金总额  0.00"
                        binding.layoutReportSummary.visibility = View.GONE
                        binding.editOk.isEnabled = false
                    }
                }
            } else {
                binding.editOk.isEnabled = false
                ToastUtils2.show(it.message())
            }
        }, { binding.editOk.isEnabled = false })
        // Tied to onDestroyComposite so this subscription is disposed with the fragment; the list
        // query above is added to it as well.
        subscribe.addTo(onDestroyComposite)
    }

    private fun loadData() {
        lock = true
        firstLoad = true
        fetchData()
        // The loading footer is shown after the fetch has started. The results arrive later
        // through the subscriptions.
        LoadMoreHelper.showLoading(adapter)
    }

    @CallSuper
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        binding.refreshLayout.startRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view outlives onDestroyView because it is reused, so the timer is stopped only when
        // the fragment itself is destroyed.
        refreshTimer.cancel()
    }

    override fun onClick(view: View?) {
        // edit_ok claims the full total with empty ids. R.id.time clicks come from rows, and the
        // holder resolves the row's record, which supplies that record's thirdGameCode and amount.
        when (view!!.id) {
            R.id.edit_ok -> {
                receiveWash("", washAmount)
            }
            R.id.time -> {
                val holder = AdapterUtils.getHolder(view)
                val item = holder.getItem<WashBetItem>()
                receiveWash(item.record.thirdGameCode!!, item.record.washBetAmount.toString())
            }
        }
    }

    /**
     * ids is passed to receiveWashBet unchanged, and amount is used only in the success toast.
     */
    private fun receiveWash(ids: String, amount: String) {
        model.receiveWashBet(ids).subscribe({
            if (it.status()) {
                ToastUtils2.show("领取成功！您获得${amount}洗码金")
                // Broadcasts this code on RxBus after a successful claim, then reloads both
                // queries.
                RxBus.post(2001267)
                //领取成功后刷新洗码金订单
                loadData()
            } else {
                ToastUtils2.show(it.message())
            }
        }, {
            adapter.clear()
            binding.refreshLayout.finishRefresh()
            it.toastError()
        }).addTo(onDestroyComposite)
    }

    override fun onRefresh() {
        loadData()
    }

    /**
     * Pull movement offsets are ignored here; only onRefresh acts.
     */
    override fun onMoveTarget(offset: Int) {

    }

    override fun onMoveRefreshView(offset: Int) {

    }

    /**
     * Wraps each record in a WashBetItem and passes the items to setItems. apply then gets the
     * resulting count, so an empty response shows txtEmpty.
     */
    private fun updateRecords(list: List<QueryWashBetListRecord>) {
        if (firstLoad) {
            adapter.clear()
        }
        val result = ArrayList<WashBetItem>()
        for (bean in list) {
            result.add(WashBetItem(bean))
        }
        adapter.setItems(result.toList())
        apply(adapter.itemCount)
    }

    override fun apply(count: Int) {
        binding.txtEmpty.visibility = if (count > 0) View.GONE else View.VISIBLE
    }

    /**
     * Each access to model is resolved through modelDelegate.
     */
    private val model by modelDelegate

}
