/*
 * Shows one re-settlement record and links to its order. newInstance stores the record id, type
 * and order id under keys "01" to "03", and onCreate reads them back. onCreateView inflates the
 * layout once and attaches the fragment as the check-order click listener. actualLazyLoad fetches
 * the record, and a response with data fills the text views. Failed or empty responses become
 * toasts, and for type 901 an extra give row is also filled.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.common.toAmountString
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.R
import com.briderix.pie.data.bean.order.getReSettlementRecordData
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.binding.AbstractGiveDialogBinding
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.report.model.AccountChangeViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.arch.common.toast.toast

class ReSettlementDetailFragment : UniversalFragment(), View.OnClickListener {


    private val model by PresentationUtils.viewModel(AccountChangeViewModel::class.java)

    private var recordId = 0L
    private var type: Int = 0
    private var orderId :Long  = 0L

    private lateinit var binding: AbstractGiveDialogBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            recordId = it.getLong("01")
            type = it.getInt("02")
            // orderId is read only by onClick; if the argument is absent it stays 0, and 0 is then
            // passed to the order detail screen.
            orderId = it.getLong("03")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_resettlement_detail, container)
            // checkOrder is the only view given this listener, so onClick does not check which
            // view was clicked.
            binding.checkOrder.setOnClickListener(this@ReSettlementDetailFragment)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadRecord()
    }


    private fun loadRecord() {
        myActivity.showLoading()
        val disposable = model.getReSettlementRecord(recordId).subscribe({ it: ApiResponse<getReSettlementRecordData> ->
            myActivity.dismissLoading()
            // The record is bound only when status() is true and data is present; otherwise the
            // response's message() is shown.
            if (it.status() && it.body.data != null) {
                bindRecord(it.body.data!!)
            } else {
                ToastUtils2.show(it.message())
            }
            // On success setLock(false) runs after binding or toasting; the error callback calls
            // it before dismissing the loading indicator, so both outcomes reach it.
            setLock(false)
        }, { it: Throwable ->
            setLock(false)
            myActivity.dismissLoading()
            it.toast()
        })
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    private fun bindRecord(data: getReSettlementRecordData) {
        with(binding) {
            tv1.text = data.walletTypeName
            tv2.text = data.cashgiftTypeName
            // Amounts get a yuan suffix after formatting, so 12.5 would read like "12.50元" if
            // toAmountString pads two decimals.
            tv3.text = data.rechargeAmount.toAmountString() + "元"
            tv4.text = data.reSettlementAmount.toAmountString() + "元"
            tv5.text = data.transactionNo
            tv6.text = data.createTime
            // Only for type 901 is tx1 relabelled, layout made visible and give filled; for any
            // other type that row stays as the layout inflated it.
            if (type == 901) {
                tx1.text = "订单充值金额"
                layout.visibility = View.VISIBLE
                // This branch asserts giveAmount is non-null, so a type 901 record without it
                // throws while binding.
                give.text = data.giveAmount!!.toAmountString() + "元"
            }
        }
    }

    override fun onClick(view: View?) {
        // Opens the order detail for the stored orderId with the fixed extra arguments 1 and true.
        Navigator.openOrderDetail(this, orderId,1,true)
    }
    companion object {
        @JvmStatic
        fun newInstance(id: Long, type: Int,orderId:Long) =
            ReSettlementDetailFragment().apply {
                arguments = Bundle().apply {
                    putLong("01", id)
                    putInt("02", type)
                    putLong("03",orderId)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
