/*
 * Shows the detail page for one recharge cash-gift record, whose id arrives through the fragment
 * arguments built by newInstance. When lazy loading fires, requestRecord asks
 * AccountRecordViewModel for the record, with a loading indicator on the hosting activity. Every
 * result path dismisses that indicator. A successful response is drawn by bindRecord into a
 * three-step progress header plus order, payment and gift fields. A failed response or a stream
 * error shows a message and hides the order layout.
 */
package com.briderix.pie.ui.report

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.R
import com.briderix.pie.binding.FragmentRechargeGiftDetailBinding
import com.briderix.pie.data.bean.order.getRechargeCashgiftRecordData
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.report.model.AccountRecordViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.DialogHelper
import kotlin.jvm.JvmStatic

class RechargeGiftDetailFragment : UniversalFragment() {

    companion object Factory {
        @JvmStatic
        fun newInstance(id: Long): RechargeGiftDetailFragment {
            val fragment = RechargeGiftDetailFragment()
            val bundle = Bundle()
            // The key "01" must match the getLong call in onCreate, or recordId silently stays 0.
            bundle.putLong("01", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val model by PresentationUtils.viewModel(AccountRecordViewModel::class.java)
    private lateinit var binding: FragmentRechargeGiftDetailBinding
    /**
     * Stays 0 when the fragment was created without arguments, and that 0 is then sent as the
     * record id.
     */
    private var recordId: Long = 0

    override fun viewModelSource(): ViewModelSource = ViewModelSource.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            recordId = arguments.getLong("01")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated only once and kept in reusedView. binding is lateinit and assigned
        // only here, so every method that touches binding must run after the first onCreateView.
        if (reusedView == null) {
            binding = PresentationUtils.inflate<FragmentRechargeGiftDetailBinding>(inflater, R.layout.fragment_recharge_gift_detail, container)
            reusedView = binding.root
        }
        return reusedView
    }

    @CallSuper
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadData()
    }

    private fun loadData() {
        requestRecord()
    }


    private fun hideOrderLayout() {
        binding.orderLayout.visibility = View.GONE
    }

    override fun onClick(v: View?) {
    }

    private fun requestRecord() {
        // Each path that follows (both branches of handleResponse and toastError) calls
        // dismissLoading, so the indicator is closed whatever the outcome.
        myActivity.showLoading()
        val disposable =
                model.getRechargeCashgiftRecord(recordId)
                        .subscribe({ handleResponse(it) }, { toastError(it) })
        // The subscription is registered with onDestroyComposite rather than held in a field, so
        // nothing else keeps a reference to it.
        RxUtils.addTo(disposable, onDestroyComposite)
    }


    private fun handleResponse(response: ApiResponse<getRechargeCashgiftRecordData>) {
        // status() decides the branch. On success the body's data is bound before the loader is
        // dismissed. On failure the server message is toasted and the order layout is hidden, so
        // no empty fields are shown.
        if (response.status()) {
            val record = response.body.data
            bindRecord(record!!)
            myActivity.dismissLoading()
        } else {
            myActivity.dismissLoading()
            ToastUtils2.show(response.message())
            hideOrderLayout()
        }
    }

    /**
     * Covers errors thrown by the stream itself rather than a non-success response. The UI ends
     * the same way as in the failure branch of handleResponse.
     */
    private fun toastError(e: Throwable) {
        myActivity.dismissLoading()
        DialogHelper.toastError(e)
        hideOrderLayout()
    }

    @SuppressLint("SetTextI18n")
    private fun bindRecord(record: getRechargeCashgiftRecordData) {
        // The status maps to the header: -2 and -1 mean accepted but not finished, 0 means payment
        // failed and 1 means payment succeeded. Any other value matches no branch and leaves the
        // header as laid out.
        when (record.rechargeRecordQueryByIdAfterPushRespVO.status) {
            -2, -1 -> {
                binding.layoutStep3TableHeader.imgStep2.setBackgroundResource(R.drawable.img_done)
                binding.layoutStep3TableHeader.lineStep2.setBackgroundResource(R.color.green_step)

                binding.layoutStep3TableHeader.txtState2.setTextColor(ResourceUtils.getColor(this, R.color.green_step))
                binding.layoutStep3TableHeader.txtState1.setText("发起充值")
                binding.layoutStep3TableHeader.txtState2.setText("受理中")
                binding.layoutStep3TableHeader.txtState3.setText("充值成功")
                binding.layoutStep3TableHeader.overlapMidLineStep.visibility = View.GONE
                binding.layoutStep3TableHeader.overlapEndLineStep.visibility = View.VISIBLE
                binding.layoutStep3TableHeader.txtTime1.setText(record.createTime)

                binding.layoutStep3TableHeader.txtTime2.setText(record.rechargeRecordQueryByIdAfterPushRespVO.receiveTime)
                binding.layoutStep3TableHeader.txtTime3.setText("")
            }
            0 //支付失败
            -> {
                // Step three gets the fail image and red text. Both overlap lines are hidden
                // because the flow has ended.
                binding.layoutStep3TableHeader.imgStep2.setBackgroundResource(R.drawable.img_done)
                binding.layoutStep3TableHeader.lineStep2.setBackgroundResource(R.color.green_step)
                binding.layoutStep3TableHeader.imgStep3.setBackgroundResource(R.drawable.img_fail)
                binding.layoutStep3TableHeader.lineStep3.setBackgroundResource(R.color.green_step)
                binding.layoutStep3TableHeader.txtState2.setTextColor(ResourceUtils.getColor(this, R.color.green_step))
                binding.layoutStep3TableHeader.txtState3.setTextColor(ResourceUtils.getColor(this, R.color.Red))
                binding.layoutStep3TableHeader.txtState1.setText("发起充值")
                binding.layoutStep3TableHeader.txtState2.setText("受理中")
                binding.layoutStep3TableHeader.txtState3.setText("支付失败")
                binding.layoutStep3TableHeader.overlapMidLineStep.visibility = View.GONE
                binding.layoutStep3TableHeader.overlapEndLineStep.visibility = View.GONE
                binding.layoutStep3TableHeader.txtTime1.setText(record.createTime)

                binding.layoutStep3TableHeader.txtTime2.setText(record.rechargeRecordQueryByIdAfterPushRespVO.receiveTime)

                // finishTime is written only when hasText accepts it. Otherwise txtTime3 keeps its
                // current text.
                if (com.briderix.pie.ui.game.GameSettings.hasText(record.rechargeRecordQueryByIdAfterPushRespVO.finishTime)) {
                    binding.layoutStep3TableHeader.txtTime3.setText(record.rechargeRecordQueryByIdAfterPushRespVO.finishTime)
                }
            }

            1 //支付成功
            -> {
                // Same layout as the failure branch, but step three uses the done image and green
                // text.
                binding.layoutStep3TableHeader.imgStep2.setBackgroundResource(R.drawable.img_done)
                binding.layoutStep3TableHeader.lineStep2.setBackgroundResource(R.color.green_step)
                binding.layoutStep3TableHeader.imgStep3.setBackgroundResource(R.drawable.img_done)
                binding.layoutStep3TableHeader.lineStep3.setBackgroundResource(R.color.green_step)
                binding.layoutStep3TableHeader.txtState2.setTextColor(ResourceUtils.getColor(this, R.color.green_step))
                binding.layoutStep3TableHeader.txtState3.setTextColor(ResourceUtils.getColor(this, R.color.green_step))
                binding.layoutStep3TableHeader.txtState1.setText("发起充值")
                binding.layoutStep3TableHeader.txtState2.setText("受理中")
                binding.layoutStep3TableHeader.txtState3.setText("支付成功")
                binding.layoutStep3TableHeader.overlapMidLineStep.visibility = View.GONE
                binding.layoutStep3TableHeader.overlapEndLineStep.visibility = View.GONE
                binding.layoutStep3TableHeader.txtTime1.setText(record.createTime)

                binding.layoutStep3TableHeader.txtTime2.setText(record.rechargeRecordQueryByIdAfterPushRespVO.receiveTime)

                if (com.briderix.pie.ui.game.GameSettings.hasText(record.rechargeRecordQueryByIdAfterPushRespVO.finishTime)) {
                    binding.layoutStep3TableHeader.txtTime3.setText(record.rechargeRecordQueryByIdAfterPushRespVO.finishTime)
                }
            }
        }

        binding.orderTime.setText(record.createTime) //创建时间

        binding.orderId.text = record.transactionNo //交易单号

        // Only client types 1 to 4 have an icon. Any other value leaves imgClientType unchanged.
        when (record.clientType) {
            1 -> binding.imgClientType.setBackgroundResource(R.drawable.img_android)
            2 -> binding.imgClientType.setBackgroundResource(R.drawable.img_ios)
            3 -> binding.imgClientType.setBackgroundResource(R.drawable.img_h5)
            4 -> binding.imgClientType.setBackgroundResource(R.drawable.img_pc)
        }

        // Amounts are shown as their toString followed by the 元 unit, so the numeric formatting
        // comes from the bean's field type.
        binding.realityMoney.setText(record.paymentAmount.toString() + "元")
        binding.mode.setText(record.rechargeRecordQueryByIdAfterPushRespVO.paymentName)
        binding.remarkText.setText(record.rechargeRecordQueryByIdAfterPushRespVO.postscript)

        binding.orderMoney.setText(record.rechargeAmount.toString() + "元")
        // Builds fee, unit, then the rate in parentheses, for example serviceFee 2.5 with
        // serviceFeeRate 1 gives "2.5元(1%)". The empty string between the parts adds nothing.
        binding.serviceCharge.setText(record.serviceFee.toString() + "元" +""+"("+record.rechargeRecordQueryByIdAfterPushRespVO.serviceFeeRate + "%)")
        binding.detailText.setText(record.rechargeRecordQueryByIdAfterPushRespVO.merchantName)

        // The remark title and text appear only when the postscript has text, and both are hidden
        // together otherwise.
        if (com.briderix.pie.ui.game.GameSettings.hasText(record.rechargeRecordQueryByIdAfterPushRespVO.postscript)){
            binding.remarkText.setText(record.rechargeRecordQueryByIdAfterPushRespVO.postscript)
            binding.remarkTitle.visibility=View.VISIBLE
            binding.remarkText.visibility=View.VISIBLE
        }else{
            binding.remarkTitle.visibility=View.GONE
            binding.remarkText.visibility=View.GONE
        }

        // The gift amount uses the same number-plus-元 format as the other money fields.
        binding.giftMoney.setText(record.giveAmount.toString() + "元")
    }


}
