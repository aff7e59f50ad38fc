/*
 * Shows one chase order: onCreate reads the order id from the arguments, actualLazyLoad fetches
 * the detail through ReportViewModel, and renderDetail fills the header fields and the per-issue
 * row list. Rows and the cancel button all report clicks to this fragment's onClick, which opens
 * an item's detail or tracks checked item ids in selectedIds. A batch cancel sends those ids with
 * detailId, which is captured from the last rendered detail, so it carries 0 until a load has
 * succeeded. After a successful cancel the selection is cleared, the user balance is updated and
 * the detail is reloaded. Every request shows the activity's loading indicator and is disposed
 * through onDestroyComposite.
 */
package com.briderix.pie.ui.report

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.LotteryOrderDetailBindingBase
import com.briderix.pie.data.bean.order.CancelOrderBatch
import com.briderix.pie.data.bean.order.ChaseOrderDetail
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.report.item.ChaseTrackItem
import com.briderix.pie.ui.report.model.ReportViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.DialogHelper

class TrackDetailsFragment : UniversalFragment() {
    override fun viewModelSource(): ViewModelSource {
        return ViewModelSource.NONE
    }

    companion object {
        @JvmStatic
        fun newInstance(chaseOrderId: Long): TrackDetailsFragment {
            return TrackDetailsFragment().apply {
                // The id is stored under the key "01", and onCreate reads it back with that same
                // key.
                arguments = Bundle().apply { putLong("01", chaseOrderId) }
            }
        }
    }

    private val model: ReportViewModel by PresentationUtils.viewModel(ReportViewModel::class.java)
    /**
     * A single adapter instance lives for the fragment's lifetime, and renderDetail clears and
     * refills it on each load.
     */
    private val adapter = ItemAdapter()

    private lateinit var binding: LotteryOrderDetailBindingBase

    private var chaseOrderId: Long = 0
    /**
     * Taken from the rendered detail's own id, not from chaseOrderId, and used as the first
     * argument of the batch cancel request.
     */
    private var detailId: Long = 0
    /**
     * Holds the ids of checked rows, kept in step with the checkboxes by onClick and cleared after
     * a successful cancel and in onDestroy.
     */
    val selectedIds: ArrayList<Long> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without arguments, chaseOrderId stays 0 and that value is what gets requested.
            chaseOrderId = it.getLong("01")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is built once and returned again on later calls, so the binding and the
        // listeners are set up only the first time.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_tracking_details, container)

            binding.recycler.layoutManager = LinearLayoutManager(myActivity)

            // Row clicks and the cancel button share this fragment as their listener, and onClick
            // tells them apart by view id.
            adapter.setOnClickListener(this)
            binding.cancel.setOnClickListener(this)

            binding.recycler.adapter = adapter

            reusedView = binding.root
        }

        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        binding.recycler.isFocusableInTouchMode = false
        // Loading is deferred to the lazy-load hook, so no request is made before it fires, and
        // binding is already set by onCreateView at that point.
        loadDetail()
    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.body_layout -> {
                // Maps the clicked view back to its view holder and from there to the bound
                // ChaseTrackItem.
                val holder = AdapterUtils.getHolder(v)
                val item = holder.getItem<ChaseTrackItem>()
                Navigator.toChaseBetDetail(this, item.orderItem.id)
            }

            R.id.checkbox -> {
                val holder = AdapterUtils.getHolder(v)
                val item = holder.getItem<ChaseTrackItem>()
                // The item's flag mirrors the checkbox, and the id is added only when the box is
                // checked.
                item.selected = (v as CheckBox).isChecked
                if (item.selected) {
                    selectedIds += item.orderItem.id
                } else {
                    if (selectedIds.contains(item.orderItem.id)) {
                        selectedIds.remove(item.orderItem.id)
                    }
                }
            }


            //点击撤单触发撤单
            R.id.ij -> {
                // With nothing selected the click sends no request.
                if (selectedIds.isNotEmpty()) {
                    cancelSelectedOrders()
                }
            }
        }
    }

    /**
     * 点击撤单触发撤单
     */
    private fun cancelSelectedOrders() {
        // The indicator is dismissed in both the result branch and the error branch, so it does
        // not stay visible after a failure.
        myActivity.showLoading()
        val disposable =
            model.getCancelOrderBatch(detailId, selectedIds).subscribe({ r: ApiResponse<CancelOrderBatch> ->
                if (r.status()) {
                    ToastUtils2.show("\u64a4\u5355\u6210\u529f")
                    // A successful response is expected to carry data, and a missing body data
                    // throws here.
                    AppGlobals.globe.updateUserBalance(r.body.data!!.userBalance)
                    selectedIds.clear()
                    // Reloading rebuilds every row from fresh data, so the list reflects the
                    // cancelled issues.
                    loadDetail()
                } else {
                    ToastUtils2.show(r.message())
                }
                // The selection is cleared only after a successful cancel. Otherwise the
                // selection is kept so it matches the checked rows.
                myActivity.dismissLoading()
            }) { t ->
                DialogHelper.toastError(t)
                myActivity.dismissLoading()
            }
        // Ties the subscription to onDestroyComposite, the same way loadDetail does.
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    override fun onDestroy() {
        super.onDestroy()
        selectedIds.clear()
    }

    private fun loadDetail() {
        myActivity.showLoading()
        val disposable = model.getChaseOrderDetail(chaseOrderId).subscribe({ response: ApiResponse<ChaseOrderDetail> ->
            if (response.code() == 1) {
                response.body.data?.let {
                    renderDetail(it)
                }
            }
            myActivity.dismissLoading()
        }) { t ->
            DialogHelper.toastError(t)
            myActivity.dismissLoading()
        }
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    private fun renderDetail(detail: ChaseOrderDetail) {
        // This assumes the detail has at least one chase item.
        // An empty list there throws here.
        if (!detail.chaseOrderItems[0].awardItems.isNullOrEmpty()) {
            // When the first item has award numbers they win over betNumber, and the same choice
            // is made below for lotteryNumbers.
            myActivity.setExtraData(detail.chaseOrderItems[0].awardItems!!)
        } else {
            myActivity.setExtraData(detail.betNumber)
        }

        // Captured here so that a later batch cancel targets this detail.
        detailId = detail.id
        binding.gameName.text = detail.lotteryName
        binding.playType.text = detail.fullName

        if (!detail.chaseOrderItems[0].awardItems.isNullOrEmpty()) {
            binding.lotteryNumbers.text = detail.chaseOrderItems[0].awardItems
        } else {
            binding.lotteryNumbers.text = detail.betNumber
        }

        // Every hyphen becomes a dot, so "a-b-c" is shown as "a.b.c".
        binding.time.text = detail.createTime.replace("-", ".")
        binding.id.text = detail.orderGroupNo
        // A clientType outside 1 to 4 leaves the icon background unchanged.
        when (detail.clientType) {
            1 -> {
                binding.clientTypeIcon.setBackgroundResource(R.drawable.img_android)

            }
            2 -> {
                binding.clientTypeIcon.setBackgroundResource(R.drawable.img_ios)

            }
            3 -> {
                binding.clientTypeIcon.setBackgroundResource(R.drawable.img_h5)
            }
            4 -> {
                binding.clientTypeIcon.setBackgroundResource(R.drawable.img_pc)
            }
        }
        when (detail.chaseStatus) {
            //追号状态 0 进行中 1 已完成
            0 -> {
                // The cancel button is visible only while the chase is in progress (status 0), and
                // a status other than 0 or 1 leaves it as it was.
                binding.cancel.visibility = View.VISIBLE
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_jinxing)
            }
            1 -> {
                binding.cancel.visibility = View.GONE
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_done)
            }
        }
        binding.playMoney.text = AmountFormatter.format(detail.totalOrderAmount)
        // 盈亏
        if (detail.totalProfit > 0) {
            // A profit of exactly zero matches neither branch, so the text color is left
            // untouched.
            binding.gotMoney.setTextColor(ResourceUtils.getColor(this, R.color.Red))
        } else if (detail.totalProfit < 0) {
            binding.gotMoney.setTextColor(ResourceUtils.getColor(this, R.color.account_change_lose))
        }
        // 返点
        binding.backPoint.text = AmountFormatter.format(detail.totalRebateAmount) + "(" + AmountFormatter.format(detail.totalRebateAmount)+"%)"
        //是否中奖后停止追号
        when (detail.isStopChaseWhenWinning) {
            0 -> binding.outGotStop.text = "\u5426"
            1 -> binding.outGotStop.text = "\u662f"
        }

        // An amount of exactly 0.0 shows "--" only when the chase is not in progress: profit 0.0
        // with status 1 gives "--", but with status 0 the zero is formatted; the same rule repeats
        // for the four amounts below.
        if (detail.totalProfit == 0.0 && detail.chaseStatus != 0) {
            binding.gotMoney.text = "--"
        } else {
            binding.gotMoney.text = AmountFormatter.format(detail.totalProfit)
        }

        if (detail.totalWinningAmount == 0.0 && detail.chaseStatus != 0) {
            binding.winMoney.text = "--"
        } else {
            binding.winMoney.text = AmountFormatter.format(detail.totalWinningAmount)
        }

        if (detail.settledTotalOrderAmount == 0.0 && detail.chaseStatus != 0) {
            binding.trackMoney.text = "--"
        } else {
            binding.trackMoney.text = AmountFormatter.format(detail.settledTotalOrderAmount)
        }
        if (detail.notSettledTotalOrderAmount == 0.0 && detail.chaseStatus != 0) {
            binding.notTrackMoney.text = "--"
        } else {
            binding.notTrackMoney.text = AmountFormatter.format(detail.notSettledTotalOrderAmount)
        }
        if (detail.cancelledTotalOrderAmount == 0.0 && detail.chaseStatus != 0) {
            binding.cancelMoney.text = "--"
        } else {
            binding.cancelMoney.text = AmountFormatter.format(detail.cancelledTotalOrderAmount)
        }

        // Shown as settled issues over total chase issues, so 3 settled out of 10 reads "3/10".
        binding.trackNumbers.text = detail.settledIssueCount.toString() + "/" + detail.chaseIssueCount.toString()
        val chaseOrderItems = detail.chaseOrderItems
        adapter.clear()
        val list = arrayListOf<ChaseTrackItem>()
        // Each order item is wrapped in a new ChaseTrackItem, so rows start from freshly built
        // items after every load.
        chaseOrderItems.forEach { list += ChaseTrackItem(it) }
        adapter.setItems(list.toList())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The detail is reloaded only when LoginChecker accepts this request and result code pair.
        if (LoginChecker.isOrderDetailResult(requestCode, resultCode)) {
            loadDetail()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
