/*
 * Shows one transfer record: the record id and a direction flag travel through the fragment
 * arguments, and when the lazy load fires the view model fetches the record by id. A successful
 * response is bound into the text views, with direction deciding whether the receiving-account
 * label and name are set and the numeric status choosing the status text. A rejected response or
 * an error dismisses the loading indicator, shows a toast and hides the order layout through
 * showError. The root view is inflated once and kept in reusedView.
 */
package com.briderix.pie.ui.report

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.addTo
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.FragmentOrderDetailTsBinding
import com.briderix.pie.data.bean.payment.TsRecordById
import com.briderix.pie.ui.report.model.AccountRecordViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.arch.common.toast.toast

class OrderDetailTsFragment : UniversalFragment() {

    override fun viewModelSource(): ViewModelSource = ViewModelSource.NONE

    private var recordId: Int = 0

    private val model by PresentationUtils.viewModel(AccountRecordViewModel::class.java)

    /**
     * Read from argument "02"; only -1 and 1 change the receiving-account row in bindRecord, while
     * 0, the default when there are no arguments, leaves that row as inflated.
     */
    private var direction: Int = 0

    private lateinit var binding: FragmentOrderDetailTsBinding

    companion object {
        @JvmStatic
        fun newInstance(recordId: Int, direction: Int) = OrderDetailTsFragment().apply {
            arguments = Bundle().apply {
                putInt("01", recordId)
                putInt("02", direction)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            recordId = it.getInt("01")
            direction = it.getInt("02")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated only once; later view creations reuse the same root and binding.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_order_detail_ts, container)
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
        loadRecord()
    }

    private fun loadRecord() {
        myActivity.showLoading()
        model.getTransferRecordDetail(recordId)
                .subscribe({
                    // On success the loading indicator is dismissed only after binding, so it
                    // stays visible while the text views are filled.
                    if (it.status()) {
                        bindRecord(it.body.data!!)
                        myActivity.dismissLoading()
                    } else {
                        myActivity.dismissLoading()
                        ToastUtils2.show(it.message())
                        // Both failure paths hide orderLayout, so the unfilled detail fields are
                        // not shown.
                        showError()
                    }
                }, {
                    myActivity.dismissLoading()
                    it.toast()
                    showError()
                })
                .addTo(onDestroyComposite)
    }

    private fun showError() {
        binding.orderLayout.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun bindRecord(data: TsRecordById) {
        binding.orderMoney.text = data.orderNo
        binding.detailText.text = data.createTime
        binding.orderTime.text = data.handleTime
        if (direction == -1) {
            binding.textView16.text = "收款账号："
            binding.mode.text = data.receivingUserName
        }
        if (direction==1){
            binding.textView16.text = "收款账号："
            binding.mode.text = data.receivingUserName
        }
        // A null transferAmount sets the text to null rather than to a formatted amount.
        binding.remarkText.text = data.transferAmount?.run {
            AmountFormatter.format(this)
        }
        binding.remarkText2.text = data.transferRemark
        // Only statuses -2, -1, 0 and 1 have labels; any other value leaves orderId with the text
        // it already had.
        when (data.status) {
            -2 -> binding.orderId.text = "待审核"
            -1 -> binding.orderId.text = "审核不通过"
            0 -> binding.orderId.text = "重新审核"
            1 -> binding.orderId.text = "转帐成功"
        }
        binding.orderFrom.text = data.remark
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {

    }

}
