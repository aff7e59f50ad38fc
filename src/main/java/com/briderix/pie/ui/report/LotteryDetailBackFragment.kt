/*
 * Shows the details of one rebate day record: a record id arrives through the fragment arguments
 * and is read in onCreate, and when the lazy load fires the view model fetches that record and its
 * fields are written into eight text views. A loading indicator covers the request and is
 * dismissed on success, on a rejected response and on error, and rejected responses and errors
 * surface as toasts. The inflated root is kept in reusedView, so a recreated view reuses the same
 * binding.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.addTo
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.FragmentLotteryDetailBackBinding
import com.briderix.pie.data.bean.report.RebateDayRecord
import com.briderix.pie.ui.report.model.AccountChangeViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.arch.common.toast.toast

class LotteryDetailBackFragment : UniversalFragment(), View.OnClickListener {

    private val model by PresentationUtils.viewModel(AccountChangeViewModel::class.java)
    /**
     * Stays 0 when the fragment was created without arguments, and that 0 is then sent as the id.
     */
    private var recordId: Long = 0

    private lateinit var binding: FragmentLotteryDetailBackBinding

    companion object {
        @JvmStatic
        fun newInstance(recordId: Long) = LotteryDetailBackFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read in onCreate.
                putLong("01", recordId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            recordId = it.getLong("01")
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only the first time; later calls return the same root, so binding keeps
        // pointing at the views that bindRecord fills.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_lottery_detail_back, container)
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
        model.getRebateDayRecord(recordId)
                .subscribe({
                    this@LotteryDetailBackFragment.myActivity.dismissLoading()
                    // A successful status alone is not enough: a null data body is treated like a
                    // failure and shows the server message.
                    if (it.status() && it.body.data != null) {
                        bindRecord(it.body.data!!)
                    } else {
                        ToastUtils2.show(it.message())
                    }
                    // lock is cleared in both the success and the error callback, so it does not
                    // stay set after a request finishes.
                    lock = false
                }, {
                    lock = false
                    this@LotteryDetailBackFragment.myActivity.dismissLoading()
                    it.toast()
                }).addTo(onDestroyComposite)
    }

    private fun bindRecord(data: RebateDayRecord) {
        binding.tv1.text = data.activityName
        binding.tv2.text = data.cashgiftTypeName
        // Amounts go through AmountFormatter before a unit suffix is appended; the rate below gets
        // a percent sign instead.
        binding.tv3.text = AmountFormatter.format(data.rebateAmount) + "元"
        binding.tv4.text = data.level.toString()
        binding.tv5.text = AmountFormatter.format(data.rebateRate) + "%"
        binding.tv6.text = data.summaryDay
        binding.tv7.text = AmountFormatter.format(data.validBetAmount)
        binding.tv8.text = data.sendTime
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {

    }

}
