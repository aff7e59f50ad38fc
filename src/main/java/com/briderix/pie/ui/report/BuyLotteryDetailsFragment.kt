/*
 * Shows the details of one lottery bet order and lets the user cancel it or share it. The order
 * id, the bottom-bar flag and the issue id come in through the arguments. On lazy load the
 * fragment asks ReportViewModel for the order detail and its odds list together. showOrderDetail
 * fills the header, the drawn numbers, the amounts and the status icon, and it sets fullName,
 * rebateRate and winLevels. updateOddsAdapter then reads those fields to build one row per odds
 * entry, so the two calls must run in that order. Bus events either show a toast for the current
 * user or finish the host activity.
 */
package com.briderix.pie.ui.report

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.iterator
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.common.toAmountString
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.common.ResourceUtils
import com.briderix.domain.enties.ShareOrder
import com.briderix.domain.enties.ShareOrderResult
import com.briderix.pie.R
import com.briderix.pie.base.globe
import com.briderix.pie.data.bean.Cmd1002
import com.briderix.pie.data.bean.lottery.QueryOddsByPlayId
import com.briderix.pie.data.bean.order.OrderDetail
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.binding.BuyLogDetailBaseBinding
import com.briderix.pie.ui.common.LoginChecker.isCurrentUser
import com.briderix.pie.ui.common.toNumberList
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.append.AppendActivity
import com.briderix.pie.ui.game.formatUnitPrice
import com.briderix.pie.ui.report.item.LotteryDetailItem
import com.briderix.pie.ui.report.model.ReportViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.zygote.main.OpenRecordFragment
import com.briderix.pie.ui.zygote.main.item.LiuHeNumberItem
import com.briderix.pie.ui.zygote.main.item.LiuHeSeparatorItem
import com.briderix.pie.ui.zygote.main.item.LiuHeSpecialNumberItem
import com.briderix.pie.utils.tools.showChoiceDialog
import com.briderix.pie.utils.tools.showConfirmDialog
import com.briderix.arch.common.toast.toast

import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import kotlinx.android.synthetic.main.fragment_buy_lottery_details.*

class BuyLotteryDetailsFragment : UniversalFragment() {

    // Supplies the order-detail, cancel and share-to-chat calls used below.
    private val model: ReportViewModel by PresentationUtils.viewModel(ReportViewModel::class.java)
    // Created once and attached in onCreateView; each load replaces all of its rows through
    // setItems.
    private val adapter = ItemAdapter()
    private lateinit var binding: BuyLogDetailBaseBinding
    // Read from argument "01"; it stays 0 if the fragment has no arguments.
    private var orderId = 0L
    // When true, the bottom layout is hidden and the detail is requested with isBackQuery set to
    // 1.
    private var hideBottomLayout: Boolean = false
    // True only when the loaded detail's isFloatOddsEnabled equals 1.
    private var floatOddsEnabled: Boolean = false
    private var issueId = 0L
    // Copied from the detail in showOrderDetail and passed into every LotteryDetailItem, so it
    // must be set before updateOddsAdapter runs.
    private var fullName: String = ""
    private var rebateRate: Double = 0.0
    // Both share objects stay null until a load succeeds, so the share buttons do nothing before
    // then.
    private var shareOrder: ShareOrder? = null
    private var shareOrderResult: ShareOrderResult? = null
    private var playId = 0
    // Built by splitting a level string on "$", so "100$20" gives ["100", "20"]. It keeps its
    // previous value when the chosen level string is null or empty.
    private var winLevels = listOf<String>()
    private var lotteryId = 0
    private var openNumberEmpty: Boolean = false

    companion object {
        /**
         * Stores the values under keys "01", "02" and "03"; onCreate reads them back under the
         * same keys.
         */
        @JvmStatic
        fun newInstance(fastOrderId: Long, hideBottomLayout: Boolean, issueId: Long): BuyLotteryDetailsFragment {
            val fragment = BuyLotteryDetailsFragment()
            val bundle = Bundle()
            bundle.putLong("01", fastOrderId)
            bundle.putBoolean("02", hideBottomLayout)
            bundle.putLong("03", issueId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, the fields keep their defaults of 0 and false.
        arguments?.run {
            orderId = getLong("01")
            hideBottomLayout = getBoolean("02")
            issueId = getLong("03")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation and listener setup happen only the first time; later calls return the cached
        // view, so binding always refers to the first inflation.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_buy_lottery_details, container) as BuyLogDetailBaseBinding

            binding.recycler.layoutManager = LinearLayoutManager(myActivity)
            binding.recycler.adapter = adapter
            // The fragment is the click listener for all four buttons, and onClick routes by view
            // id.
            binding.cancel.setOnClickListener(this)
            binding.conform.setOnClickListener(this)
            binding.share.setOnClickListener(this)
            binding.shareResult.setOnClickListener(this)
            // The values, the odds list and the buttons can be taller than a small screen: the page scrolls.
            reusedView = NestedScrollView(inflater.context).apply { isFillViewport = true; addView(binding.root) }
        }
        return reusedView
    }

    // Runs when UniversalFragment decides to load lazily; it hides the bottom bar if asked and
    // then starts the request.
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // Stops the nested list from taking focus on touch.
        binding.recycler.isFocusableInTouchMode = false
        if (hideBottomLayout) {
            binding.bottomLayout.visibility = View.GONE
        }
        loadOrderDetail()
    }

    override fun onClick(v: View?) {
        // v!! throws if the framework passes a null view.
        when (v!!.id) {
            // The cancel request is sent only after the user confirms the dialog.
            R.id.cancel -> //确定撤单
            requireActivity().showConfirmDialog("确定要撤单吗?", View.OnClickListener {
                requestCancelOrder()
            })
            // Hands the loaded order to AppendActivity through startShareToChat.
            R.id.conform -> startShareToChat()
            R.id.share -> {
                // canShare is given the order total, which is null until the detail has loaded.
                if (GameSettings.canShare(shareOrder?.totalOrderAmount)) {
                    myActivity.showChoiceDialog("是否分享订单到聊天室？", null, View.OnClickListener {
                        shareOrder?.let(model::shareOrderToChat)
                    })
                }
            }
            R.id.shareResult -> {
                if (GameSettings.canShare(shareOrder?.totalOrderAmount)) {
                    myActivity.showChoiceDialog("是否要分享结果到聊天室？", null, View.OnClickListener {
                        shareOrderResult?.let(model::shareResultToChat)
                    })
                }
            }
        }
    }
    // Codes 1011 and 1004 cast the payload to MqttResponse<Cmd1002> and show a toast only when its
    // userId matches the logged-in user. Code 128 closes the host activity.
    override fun onRxBus(event: RxBus.BusEvent) {
        when (event.code) {
            1011 -> {
                val data = (event.data as MqttResponse<Cmd1002>).body.data
                if (data != null && isCurrentUser(data.userId.toLong())) {
                    ToastUtils2.show("")
                }
            }
            1004 -> {
                val data = (event.data as MqttResponse<Cmd1002>).body.data
                if (data != null && isCurrentUser(data.userId.toLong())) {
                    ToastUtils2.show("")
                }
            }
            128 -> myActivity.finish()
        }
    }

    // Does nothing if no order has loaded yet. Otherwise it stores the order on globe and starts
    // AppendActivity with flag "01" set to true and request code 1027.
    private fun startShareToChat() {
        shareOrder?.let {
            globe.setShareOrder(it)
            val bundle = Bundle()
            bundle.putBoolean("01", true)
            Navigator.startForResult(myActivity, AppendActivity::class.java, 1027, bundle)
        }
    }

    // On a successful status, it refreshes order state, updates the balance from the response and
    // finishes with the "01" extra set to "Refresh", so the caller can reload. On failure it shows
    // the server message. Loading is dismissed on the success, failure and error paths alike. The
    // subscription belongs to onDestroyComposite.
    private fun requestCancelOrder() {
        myActivity.showLoading()
        model.getCancelOrder(orderId)
                .subscribe({
                    if (it.status()) {
                        ToastUtils2.show("")
                        GameSettings.onOrdersChanged()
                        globe.updateUserBalance(it.body.data!!.userBalance)
                        val intent = Intent()
                        intent.putExtra("01", "Refresh")
                        Navigator.finishWithResult(myActivity, intent)
                    } else {
                        ToastUtils2.show(it.message())
                    }
                    myActivity.dismissLoading()
                }, {
                    it.toast()
                    myActivity.dismissLoading()
                })
                .addTo(onDestroyComposite)
    }

    override fun viewModelSource(): ViewModelSource {
        return ViewModelSource.NONE
    }

    private fun loadOrderDetail() {
        // The flag is 1 when the bottom bar is hidden and 0 otherwise.
        val isBackQuery: Int = if (hideBottomLayout) {
            1
        } else {
            0
        }
        // The result is a pair: first is the OrderDetail, second is the odds list for the play.
        model.getOrderDetailAll(orderId, isBackQuery, issueId)
                .subscribe({ it ->
                    shareOrder = it.first.toShareOrder()
                    floatOddsEnabled = it.first.isFloatOddsEnabled == 1
                    shareOrderResult = it.first.toShareOrderResult()
                    openNumberEmpty = it.first.openNumber.isEmpty()
                    playId = it.first.playId.toInt()
                    lotteryId = it.first.lotteryId.toInt()
                    // Must run before updateOddsAdapter, which reads fullName, rebateRate and
                    // winLevels that this call sets.
                    showOrderDetail(it.first)
                    updateOddsAdapter(it.second, it.first.isFloatOddsEnabled, it.first.orderShowStatus)
                    // The content stays hidden until the data arrives; on error only the loading
                    // indicator is dismissed.
                    binding.layout.visibility = View.VISIBLE
                    myActivity.dismissLoading()
                }, { e ->
                    myActivity.dismissLoading()
                })
                .addTo(onDestroyComposite)
    }

    // First copies the order's float-odds flag and show status into every odds entry, changing
    // those objects. Each row then gets the win level at the same index, "0" past the end of
    // winLevels, or "-" when no level string was loaded. For example, three entries with winLevels
    // ["5", "2"] get "5", "2" and "0".
    private fun updateOddsAdapter(oddsList: List<QueryOddsByPlayId>, isFloatOddsEnabled: Int, orderShowStatus: Int) {
        oddsList.forEach {
            it.isFloatOddsEnabled = isFloatOddsEnabled
            it.orderShowStatus = orderShowStatus
        }
        val delegates = ArrayList<AdapterEntry>()
        if (!winLevels.isNullOrEmpty()) {
            oddsList.forEachIndexed { index, it ->
                if (index < winLevels.size) {
                    delegates.add(
                            LotteryDetailItem(
                                    it,
                                    fullName,
                                    rebateRate,
                                    winLevels.get(index)
                            )
                    )
                } else {
                    delegates.add(
                            LotteryDetailItem(
                                    it,
                                    fullName,
                                    rebateRate,
                                    "0"
                            )
                    )
                }
            }
        } else {
            oddsList.forEach {
                delegates.add(LotteryDetailItem(it, fullName, rebateRate, "-"))
            }
        }
        // Replaces all previous rows with the new list.
        adapter.setItems(delegates.toList())
    }

    private fun showOrderDetail(detail: OrderDetail) {
        // The award-odds label is shown only for float-odds orders.
        if (detail.isFloatOddsEnabled == 1) {
            binding.tvAwardOdd.visibility = View.VISIBLE

        } else {
            binding.tvAwardOdd.visibility = View.GONE
        }
        fullName = detail.fullName
        rebateRate = detail.rebateRate
        // Picks winOddsLevel for float-odds orders and winLevel otherwise, and splits it only when
        // it is non-empty.
        if (!(if (detail.isFloatOddsEnabled == 1) detail.winOddsLevel else detail.winLevel).isNullOrEmpty()) {
            winLevels = if (detail.isFloatOddsEnabled == 1) {
                detail.winOddsLevel!!.split("$")
            } else {
                detail.winLevel!!.split("$")
            }
        }
        binding.gameName.text = detail.lotteryName
        binding.issue.text = "${detail.issueNo}"
        binding.playType.text = "${detail.fullName}"

        // Award items take priority over the raw bet number, both for display and for the host's
        // extra data.
        if (detail.awardItems.isEmpty()) {
            binding.lotteryNumbers.text = detail.betNumber
        } else {
            binding.lotteryNumbers.text = detail.awardItems
        }

        if (detail.awardItems.isNotEmpty()) {
            myActivity.setExtraData(detail.awardItems)
        } else {
            myActivity.setExtraData(detail.betNumber)
        }

        // The drawn-number block, the result text and the rebate text are set only when open
        // numbers exist.
        if (detail.openNumber.isNotEmpty()) {
            // Categories 5 and 18 use a ten-column vertical grid; every other category uses a
            // single horizontal row.
            if (detail.categoryId == 5 || detail.categoryId == 18) {
                binding.recyclerLotteryNumbers.layoutManager = GridLayoutManager(activity, 10, GridLayoutManager.VERTICAL, false)
            } else {
                binding.recyclerLotteryNumbers.layoutManager = GridLayoutManager(activity, 1, GridLayoutManager.HORIZONTAL, false)
            }
            val groupAdapter = GroupAdapter<GroupieViewHolder>()
            binding.recyclerLotteryNumbers.adapter = groupAdapter

            // The listener removes itself on the first layout change, so the scaling runs once.
            // Categories 20, 16, 5 and 18 keep full size. In other categories each child laid out
            // at that moment is shrunk to 0.8.
            binding.recyclerLotteryNumbers.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    // 按比例缩放单个开奖号码
                    fun scaleNumber(child: View, scale: Float) {
                        child.scaleX = scale
                        child.scaleY = scale
                    }
                    if (detail.categoryId == 20 || detail.categoryId == 16 || detail.categoryId == 5 || detail.categoryId == 18) return
                    for (child in binding.recyclerLotteryNumbers) {
                        scaleNumber(child, 0.8f)
                    }
                }
            })

            when {
                // The last open number becomes the special item and the rest become normal items.
                // Contents are paired by index only when the two lists have the same length.
                // openNums must not be empty, because last() throws on an empty list.
                detail.categoryId == 20 || detail.categoryId == 16 -> {
                    //六合彩的特殊处理方式
                    val openNums = detail.openNumber.toNumberList()
                    val addNumItemList = ArrayList<Group>()
                    // 开奖号和附加信息内容长度可能不一致
                    val contents = detail.additionalInfo?.contents
                    if (contents != null && openNums.size == contents.size) {
                        val numList = openNums.dropLast(1)

                        numList.indices.forEach {
                            addNumItemList.add(LiuHeNumberItem(detail.createTime, numList[it], contents[it], R.layout.item_liu_he_number_small))
                        }
                        addNumItemList.add(LiuHeSpecialNumberItem(detail.createTime, openNums.last(), contents.last(), R.layout.item_liu_he_number_special_small))
                    } else {
                        val numList = openNums.dropLast(1)
                        addNumItemList.addAll(numList.map { LiuHeNumberItem(detail.createTime, it, layoutRes = R.layout.item_liu_he_number_small) })
                        addNumItemList.add(LiuHeSpecialNumberItem(detail.createTime, openNums.last(), layoutRes = R.layout.item_liu_he_number_special_small))
                    }
                    // Inserts the separator at position 6. With seven numbers, positions 0–5 hold
                    // normal items and the special item moves to 7. The list must already hold at
                    // least six items, or ArrayList.add throws.
                    addNumItemList.add(6, LiuHeSeparatorItem())
                    groupAdapter.addAll(addNumItemList)
                }
                else -> {
                    // Other categories get their items from
                    // OpenRecordFragment.buildOpenNumberItems.
                    val normalItem = OpenRecordFragment.buildOpenNumberItems(detail.openNumber, detail.categoryId)
                    groupAdapter.addAll(normalItem)
                }
            }


            // The result text is visible only when the additional contents are non-empty and the
            // category is neither 20 nor 16.
            binding.resultNumbers.visibility = if (detail.additionalInfo?.contents.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (detail.categoryId == 20 || detail.categoryId == 16) {
                //六合彩的特殊处理方式
                binding.resultNumbers.visibility = View.GONE
            }
            if (detail.additionalInfo?.contents?.isEmpty() == true) {
                binding.resultNumbers.text = detail.additionalInfo?.contents?.joinToString("").toString()
            } else {
                // For example, typeName "X" with contents ["a", "b"] shows "X：ab".
                binding.resultNumbers.text = "${detail.additionalInfo?.typeName}：${detail.additionalInfo?.contents?.joinToString("")}"
            }

            // Shown as amount followed by the rate in brackets with a percent sign.
            binding.backPoint.text = "${detail.rebateAmount.toAmountString()}(${detail.rebateRate.toAmountString()}%)"
        }
        // Dashes in createTime become dots, so yyyy-MM-dd displays as yyyy.MM.dd.
        binding.time.text = detail.createTime.replace("-", ".")
        // Client types 1 to 4 choose the platform icon; any other value leaves the icon unchanged.
        when (detail.clientType) {
            1 -> {
                binding.clientIcon.setBackgroundResource(R.drawable.img_android)
            }
            2 -> {
                binding.clientIcon.setBackgroundResource(R.drawable.img_ios)
            }
            3 -> {
                binding.clientIcon.setBackgroundResource(R.drawable.img_h5)
            }
            4 -> {
                binding.clientIcon.setBackgroundResource(R.drawable.img_pc)
            }
        }
        binding.id.text = "${detail.orderNo}"
        binding.model.text = "${detail.openNumber}"
        val unitPrice = formatUnitPrice(detail.unitPrice)
        // Every branch yields an empty prefix, so the model field shows only the unit price. Type
        // 1 also retitles the host toolbar to the track-details string.
        val text = when (detail.orderType) {
            0 -> {
                ""
            }
            1 -> {
                myActivity.binding.layoutToolbar.txtToolbarTitle.setText(R.string.mine_action_track_details)
                ""
            }
            2 -> {
                ""
            }
            else -> ""
        }
        binding.model.text = "$text" + "$unitPrice"
        // Bet count and bet times are concatenated into one string.
        binding.multiples.text = "${detail.betCount}" + "" + "${detail.betTimes}" + ""
        binding.playMoney.text = "${detail.orderAmount.toAmountString()}"
        // A positive win is shown in red and a zero win as "--". A negative value leaves the text
        // as it was.
        if (detail.winAmount > 0.0) {
            binding.gotMoney.setTextColor(ResourceUtils.getColor(this, R.color.Red))
            binding.gotMoney.text = "${detail.winAmount.toAmountString()}"
        } else if (detail.winAmount == 0.0) {
            binding.gotMoney.text = "--"
        }
        // Positive profit is red, negative uses the lose colour, and zero keeps the current colour
        // but reads "--".
        if (detail.profit > 0) {
            binding.profit.setTextColor(ResourceUtils.getColor(this, R.color.Red))
        } else if (detail.profit < 0) {
            binding.profit.setTextColor(ResourceUtils.getColor(this, R.color.account_change_lose))

        }
        if (detail.profit == 0.0) {
            binding.profit.text = "--"
        } else {
            binding.profit.text = "${detail.profit.toAmountString()}"
        }
        // For show statuses 12, 13, 17 and 18 the real amounts replace any "--", even when they
        // are zero.
        if (detail.orderShowStatus == 12 || detail.orderShowStatus == 13 || detail.orderShowStatus == 17 || detail.orderShowStatus == 18) {
            binding.gotMoney.text = "${detail.winAmount.toAmountString()}"
            binding.profit.text = "${detail.profit.toAmountString()}"
        }
        // Cancel is visible only when orderStatus is 1. It is hidden again at the end if
        // isAllowCancel is 0.
        if (detail.orderStatus != 1) {
            binding.cancel.visibility = View.GONE
        } else {
            binding.cancel.visibility = View.VISIBLE
        }
        // Each show status from 10 to 19 selects its icon; other values leave the icon unchanged.
        when (detail.orderShowStatus) {
            10 -> {
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_weikaijiang)
            }
            11 -> {
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_zh_progress)
            }
            12 -> {
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_weizhongjiang)
            }
            13 -> {
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_zh_weizhong)
            }
            14 -> {
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_cd_zd)
            }
            15 -> {
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_cd_system)
            }
            16 -> {
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_zj_stop)

            }
            17 -> {
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_zhongjiang)
            }
            18 -> {
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_zh_win)
            }
            19 -> {
                binding.statusIcon.setBackgroundResource(R.drawable.img_status_inhandle)
            }

        }
        // Statuses 12, 13, 17 and 18 allow sharing the result; 10 and 11 allow sharing the order.
        var canShare = false
        var couldWin = false
        when (detail.orderShowStatus) {
            12, 13 -> canShare = true
            17, 18 -> canShare = true
            10, 11 -> {
                couldWin = true
            }
        }
        // The share-result button also requires shareOrderResultStrategy not to be 2.
        binding.shareResult.visibility = if (canShare && globe.imConfig.shareOrderResultStrategy != 2) View.VISIBLE else View.GONE//分享开奖结果
        // The share-order button also requires isShareEnabled to be 1 and isAllowCancel to be
        // non-zero.
        binding.share.visibility = if (couldWin && globe.imConfig.isShareEnabled == 1 && detail.isAllowCancel != 0) View.VISIBLE else View.GONE//分享订单
        if (detail.isAllowCancel == 0) {
            binding.cancel.visibility = View.GONE
        }
    }

}
