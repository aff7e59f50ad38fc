/*
 * Shows one order's details and its per-issue odds rows, and lets the user cancel the order or
 * place it again. newInstance puts the order id in the arguments, and onCreate reads it back.
 * onCreateView builds the layout once and reuses it, and actualLazyLoad starts loadOrderDetail.
 * That load fetches the detail and the odds list as a pair. applyOrderDetail runs first: it fills
 * the header views and stores detailId, playName, rebateRate and oddsLevels, which applyOdds then
 * reads to build the list rows. Cancel and reorder both send detailId, so they depend on a detail
 * having loaded, and each closes the screen with a result intent on success.
 */
package com.briderix.pie.ui.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.common.toAmountString
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.arch.rx.addTo
import com.briderix.arch.common.ResourceUtils
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.BuyLogTrackingBaseBinding
import com.briderix.pie.data.bean.lottery.QueryOddsByPlayId
import com.briderix.pie.data.bean.order.AddOrderAgain
import com.briderix.pie.data.bean.order.CancelOrder
import com.briderix.pie.data.bean.order.OrderDetail
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.model.OpenNumberModel
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.report.item.LotteryDetailItem
import com.briderix.pie.ui.report.model.ReportViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.DialogHelper
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_buy_tracking_details.*

class BuyTrackDetailsFragment : UniversalFragment() {

    private lateinit var binding: BuyLogTrackingBaseBinding
    // Order id from the arguments; it is the key used to fetch the detail, while cancel and
    // reorder use detailId instead.
    private var orderId: Long = 0

    //订单详情
    private var detailId: Long = 0  //订单ID
    // Copied from the loaded detail and passed unchanged into every odds row.
    private var rebateRate: Double = 0.toDouble()

    private val model: ReportViewModel by PresentationUtils.viewModel(ReportViewModel::class.java)

    override fun viewModelSource(): ViewModelSource {
        return ViewModelSource.NONE
    }

    // Single adapter bound to the list once in onCreateView; applyOdds replaces its whole content
    // on each load.
    private val adapter = ItemAdapter()
    private var playName = ""
    // Prize levels split from the detail; when this stays empty, every odds row gets the label
    // "-".
    private var oddsLevels = listOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the key written by newInstance; without arguments orderId stays 0.
            orderId = it.getLong("01")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view is inflated only on the first call, so the listeners and adapter are attached
        // once and later calls return the same root.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_buy_tracking_details, container)
            binding.recycler.layoutManager = LinearLayoutManager(myActivity)
            binding.recycler.adapter = adapter

            binding.conform.setOnClickListener(this)
            binding.cancel.setOnClickListener(this)
            reusedView = binding.root
        }

        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // Each call reloads the detail from the server, replacing the header values and the list
        // rows.
        binding.recycler.isFocusableInTouchMode = false
        loadOrderDetail()
    }


    override fun onClick(v: View?) {
        // The id is read through a non-null assertion, so a null view would throw here.
        when (v!!.id) {
            R.id.cancel -> {
                cancelOrder()
            }
            R.id.conform -> {
                reorder()
            }
            else -> {
            }
        }
    }


    // Cancels the order using detailId, the id from the loaded detail, not the orderId argument.
    // On success it refreshes the game numbers and balance, then closes with result extra 1024.
    // Loading is dismissed on every path.
    private fun cancelOrder() {
        myActivity.showLoading()
        val disposable =
            this.model.getCancelOrder(
                detailId
            )
                .subscribe(
                    Consumer<ApiResponse<CancelOrder>> {
                        if (it.status()) {
                            ToastUtils2.show("撤单成功")
                            GameSettings.onOrdersChanged()
                            // The new balance is taken from the response body and pushed to the
                            // global user state before the screen closes.
                            AppGlobals.globe.updateUserBalance(it.body.data!!.userBalance)
                            val intent = Intent()
                            intent.putExtra("01", 1024)
                            // The result intent carries the integer 1024 under key "01", so the
                            // caller can tell a cancel apart from the "Refresh" string that
                            // reorder sends.
                            com.briderix.arch.presentation.Navigator.finishWithResult(myActivity as Activity, intent)
                        } else {
                            ToastUtils2.show(it.message())
                        }
                        myActivity.dismissLoading()
                    },
                    Consumer<Throwable> {
                        DialogHelper.toastError(it)
                        myActivity.dismissLoading()
                    })
        // Tied to onDestroyComposite so the request's callbacks are disposed with the fragment.
        disposable.addTo(onDestroyComposite)
    }

    // Places the same order again by detailId. On success it closes with result extra "Refresh".
    // Loading is dismissed on both success and error.
    private fun reorder() {
        myActivity.showLoading()
        val disposable =
            this.model
                .getAddOrderAgain(detailId)
                .subscribe(
                    Consumer<ApiResponse<AddOrderAgain>> {
                        if (it.status()) {
                            ToastUtils2.show("再次下注成功")
                            GameSettings.onOrdersChanged()
                            AppGlobals.globe.updateUserBalance(it.body.data!!.userBalance)
                            val intent = Intent()
                            intent.putExtra("01", "Refresh")
                            com.briderix.arch.presentation.Navigator.finishWithResult(myActivity as Activity, intent)
                        } else {
                            ToastUtils2.show(it.message())
                        }
                        myActivity.dismissLoading()
                    },
                    Consumer<Throwable> {
                        DialogHelper.toastError(it)
                        myActivity.dismissLoading()
                    })
        disposable.addTo(onDestroyComposite)
    }

    private fun loadOrderDetail() {
        myActivity.showLoading()
        // Returns the detail and the odds list together as a Pair, so a single callback fills both
        // the header and the list.
        val disposable = this.model.getOrderDetailAll(orderId, 0, 0)
            .subscribe(
                Consumer<Pair<OrderDetail, List<QueryOddsByPlayId>>> {
                    // applyOrderDetail must run before applyOdds, because applyOdds reads the
                    // playName, rebateRate and oddsLevels that it sets.
                    it?.first?.let {
                        applyOrderDetail(it)  //订单详情
                    }
                    if (it != null && null != it.second) {
                        applyOdds(it.second!!, it.first.isFloatOddsEnabled, it.first.orderShowStatus)  //追号详情
                    }
                    // The content layout is shown only after a successful load; on error it keeps
                    // its previous visibility.
                    binding.layout.visibility = View.VISIBLE
                    myActivity.dismissLoading()
                },
                Consumer<Throwable> {
                    DialogHelper.toastError(it)
                    myActivity.dismissLoading()
                }
            )
        disposable.addTo(onDestroyComposite)
    }


    private fun applyOdds(oddsList: List<QueryOddsByPlayId>, floatOddsEnabled: Int, status: Int) {
        // Each odds entry gets the order's float-odds flag and display status, which the row items
        // can then read.
        oddsList.forEach { odds ->
            odds.floatOddsEnabled = floatOddsEnabled
            odds.orderShowStatus = status
        }
        val items = mutableListOf<LotteryDetailItem>()
        // Levels pair with rows by index, and rows past the end get "0". Example: levels
        // ["1800","900"] with three odds give the labels "1800", "900", "0".
        if (!oddsLevels.isNullOrEmpty()) {
            oddsList.indices.mapTo(items) {
                when {
                    it < oddsLevels.size -> LotteryDetailItem(oddsList[it], playName, rebateRate, oddsLevels[it])
                    else -> LotteryDetailItem(oddsList[it], playName, rebateRate, "0")
                }
            }
        } else {
            oddsList.mapTo(items) {
                LotteryDetailItem(it, playName, rebateRate, "-")
            }
        }

        // Replaces all rows at once instead of appending to them.
        adapter.setItems(items.toList())
    }

    private fun applyOrderDetail(item: OrderDetail) {
        // The final status check at the end of this method sets the cancel button's visibility
        // again, so that check decides whether the button shows.
        if (item.isAllowCancel == 0) {
            binding.cancel.visibility = View.INVISIBLE
        }//隐藏撤单
        // Kept for cancelOrder and reorder, which send this id rather than orderId.
        detailId = item.id
        this.playName = item.playName
        this.rebateRate = item.rebateRate
        //获取奖级
        if (!(if (item.isFloatOddsEnabled == 1) item.winOddsLevel else item.winLevel).isNullOrEmpty()) {
            // oddsLevels is only replaced when the levels in use (winOddsLevel with float odds on,
            // else winLevel) are non-empty. Otherwise levels from an earlier load are kept.
            this.oddsLevels = if (item.isFloatOddsEnabled == 1) {
                // Levels are separated by "$"; for example "1800$900" splits into ["1800","900"].
                item.winOddsLevel!!.split("$")
            } else {
                item.winLevel!!.split("$")
            }
        }
        binding.gameName.text = item.lotteryName
        binding.issue.text = item.issueNo + "期"
        binding.playType.text = item.fullName
        // Award items are shown in place of the bet number whenever they are non-empty.
        if (item.awardItems.isNullOrEmpty()) {
            binding.lotteryNumbers.text =item.betNumber
        } else {
            binding.lotteryNumbers.text =item.awardItems
        }

        if (item.awardItems.length > 0) {
            // The same choice, award items first and otherwise the bet number, is handed to the
            // host activity as extraData.
            myActivity.extraData = item.awardItems
        } else {
            myActivity.extraData = item.betNumber
        }

        if (!item.openNumber.isNullOrEmpty()) {
            // 开奖号码
            val openNumberModel = item.openNumber
            // The open number string is split into single numbers, and each one is paired with the
            // lottery category so the number cells can render it.
            val openList = NumberUtils.splitNumbers(openNumberModel)
            val openNumberList = openList.map { OpenNumberModel(item.categoryId, it) }
            binding.recyclerLotteryNumbers.layoutManager = FlexboxLayoutManager(activity)
            binding.recyclerLotteryNumbers.setup {
                addType<OpenNumberModel>(R.layout.item_open_number)
            }.models = openNumberList

            // Categories 20 and 16 leave the result text as it was; all others show the extra
            // contents joined with commas.
            if (item.categoryId != 20 && item.categoryId != 16) {
                binding.resultNumbers.text = item.additionalInfo?.contents?.joinToString()
            }
            // The rebate is shown as amount(rate%), and only when an open number exists.
            binding.backPoint.text = item.rebateAmount.toAmountString() + "(" + item.rebateRate.toAmountString() + "%)"
        }
        //客户端
        when (item.clientType) {
            // Client types 1 to 4 pick the platform icon; any other value leaves the icon
            // unchanged.
            1 ->
                binding.clientIcon.setBackgroundResource(R.drawable.img_android)
            2 ->
                binding.clientIcon.setBackgroundResource(R.drawable.img_ios)
            3 ->
                binding.clientIcon.setBackgroundResource(R.drawable.img_h5)
            4 ->
            binding.clientIcon.setBackgroundResource(R.drawable.img_pc)
        }
        // Every "-" in the creation time becomes ".".
        binding.time.text = item.createTime.replace("-", ".")
        binding.id.text = item.orderNo
        // This text is overwritten a few lines below by the order type and unit price, so the open
        // number does not stay in this view.
        binding.model.text = item.openNumber
        val level = com.briderix.pie.ui.game.formatUnitPrice(item.unitPrice)
        val orderType = when (item.orderType) {
            0 ->
                "普通"
            1 ->
                "追号"
            else -> ""
        }
        binding.model.text = "$orderType，$level"
        // For example, 3 bets at 2 times read "3注，2倍".
        binding.multiples.text = item.betCount.toString() + "注，" + item.betTimes + "倍"
        binding.playMoney.text = item.orderAmount.toAmountString()

        // A profit of exactly zero leaves the text colour unchanged.
        if (item.profit > 0) {
            binding.resultMoney.setTextColor(ResourceUtils.getColor(this, R.color.Red))
        } else if (item.profit < 0) {
            binding.resultMoney.setTextColor(ResourceUtils.getColor(this, R.color.account_change_lose))
        }
        when {
            // A zero profit shows "--" rather than a formatted zero, unless the status check below
            // overrides it.
            item.profit == 0.0 -> {
                binding.resultMoney.text = "--"
            }
            else -> {
                binding.resultMoney.text = item.profit.toAmountString()
            }
        }

        when {
            item.winAmount == 0.0 -> {
                binding.gotMoney.text = "--"
            }
            else -> {
                // Only a non-zero win amount is formatted and shown in red.
                binding.gotMoney.text = item.winAmount.toAmountString()
                binding.gotMoney.setTextColor(ResourceUtils.getColor(this, R.color.Red))
            }
        }

        when (item.orderShowStatus) {
            // For these statuses the amounts are always written out in full, replacing any "--"
            // set above; for example, a zero profit with status 12 shows the formatted zero.
            12, 13, 17, 18 -> {
                binding.gotMoney.text = item.winAmount.toAmountString()
                binding.resultMoney.text = item.profit.toAmountString()
            }
            else -> {
            }
        }

        // Values other than 0 or 1 leave the previous text.
        when (item.isStopChaseWhenWinning) {
            0 ->
                binding.ifGotStop.text ="否"
            1 ->
                binding.ifGotStop.text ="是"
        }

        when (item.isStopChaseWhenJumping) {
            0 ->
                binding.outGotStop.text ="否"

            1 ->
                binding.outGotStop.text ="是"
        }


        // Shown as position/total; for example, sortOrder 2 of 5 issues reads "2/5".
        binding.tracking.text = item.chaseSortOrder.toString() + "/" + item.chaseIssueCount.toString()

        // Statuses 10 to 19 each map to one icon; any other value keeps the current background.
        when (item.orderShowStatus) {
            10 ->
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_weikaijiang)
            11 ->
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_zh_progress)
            12 ->
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_weizhongjiang)
            13 ->
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_zh_weizhong)
            14 ->
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_cd_zd)
            15 ->
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_cd_system)
            16 ->
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_zj_stop)
            17 ->
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_zhongjiang)
            18 ->
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_zh_win)

            19 ->
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_inhandle)
            else ->
                {}
        }
        // Cancel is visible only while the status is 11, and this overrides the isAllowCancel
        // check at the start of this method.
        if (item.orderShowStatus == 11) {
            binding.cancel.visibility = View.VISIBLE
        } else {
            binding.cancel.visibility = View.GONE
        }
    }

    // Only delegates to the superclass; the reused view and the disposables are not touched here.
    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {

        /**
         * Stores orderId under key "01", which onCreate reads back.
         */
        @JvmStatic
        fun newInstance(orderId: Long) =
            BuyTrackDetailsFragment()
                .apply {
                    arguments = Bundle().apply {
                        putLong("01", orderId)
                    }
                }
    }
}
