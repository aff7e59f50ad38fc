/*
 * Shows a pull-to-refresh list of C2C recharge orders and lets the user open one in the universal
 * activity. Each load first fetches the user detail to get today's remaining recharge count and
 * the credit score. Only after that succeeds does it fetch up to 100 orders, with optional amount
 * and pay-type filters, and rebuild the list from them. Filters arrive through an RxBus event,
 * while resume and pull-to-refresh load without filters. Rows are drawn with the count as it stood
 * at build time, but the click handler reads the fragment's current count and the record's credit
 * flag before opening an order.
 */
package com.briderix.pie.ui.cash

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ColorUtils
import com.briderix.arch.AppContext
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.common.text.StringResBuilder
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.binding.RefreshListBaseBinding
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.payment.C2CTransactionOrderList
import com.briderix.pie.data.bean.payment.C2CTransactionOrderList.Records
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toStringList
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.load
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.SpanTextBuilder
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import java.io.IOException

/**
 * Of the pull-listener callbacks, only onRefresh does any work; the two offset callbacks are left
 * empty.
 */
class C2CRechargeListFragment : UniversalFragment(), QMUIPullRefreshLayout.OnPullListener {

    companion object {
        @JvmStatic
        fun newInstance() = C2CRechargeListFragment()
    }

    /**
     * Taken from the app component when the fragment is constructed, and used for both the user
     * detail call and the order list call.
     */
    private val dataService = MyApp.appComponent.dataService()

    private lateinit var binding: RefreshListBaseBinding
    /**
     * Holds the parts of the last filter event: index 0 is the pay type and index 1 is the
     * amount-range choice.
     */
    private var parsedArgs: Array<String> = arrayOf()
    /**
     * The records from the last successful order list response; each load replaces it rather than
     * appending to it.
     */
    private var records: List<Records> = ArrayList()
    /**
     * Assigned at the start of every load, before any read, so it is never read uninitialized once
     * a load has begun.
     */
    private lateinit var remainingDepositTimes: String
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding and root view are built once and reused when the view is created again, so
        // binding stays set for later network callbacks and the pull listener is attached only
        // once.
        if (reusedView == null) {
            binding = PresentationUtils.inflate<RefreshListBaseBinding>(inflater, R.layout.fragment_c2c_recharge_list, container)
            binding.refreshLayout.setOnPullListener(this)
            reusedView = binding.root
        }

        return reusedView
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen reloads the first page of 100 without filters, so a filter
        // chosen earlier is not kept after resume.
        loadRecords(1, 100, "", "", null)
    }

    private fun loadRecords(pageNo: Int, pageSize: Int, amountMin: String, amountMax: String, payType: Int?) {
        // Reset before the request so that, if the detail call fails, the click handler of a list
        // already shown treats the count as used up until a later detail call succeeds.
        remainingDepositTimes = "0"
        dataService.getUserDetail(EmptyReq().toApiRequest())
                .applySchedulers()
                .subscribe({
                    if (it.status()) {
                        // Kept as text, because both the click check and the row button colour
                        // compare it with "0" as a string.
                        remainingDepositTimes = it.data()?.todayRemainingRechargeTimes.toString()
                        binding.remainingDepositTimes.setText(remainingDepositTimes)
                        binding.currentCreditCore.setText(it.data()?.creditScore.toString())
                        // a pay type of 0 means no pay type filter
                        val type = payType?.takeIf { it != 0 }
                        // The fields are page number, page size, minimum amount, maximum amount
                        // and pay type, in that order; an empty string is passed for any amount
                        // bound that was not chosen.
                        val recordsReq = C2CTransactionOrderList.Req(pageNo, pageSize, amountMin, amountMax, type)
                        // The order list is only requested after a successful user detail
                        // response, so each item is built with the count just fetched; if the
                        // detail call reports failure, its message is shown and the refresh
                        // indicator is finished.
                        dataService.transactionOrderList(recordsReq.toApiRequest())
                                .applySchedulers()
                                .subscribe({
                                    if (it.status()) {
                                        // Every outcome of the order list call stops the refresh
                                        // spinner, so a later pull can start a new load.
                                        binding.refreshLayout.finishRefresh()
                                        records = it.body.data?.records!!
                                        // A new adapter is built on each success and replaces the
                                        // old one, so rows from earlier loads never pile up.
                                        val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()
                                        binding.recyclerView.adapter = adapter
                                        for (item in records) {
                                            // Each row gets the count string as it is now; a later
                                            // detail call does not redraw rows that are already
                                            // built.
                                            adapter.add(DepositRecordItem(item, remainingDepositTimes))
                                        }
                                        adapter.setOnItemClickListener(OnItemClickListener { item, _ ->
                                            if (item is DepositRecordItem) {
                                                // This reads the fragment's field at click time, not
                                                // the copy held by the row.
                                                if (remainingDepositTimes == "0") {
                                                    ToastUtils2.show("接单次数已用完")
                                                } else {
                                                    if (item.record.isCreditScoreValid == 0) {
                                                        ToastUtils2.show("您的c2c信用分不足无法查看")
                                                    } else {
                                                        // Pay types 1, 2 and 8 pass the money string, and
                                                        // every other type passes virtualCount as text. For
                                                        // example, pay type 4 with virtualCount 50 passes
                                                        // "50".
                                                        val money = when (item.record.payType) {
                                                            0x01.toInt() -> item.record.money
                                                            0x02.toInt() -> item.record.money
                                                            0x08.toInt() -> item.record.money
                                                            else -> item.record.virtualCount.toString()
                                                        }
                                                        // Opens UniversalActivity with the int 93 under key
                                                        // "01" and the order's fields under keys "02" to
                                                        // "10".
                                                        Navigator.startActivity(this@C2CRechargeListFragment, UniversalActivity::class.java, Bundle().apply {
                                                            putInt("01", 93)
                                                            putString("02", money)
                                                            putString("03", item.record.nickName)
                                                            putString("04", item.record.payTypeName)
                                                            putString("05", item.record.dealOrderNo) // dealOrderNo
                                                            putInt("06", item.record.payType)
                                                            putInt("07", item.record.receiptCodeType)
                                                            putInt("08", item.record.isAllowSplit)
                                                            putString("09", item.record.c2cRechargeMaxAmount)
                                                            putString("10", item.record.c2cRechargeMinAmount)
                                                        })
                                                    }
                                                }
                                            }
                                        })
                                    } else {
                                        binding.refreshLayout.finishRefresh()
                                        ToastUtils2.show(it.message())
                                    }
                                }, {
                                    binding.refreshLayout.finishRefresh()
                                    DialogHelper.toastError(it)
                                })
                    } else {
                        binding.refreshLayout.finishRefresh()
                        ToastUtils2.show(it.message())
                    }
                }, {
                    binding.refreshLayout.finishRefresh()
                    DialogHelper.toastError(it)
                })
    }

    /**
     * One list row. record is public so the click handler can read the order behind the clicked
     * row.
     */
    class DepositRecordItem(val record: Records, private val remainingDepositTimes: String) : Item() {

        override fun getLayout(): Int = R.layout.activity_deposit_list_item

        @SuppressLint("SetTextI18n")
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val itemView = viewHolder.itemView
            itemView.findViewById<ImageView>(R.id.iv_deposit_list_icon).load(record.headUrl, R.drawable.profile_header_default)
            itemView.findViewById<TextView>(R.id.tv_merchant_name_id).text = record.nickName
            itemView.findViewById<TextView>(R.id.tv_amount).text = record.money
            // An isOnline value of 1 shows "(在线)" in green; any other value shows "(离线)" in grey.
            if (record.isOnline == 1) {
                itemView.findViewById<TextView>(R.id.tv_is_online)
                        .setTextColor(ColorUtils.getColor(R.color.color_00ff00))
                itemView.findViewById<TextView>(R.id.tv_is_online).text = "(在线)"
            } else {
                itemView.findViewById<TextView>(R.id.tv_is_online)
                        .setTextColor(ColorUtils.getColor(R.color.color_b9b9b9))
                itemView.findViewById<TextView>(R.id.tv_is_online).text = "(离线)"
            }
            // The divider and minimum-split label are shown only when splitting is allowed,
            // minSplitAmount is not empty and isSettingMin is true. Every other case hides both,
            // so a reused row never keeps them visible from an earlier record.
            if (record.isAllowSplit == 1) {
                if (record.minSplitAmount.isNotEmpty()) {
                    if (record.isSettingMin) {
                        itemView.findViewById<View>(R.id.view_line).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tv_split_min_amount).visibility = View.VISIBLE
                    } else {
                        itemView.findViewById<View>(R.id.view_line).visibility = View.GONE
                        itemView.findViewById<TextView>(R.id.tv_split_min_amount).visibility = View.GONE
                    }
                } else {
                    itemView.findViewById<View>(R.id.view_line).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_split_min_amount).visibility = View.GONE
                }
                itemView.findViewById<TextView>(R.id.tv_is_allow_split)
                        .setTextColor(ColorUtils.getColor(R.color.color_00ff00))
                itemView.findViewById<TextView>(R.id.tv_is_allow_split).text = "可拆分"
                // The label text is set even while it is hidden. For example, a minSplitAmount of
                // "100" gives "最小100".
                itemView.findViewById<TextView>(R.id.tv_split_min_amount).text = "最小${record.minSplitAmount}"
            } else {
                itemView.findViewById<View>(R.id.view_line).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_split_min_amount).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_is_allow_split)
                        .setTextColor(ColorUtils.getColor(R.color.color_dd2932))
                itemView.findViewById<TextView>(R.id.tv_is_allow_split).text = "不拆分"
            }
            // Fills the "key" placeholder of R.string.success_time with successCount, then passes
            // that same count to span so it gets a colour span.
            val successText = SpanTextBuilder(StringResBuilder.of(R.string.success_time)
                    .put("key", record.successCount).format())
                    .span(record.successCount, SpanTextBuilder.SpanProvider {
                        ForegroundColorSpan(ResourceUtils.getColor(MyApp.INSTANCE, R.color.color_07aee6))
                    })
            itemView.findViewById<TextView>(R.id.tv_success_count).text = successText
            // A grey button when the count is "0" and a blue one otherwise, the same test the
            // click handler applies.
            if (remainingDepositTimes == "0") {
                itemView.findViewById<Button>(R.id.btn_deposit).setBackgroundResource(R.drawable.shape_gray_bottom_btn2)
            } else {
                itemView.findViewById<Button>(R.id.btn_deposit).setBackgroundResource(R.drawable.shape_blue_bottom_btn2)
            }
            itemView.findViewById<TextView>(R.id.tv_pay_way).text = record.payTypeName
            // Pay types 1 and 2 show the currency symbol and the money; 7 and 4 hide the symbol
            // and show virtualCount. Any other pay type keeps the money text set earlier and
            // leaves the line colour, pay-way colour and symbol visibility as they were.
            when (record.payType) {
                1 -> {
                    itemView.findViewById<TextView>(R.id.tv_line)
                            .setBackgroundColor(ColorUtils.getColor(R.color.c2c_bank_color))
                    itemView.findViewById<TextView>(R.id.tv_pay_way)
                            .setTextColor(ColorUtils.getColor(R.color.c2c_bank_color))
                    itemView.findViewById<TextView>(R.id.tv_symbol).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_amount).text = record.money
                }
                2 -> {
                    itemView.findViewById<TextView>(R.id.tv_line)
                            .setBackgroundColor(ColorUtils.getColor(R.color.c2c_alipay_color))
                    itemView.findViewById<TextView>(R.id.tv_pay_way)
                            .setTextColor(ColorUtils.getColor(R.color.c2c_alipay_color))
                    itemView.findViewById<TextView>(R.id.tv_symbol).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_amount).text = record.money
                }
                7 -> {
                    itemView.findViewById<TextView>(R.id.tv_line)
                            .setBackgroundColor(ColorUtils.getColor(R.color.c2c_bank_color))
                    itemView.findViewById<TextView>(R.id.tv_pay_way)
                            .setTextColor(ColorUtils.getColor(R.color.c2c_bank_color))
                    itemView.findViewById<TextView>(R.id.tv_symbol).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_amount).text = record.virtualCount.toString()
                }
                4 -> {
                    itemView.findViewById<TextView>(R.id.tv_line)
                            .setBackgroundColor(ColorUtils.getColor(R.color.c2c_usdt_color))
                    itemView.findViewById<TextView>(R.id.tv_pay_way)
                            .setTextColor(ColorUtils.getColor(R.color.c2c_usdt_color))
                    itemView.findViewById<TextView>(R.id.tv_symbol).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_amount).text = record.virtualCount.toString()
                }
            }
        }

    }

    /**
     * Handles the filter event; the base class's handling runs first.
     */
    @Throws(IOException::class)
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        when (event.code) {
            // This event code carries a filter choice as a string that is converted into a list.
            2001279 -> {
                val str = event.data as String
                // toStringList uses the app's converter to split the event string. Indexing [1]
                // below needs at least two elements, and [0] must parse as an int.
                parsedArgs = str.toStringList(AppContext.converter()).toTypedArray()
                // Range choices map to amount bounds: "0" sets no bounds, "1" sets 0–999, "2" sets
                // 1000–10000 and "3" sets 10001 with no upper bound. Any other value triggers no
                // load. For example, ["2","1"] loads pay type 2 with amounts 0–999. A pay type of
                // 0 becomes no filter inside loadRecords.
                when (parsedArgs[1]) {
                    "0" -> loadRecords(1, 100, "", "", parsedArgs[0].toInt())
                    "1" -> loadRecords(1, 100, "0", "999", parsedArgs[0].toInt())
                    "2" -> loadRecords(1, 100, "1000", "10000", parsedArgs[0].toInt())
                    "3" -> loadRecords(1, 100, "10001", "", parsedArgs[0].toInt())
                }
            }
        }
    }

    /**
     * A pull always reloads without filters and drops any range or pay type set by an earlier
     * filter event.
     */
    override fun onRefresh() {
        loadRecords(1, 100, "", "", null)
    }

    override fun onMoveTarget(offset: Int) {
    }

    override fun onMoveRefreshView(offset: Int) {
    }

    /**
     * Shows the filter popup under the given toolbar view; touching outside the popup is allowed.
     * The popup needs myActivity to be a FragmentActivity.
     */
    fun showFilterMenu(toolbarActionRight: View) {
        FilterPopup(myActivity as FragmentActivity)
                .setPopupGravity(Gravity.BOTTOM)
                .setOutsideTouchable(true)
                .showPopupWindow(toolbarActionRight)
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
