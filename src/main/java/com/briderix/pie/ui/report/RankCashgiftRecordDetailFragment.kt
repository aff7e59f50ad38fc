/*
 * Shows one cash gift record. newInstance stores the record id and a type in the arguments bundle,
 * and onCreate reads them back. onCreateView inflates the layout once and keeps the binding.
 * actualLazyLoad then fetches the record through the view model, and bindRecord writes it into
 * nine text views, so onCreateView must have set the binding before a response arrives.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.R
import com.briderix.pie.data.bean.order.QueryWalletGiftVOData
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.binding.RankCashgiftRecordDetailBinding
import com.briderix.pie.ui.report.model.AccountChangeViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.arch.common.toast.toast

class RankCashgiftRecordDetailFragment : UniversalFragment(), View.OnClickListener{

    private val model by PresentationUtils.viewModel(AccountChangeViewModel::class.java)

    private var recordId = 0L
    private var type = 0

    private lateinit var binding: RankCashgiftRecordDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // These keys must match the ones newInstance writes; a missing key leaves recordId and
            // type at 0.
            recordId = it.getLong("01")
            type = it.getInt("02")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated only while reusedView is null, so a later onCreateView call on
        // the same instance returns the same view and keeps the same binding.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_rankcashgiftrecorddetail, container)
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
        // Both the success and the error callback dismiss the loading indicator shown above and
        // call setLock(false).
        val disposable = model.getRankCashgiftRecord(recordId).subscribe({ it: ApiResponse<QueryWalletGiftVOData> ->
            myActivity.dismissLoading()
            // The record is bound only when status() is true and the body carries data; a
            // successful status with null data also ends in a toast of message().
            if (it.status() && it.body.data != null) {
                bindRecord(it.body.data!!)
            } else {
                ToastUtils2.show(it.message())
            }
            setLock(false)
        }, { it: Throwable ->
            setLock(false)
            myActivity.dismissLoading()
            it.toast()
        })
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    private fun bindRecord(data: QueryWalletGiftVOData) {
        with(binding) {
            tv1.text = data.activityName
            tv2.text = data.cashgiftTypeName
            tv3.text = data.lotteryName
            // lastIssueRanking, winAmount and gaveAmount are shown through plain toString with no
            // amount formatting, while the other fields go straight into the views.
            tv4.text = data.lastIssueRanking.toString()
            tv5.text = data.orderNo
            tv6.text = data.winAmount.toString()
            tv7.text = data.lastIssueRankRate
            tv8.text = data.gaveAmount.toString()
            tv9.text = data.createTime
        }
    }


    override fun onClick(v: View?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(id: Long, type: Int) =
            RankCashgiftRecordDetailFragment().apply {
                arguments = Bundle().apply {
                    putLong("01", id)
                    putInt("02", type)
                }
            }
    }
}
