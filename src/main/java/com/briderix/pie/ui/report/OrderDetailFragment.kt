/*
 * Shows the detail screen for one recharge or withdrawal record. newInstance stores the record id
 * and type in the arguments, onCreate reads them back, onCreateView inflates the layout and keeps
 * the result in reusedView, and actualLazyLoad starts the request that the type selects. Each
 * request shows a loading indicator and fetches the record through the view model. A good response
 * goes to a binder that fills the three-step progress header and the field rows, while a bad
 * status or an error shows a toast and hides the order layout. Both binders write into the same
 * DetailBaseBinding and give shared rows different labels for each kind of record.
 */
package com.briderix.pie.ui.report

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.pie.R
import com.briderix.pie.binding.DetailBaseBinding
import com.briderix.pie.data.bean.payment.RechargeRecordById
import com.briderix.pie.data.bean.payment.WithdrawRecordById
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.report.model.AccountRecordViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.toastError
import kotlin.jvm.JvmStatic

/**
 * <pre>
 *     desc   : 订单详情
 * </pre>
 */
class OrderDetailFragment : UniversalFragment() {

    /**
     * Assigned only in onCreateView, in the branch where reusedView is null. Reading it before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DetailBaseBinding

    /**
     * Read from argument key "01". It stays 0 when the fragment has no arguments, because
     * Bundle.getLong returns 0 for a missing key.
     */
    private var recordId = 0L
    /**
     * Read from argument key "02". Only 1 (recharge) and 2 (withdrawal) start a request, so the
     * default 0 makes loadDetail hide the order layout.
     */
    private var recordType = 0

    /**
     * The keys "01" and "02" must match the ones written in newInstance. With null arguments the
     * apply block is skipped and both fields keep their defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            recordId = getLong("01")
            recordType = getInt("02")
        }
    }

    /**
     * Inflates only while reusedView is null, so later calls return the same root and binding
     * keeps pointing at the views first inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_order_detail, container)
            reusedView = binding.root
        }
        return reusedView
    }

    /**
     * Subclasses that override this must call super, as this override does, before the record is
     * loaded.
     */
    @CallSuper
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadDetail()
    }

    /**
     * Chooses the request by recordType. For example, newInstance(42L, 2) leads here to
     * loadWithdrawRecord, which fetches record 42. Any type other than 1 or 2 sends no request and
     * only hides orderLayout.
     */
    private fun loadDetail() {
        when (recordType) {
            1 -> loadRechargeRecord()
            2 -> loadWithdrawRecord()
            else -> hideOrderLayout()
        }
    }

    /**
     * Shared by loadDetail for unknown types and by both loaders on a bad status or a stream
     * error. Only orderLayout is hidden.
     */
    private fun hideOrderLayout() {
        binding.orderLayout.visibility = View.GONE
    }

    /**
     * The loading indicator is dismissed on all three outcomes. On success it is dismissed after
     * binding, so the fields are filled before it goes away. On a false status the server message
     * is toasted and the layout is hidden. The subscription is handed to onDestroyComposite
     * through addTo.
     */
    private fun loadRechargeRecord() {
        myActivity.showLoading()
        model.getRechargeRecordById(recordId)
            .subscribe({
                if (it.status()) {
                    // The body's data is asserted non-null here only when status() reports
                    // success.
                    bindRechargeRecord(it.body.data!!)
                    myActivity.dismissLoading()
                } else {
                    myActivity.dismissLoading()
                    ToastUtils2.show(it.message())
                    hideOrderLayout()
                }
            }, {
                myActivity.dismissLoading()
                it.toastError()
                hideOrderLayout()
            })
                .addTo(onDestroyComposite)
    }

    /**
     * Fills the screen from a recharge record. It has two layouts: paymentType 6 hides the step
     * header and relabels rows for a virtual-currency recharge, and every other paymentType uses
     * the step header and the standard rows.
     */
    @SuppressLint("SetTextI18n")
    private fun bindRechargeRecord(data: RechargeRecordById) {

        //充值记录
        if (data.paymentType != 6) {
            // Only statuses -2, -1, 0 and 1 update the step views below. For any other status the
            // header is shown with the look it already had.
            binding.layoutStep3TableHeader.LayoutStep3.visibility = View.VISIBLE
            // -2 and -1 are drawn as in progress: step 2 done, step 3 not yet, and the end overlap
            // line shown. 0 marks step 3 failed in red, and 1 marks it done in green.
            when (data.status) {
                -2, -1 -> {
                    binding.layoutStep3TableHeader.imgStep2.setBackgroundResource(R.drawable.img_done)
                    binding.layoutStep3TableHeader.lineStep2.setBackgroundResource(R.color.green_step)
                    binding.layoutStep3TableHeader.txtState2.setTextColor(ResourceUtils.getColor(this, R.color.green_step))
                    binding.layoutStep3TableHeader.txtState1.text = "发起充值"
                    binding.layoutStep3TableHeader.txtState2.text = "受理中"
                    binding.layoutStep3TableHeader.txtState3.text = "充值成功"
                    binding.layoutStep3TableHeader.overlapMidLineStep.visibility = View.GONE
                    binding.layoutStep3TableHeader.overlapEndLineStep.visibility = View.VISIBLE
                    binding.layoutStep3TableHeader.txtTime1.text = data.createTime
                    binding.layoutStep3TableHeader.txtTime2.text = data.receiveTime
                    // An in-progress recharge has no third-step time, so the slot is cleared.
                    binding.layoutStep3TableHeader.txtTime3.text = ""
                }
                0 -> {  //充值失败
                    binding.layoutStep3TableHeader.imgStep2.setBackgroundResource(R.drawable.img_done)
                    binding.layoutStep3TableHeader.lineStep2.setBackgroundResource(R.color.green_step)
                    binding.layoutStep3TableHeader.imgStep3.setBackgroundResource(R.drawable.img_fail)
                    binding.layoutStep3TableHeader.lineStep3.setBackgroundResource(R.color.green_step)
                    binding.layoutStep3TableHeader.txtState2.setTextColor(ResourceUtils.getColor(this, R.color.green_step))
                    binding.layoutStep3TableHeader.txtState3.setTextColor(ResourceUtils.getColor(this, R.color.Red))
                    binding.layoutStep3TableHeader.txtState1.text = "发起充值"
                    binding.layoutStep3TableHeader.txtState2.text = "受理中"
                    binding.layoutStep3TableHeader.txtState3.text = "支付失败"
                    binding.layoutStep3TableHeader.overlapMidLineStep.visibility = View.GONE
                    binding.layoutStep3TableHeader.overlapEndLineStep.visibility = View.GONE
                    binding.layoutStep3TableHeader.txtTime1.text = data.createTime
                    binding.layoutStep3TableHeader.txtTime2.text = data.receiveTime
                    // The finish time is shown only when GameSettings.hasText accepts it.
                    // Otherwise txtTime3 keeps whatever text it already had.
                    if (GameSettings.hasText(data.finishTime!!)) {
                        binding.layoutStep3TableHeader.txtTime3.text = data.finishTime
                    }
                }
                1 -> {   //充值成功
                    binding.layoutStep3TableHeader.imgStep2.setBackgroundResource(R.drawable.img_done)
                    binding.layoutStep3TableHeader.lineStep2.setBackgroundResource(R.color.green_step)
                    binding.layoutStep3TableHeader.imgStep3.setBackgroundResource(R.drawable.img_done)
                    binding.layoutStep3TableHeader.lineStep3.setBackgroundResource(R.color.green_step)
                    binding.layoutStep3TableHeader.txtState2.setTextColor(ResourceUtils.getColor(this, R.color.green_step))
                    binding.layoutStep3TableHeader.txtState3.setTextColor(ResourceUtils.getColor(this, R.color.green_step))
                    binding.layoutStep3TableHeader.txtState1.text = "发起充值"
                    binding.layoutStep3TableHeader.txtState2.text = "受理中"
                    binding.layoutStep3TableHeader.txtState3.text = "支付成功"
                    binding.layoutStep3TableHeader.overlapMidLineStep.visibility = View.GONE
                    binding.layoutStep3TableHeader.overlapEndLineStep.visibility = View.GONE
                    binding.layoutStep3TableHeader.txtTime1.text = data.createTime
                    binding.layoutStep3TableHeader.txtTime2.text = data.receiveTime
                    if (GameSettings.hasText(data.finishTime!!)) {
                        binding.layoutStep3TableHeader.txtTime3.text = data.finishTime
                    }
                }
            }
            // From here on, the rows are filled the same way for every status in this branch.
            binding.orderTime.text = data.createTime
            // paymentType 7 shows "/" instead of the client order number.
            if (data.paymentType == 7) {
                binding.orderId.text = "/"
            } else
                binding.orderId.text = data.clientOrderNo //订单号
            // Client types 1 to 4 map to the Android, iOS, H5 and PC icons. Any other value leaves
            // the icon as it was.
            when (data.clientType) {
                1 -> binding.clientTypeIcon.setBackgroundResource(R.drawable.img_android)
                2 -> binding.clientTypeIcon.setBackgroundResource(R.drawable.img_ios)
                3 -> binding.clientTypeIcon.setBackgroundResource(R.drawable.img_h5)
                4 -> binding.clientTypeIcon.setBackgroundResource(R.drawable.img_pc)
            }
            binding.mode.text = data.paymentName
            binding.remarkText.text = data.postscript
            binding.orderMoney.text =
                AmountFormatter.format(data.rechargeAmount) + "元"
            // The fee rows are only switched on here, never hidden. A zero fee leaves them at
            // their layout visibility, but serviceCharge still gets its text below.
            if (data.serviceFee != 0.0) {
                binding.textView11.visibility = View.VISIBLE
                binding.serviceCharge.visibility = View.VISIBLE
            }
            // The fee is followed by the rate in brackets. For example, serviceFeeRate 1.5 gives
            // text ending in "元(1.5%)".
            binding.serviceCharge.text =
                AmountFormatter.format(data.serviceFee) + "元(" + data.serviceFeeRate + "%)"
            //充值赠送
            binding.detailTitle.text = "充值赠送金额"
            binding.detailText.text =
                AmountFormatter.format(data.giveAmount) + "元"

            // A non-empty postscript shows the remark rows. An empty one hides both the title and
            // the text.
            if (data.postscript.length > 0) {
                binding.remarkText.text = data.postscript
                binding.remarkTitle.visibility = View.VISIBLE   //备注
                binding.remarkText.visibility = View.VISIBLE
            } else {
                binding.remarkTitle.visibility = View.GONE   //备注
                binding.remarkText.visibility = View.GONE
            }
            // The second remark row is always visible in this branch. Its text takes remark first,
            // then the success text when status is 1, and otherwise "/". For example, an empty
            // remark with status 0 shows "/".
            binding.remarkTitle2.visibility = View.VISIBLE
            binding.remarkText2.visibility = View.VISIBLE
            if (data.remark.length > 0) {
                binding.remarkText2.text = data.remark
            } else if (data.status == 1) {
                binding.remarkText2.text = "充值成功"
            } else {
                binding.remarkText2.text = "/"
            }
        } else {  //虚拟币充值
            // In the virtual-currency layout the existing rows get new labels. The orderTime row
            // carries the exchange rate, the mode row the currency type, the remark row the chain
            // name, and textView12 with realityMoney the gift amount.
            binding.layoutStep3TableHeader.LayoutStep3.visibility = View.GONE
            binding.orderMoney.text = AmountFormatter.format(data.rechargeAmount) + "元"
            binding.detailTitle.text = "充值币额"
            // The currency type name is appended directly after the formatted coin amount, with no
            // separator.
            binding.detailText.text = AmountFormatter.format(data.virtualCurrencyAmount) + "${data.currencyTypeName}"
            binding.textView15.text = "充值汇率"
            binding.orderTime.text = AmountFormatter.format(data.virtualCurrencyRate)
            binding.textView16.text = "币种类型"
            binding.mode.text = data.currencyTypeName
            // Only the title and text of the remark row change here; its visibility stays as it
            // was.
            binding.remarkTitle.text = "链名称"
            binding.remarkText.text = data.chainName
            binding.orderId.text = data.clientOrderNo
            binding.textView12.visibility = View.VISIBLE
            //充值赠送
            binding.textView12.text = "充值赠送金额"
            binding.realityMoney.visibility = View.VISIBLE
            binding.realityMoney.text = AmountFormatter.format(data.giveAmount) + "元"
            when (data.clientType) {
                1 -> binding.clientTypeIcon.setBackgroundResource(R.drawable.img_android)
                2 -> binding.clientTypeIcon.setBackgroundResource(R.drawable.img_ios)
                3 -> binding.clientTypeIcon.setBackgroundResource(R.drawable.img_h5)
                4 -> binding.clientTypeIcon.setBackgroundResource(R.drawable.img_pc)
            }
            // The second remark row is hidden and its title and text are cleared, so none of its
            // content shows in this layout.
            binding.remarkTitle2.visibility = View.GONE
            binding.remarkTitle2.text = ""
            binding.remarkText2.visibility = View.GONE
            binding.remarkText2.text = ""
        }

    }

    /**
     * Follows the same loading, success, failure and disposal pattern as loadRechargeRecord, but
     * fetches and binds a withdrawal record.
     */
    private fun loadWithdrawRecord() {
        myActivity.showLoading()
        model.getWithdrawRecordById(recordId)
            .subscribe({
                if (it.status()) {
                    bindWithdrawRecord(it.body.data!!)
                    myActivity.dismissLoading()
                } else {
                    myActivity.dismissLoading()
                    ToastUtils2.show(it.message())
                    hideOrderLayout()
                }
            }, {
                myActivity.dismissLoading()
                it.toastError()
                hideOrderLayout()
            })
            .addTo(onDestroyComposite)
    }

    /**
     * Fills the screen from a withdrawal record. The step header reflects the status, and the rows
     * for mode and detail depend on withdrawWay. The amount, fee and remark rows are set the same
     * way for every record.
     */
    @SuppressLint("SetTextI18n")
    private fun bindWithdrawRecord(data: WithdrawRecordById) {
        //提款记录
        when (data.status) {
            -2 -> {
                // Status -2 leaves step 2 undone with a gray connector and shows the middle
                // overlap line, so only the first time is filled.
                binding.layoutStep3TableHeader.lineStep2.setBackgroundResource(R.color.gray_line)
                binding.layoutStep3TableHeader.imgStep2.setBackgroundResource(R.drawable.img_undone)
                binding.layoutStep3TableHeader.txtState1.text = "发起提现"
                binding.layoutStep3TableHeader.txtState2.text = "受理中"
                binding.layoutStep3TableHeader.txtState3.text = "提现成功"
                binding.layoutStep3TableHeader.overlapMidLineStep.visibility = View.VISIBLE
                binding.layoutStep3TableHeader.overlapEndLineStep.visibility = View.GONE
                binding.layoutStep3TableHeader.txtTime1.text = data.createTime
                binding.layoutStep3TableHeader.txtTime2.text = ""
                binding.layoutStep3TableHeader.txtTime3.text = ""
            }
            // Statuses 0 and 5 are both drawn as a failed third step in red, with the pick and
            // handle times.
            0, 5 -> { //提现失败
                binding.layoutStep3TableHeader.imgStep2.setBackgroundResource(R.drawable.img_done)
                binding.layoutStep3TableHeader.lineStep2.setBackgroundResource(R.color.green_step)
                binding.layoutStep3TableHeader.imgStep3.setBackgroundResource(R.drawable.img_fail)
                binding.layoutStep3TableHeader.lineStep3.setBackgroundResource(R.color.green_step)
                binding.layoutStep3TableHeader.txtState2.setTextColor(ResourceUtils.getColor(this, R.color.green_step))
                binding.layoutStep3TableHeader.txtState3.setTextColor(ResourceUtils.getColor(this, R.color.Red))
                binding.layoutStep3TableHeader.txtState1.text = "发起提现"
                binding.layoutStep3TableHeader.txtState2.text = "受理中"
                binding.layoutStep3TableHeader.txtState3.text = "提现失败"
                binding.layoutStep3TableHeader.overlapMidLineStep.visibility = View.GONE
                binding.layoutStep3TableHeader.overlapEndLineStep.visibility = View.GONE
                binding.layoutStep3TableHeader.txtTime1.text = data.createTime
                binding.layoutStep3TableHeader.txtTime2.text = data.pickTime
                binding.layoutStep3TableHeader.txtTime3.text = data.handleTime
            }
            // Status 1 marks both later steps done in green, with the pick and handle times.
            1 -> { //提现成功
                binding.layoutStep3TableHeader.imgStep2.setBackgroundResource(R.drawable.img_done)
                binding.layoutStep3TableHeader.lineStep2.setBackgroundResource(R.color.green_step)
                binding.layoutStep3TableHeader.imgStep3.setBackgroundResource(R.drawable.img_done)
                binding.layoutStep3TableHeader.lineStep3.setBackgroundResource(R.color.green_step)
                binding.layoutStep3TableHeader.txtState2.setTextColor(ResourceUtils.getColor(this, R.color.green_step))
                binding.layoutStep3TableHeader.txtState3.setTextColor(ResourceUtils.getColor(this, R.color.green_step))
                binding.layoutStep3TableHeader.txtState1.text = "发起提现"
                binding.layoutStep3TableHeader.txtState2.text = "受理中"
                binding.layoutStep3TableHeader.txtState3.text = "提现成功"
                binding.layoutStep3TableHeader.overlapMidLineStep.visibility = View.GONE
                binding.layoutStep3TableHeader.overlapEndLineStep.visibility = View.GONE
                binding.layoutStep3TableHeader.txtTime1.text = data.createTime
                binding.layoutStep3TableHeader.txtTime2.text = data.pickTime
                binding.layoutStep3TableHeader.txtTime3.text = data.handleTime
            }
            -3, -1, 2, 3, 4 -> {
                // Statuses -3, -1, 2, 3 and 4 are drawn as in progress: step 2 done, the end
                // overlap line shown, and the third time blank. Any status not listed leaves the
                // header unchanged.
                binding.layoutStep3TableHeader.imgStep2.setBackgroundResource(R.drawable.img_done)
                binding.layoutStep3TableHeader.lineStep2.setBackgroundResource(R.color.green_step)
                binding.layoutStep3TableHeader.txtState2.setTextColor(ResourceUtils.getColor(this, R.color.green_step))
                binding.layoutStep3TableHeader.txtState1.text = "发起提现"
                binding.layoutStep3TableHeader.txtState2.text = "受理中"
                binding.layoutStep3TableHeader.txtState3.text = "提现成功"
                binding.layoutStep3TableHeader.overlapMidLineStep.visibility = View.GONE
                binding.layoutStep3TableHeader.overlapEndLineStep.visibility = View.VISIBLE
                binding.layoutStep3TableHeader.txtTime1.text = data.createTime
                binding.layoutStep3TableHeader.txtTime2.text = data.pickTime
                binding.layoutStep3TableHeader.txtTime3.text = ""
            }
        }
        binding.orderId.text = data.transactionNo
        when (data.clientType) {
            1 -> binding.clientTypeIcon.setBackgroundResource(R.drawable.img_android)
            2 -> binding.clientTypeIcon.setBackgroundResource(R.drawable.img_ios)
            3 -> binding.clientTypeIcon.setBackgroundResource(R.drawable.img_h5)
            4 -> binding.clientTypeIcon.setBackgroundResource(R.drawable.img_pc)
        }
        // The mode row label is set for every withdrawal. The rows under it depend on withdrawWay,
        // and any way not listed leaves them untouched.
        binding.textView16.text = "提现方式"
        when (data.withdrawWay) {
            // Way 7 shows the virtual address in the detail row under its own title.
            7 -> {
                binding.mode.text = data.withdrawWayName//提现方式
                binding.detailTitle.text = "提现地址"
                binding.detailText.text = data.virtualAddress
            }
            // Way 1 keeps only the last four characters of cardNo after a fixed mask. For example,
            // "6222000011112345" becomes "**** **** ****2345".
            1 -> {
                binding.mode.text = data.withdrawWayName//提现方式
                binding.detailText.text = "**** **** ****" + data.cardNo.substring(
                    data.cardNo.length - 4,
                    data.cardNo.length
                ) //提现账号
            }
            // Way 6 masks the card the same way as way 1, but an empty cardNo shows the mask
            // alone.
            6 -> {
                binding.mode.text = data.withdrawWayName//提现方式
                binding.detailText.text =
                    if (data.cardNo.isNotEmpty()) "**** **** ****" + data.cardNo.substring(
                        data.cardNo.length - 4,
                        data.cardNo.length
                    ) else "**** **** ****" //提现account
            }
            // Way 3 sets only a fixed mode text; the detail row keeps whatever it had.
            3 -> {
                binding.mode.text = "微信提现"
            }
            2 -> {
                binding.mode.text = data.withdrawWayName//提现方式
                binding.detailText.text = data.alipayAccount
            }
            // Way 4 shows the coin rows. The exchange rate is followed by "CNY/USDT", for example
            // 7.1 gives "7.1CNY/USDT", and the count is followed directly by "USDT".
            4 -> {
                binding.mode.text = data.withdrawWayName//提现方式
                binding.detailTitle.text = "提币个数"
                binding.numberWithdrawals.visibility = View.VISIBLE
                binding.withdrawalsAddress.visibility = View.VISIBLE
                binding.exchangeRate.visibility = View.VISIBLE
                binding.exchangeRate.text = "${data.exchangeRate}CNY/USDT"
                binding.receivingAddress.visibility = View.VISIBLE
                binding.receivingAddress.text = data.usdtAddress
                binding.detailText.text = "${data.usdtCount}USDT"
            }
            // Way 8 puts the way name in the detail row instead of the mode row, so the mode text
            // is not set for it.
            8 -> {
                binding.detailTitle.text = "提现方式"
                binding.detailText.text=data.withdrawWayName
            }
        }
        binding.orderTime.text = data.createTime
        // amount is asserted non-null and converted to Double before formatting.
        binding.orderMoney.text = AmountFormatter.format(data.amount!!.toDouble()) + "元"
        if (data.serviceFee != 0.0) {
            binding.textView11.visibility = View.VISIBLE
            binding.serviceCharge.visibility = View.VISIBLE
        }
        // Way 4 shows the fee without the bracketed rate. All other ways append the rate, as in
        // the recharge layout.
        if (data.withdrawWay == 4) {
            binding.serviceCharge.text = AmountFormatter.format(data.serviceFee) + "元"
        } else {
            binding.serviceCharge.text =
                AmountFormatter.format(data.serviceFee) + "元(" + data.serviceFeeRate + "%)"
        }
        // The detail rows are made visible whatever the way, including ways that set no detail
        // text here.
        binding.detailTitle.visibility = View.VISIBLE
        binding.detailText.visibility = View.VISIBLE
        // A non-empty remark resets the remark title text and shows both rows, which undoes any
        // relabelling of that row. An empty remark hides both.
        if (data.remark.isNotEmpty()) {
            binding.remarkTitle.text = "备注"
            binding.remarkText.text = data.remark
            binding.remarkTitle.visibility = View.VISIBLE   //备注
            binding.remarkText.visibility = View.VISIBLE
        } else {
            binding.remarkTitle.visibility = View.GONE   //备注
            binding.remarkText.visibility = View.GONE
        }
        binding.remarkTitle2.visibility = View.GONE
        binding.remarkText2.visibility = View.GONE

    }

    /**
     * Delegated property obtained through PresentationUtils.viewModel for AccountRecordViewModel.
     * It is first read by the two loaders.
     */
    private val model by PresentationUtils.viewModel(AccountRecordViewModel::class.java)

    companion object Factory {
        // The argument keys written here are the ones onCreate reads. A type other than 1 or 2
        // produces a screen that only hides its order layout.
        @JvmStatic
        fun newInstance(recordId: Long, recordType: Int): OrderDetailFragment {
            val fragment = OrderDetailFragment()
            val bundle = Bundle()
            bundle.run {
                putLong("01", recordId)
                putInt("02", recordType)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Reports ViewModelSource.NONE to UniversalFragment. This class gets its view model through
     * the delegated model property instead.
     */
    override fun viewModelSource() = ViewModelSource.NONE

    override fun onClick(view: View?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
