/*
 * Shows the details of one third-party wash (rebate) record, using the same layout and flow as
 * ThirdDetailBackFragment. newInstance stores the id and type in the arguments, and onCreate
 * restores them. The lazy-load hook requests the record by id alone. A successful response with
 * data fills every row, including the sixth. Otherwise the message or the error is toasted, and
 * the loading dialog and lock are cleared on every path.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.binding.BaseRelativeBinding
import com.briderix.pie.data.bean.lottery.ThirdRebateWashRecord
import com.briderix.pie.ui.report.model.AccountChangeViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.arch.common.toast.toast

class ThirdDetailWashFragment : UniversalFragment(), View.OnClickListener {

    private val model by PresentationUtils.viewModel(AccountChangeViewModel::class.java)

    private lateinit var binding: BaseRelativeBinding
    private var recordId: Long = 0
    private var recordType: Int = 0

    companion object Factory {
        @JvmStatic
        fun newInstance(recordId: Long, recordType: Int): ThirdDetailWashFragment {
            val fragment = ThirdDetailWashFragment()
            val args = Bundle()
            // The keys here are "02" and "03", not the "01"/"02" used by the rebate fragment.
            // onCreate must read these same keys.
            args.putLong("02", recordId)
            args.putInt("03", recordType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            recordId = getLong("02")
            recordType = getInt("03")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (reusedView == null) {
            // This fragment inflates the rebate fragment's layout, fragment_third_detail_back, so
            // it uses the same BaseRelativeBinding row ids.
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_third_detail_back, container)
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
        // Only recordId is passed to the request. recordType is read from the arguments but is not
        // sent.
        val disposable = model.getThirdWashBetRecord(recordId)
                .subscribe({ result ->
                    myActivity.dismissLoading()
                    // A null data body on a success status still leads to the toast branch instead
                    // of showRecord.
                    if (result.status() && result.body.data != null) {
                        showRecord(result.body.data!!)
                    } else {
                        ToastUtils2.show(result.message())
                    }
                    lock = false
                }, { throwable ->
                    lock = false
                    myActivity.dismissLoading()
                    throwable.toast()
                })

        // The subscription is added to onDestroyComposite, which then handles its disposal.
        disposable.addTo(onDestroyComposite)
    }

    private fun showRecord(data: ThirdRebateWashRecord) {
        binding.apply {
            data.run {
                // tv2 always gets this fixed label, not a value taken from the record.
                tv2.text = "实时洗码金"
                tv1.text = businessName3
                tv3.setText(AmountFormatter.format(validBetAmount))
                tv4.setText(AmountFormatter.format(washBetAmount))
                // tv6 holds the amount already received. Unlike the rebate screen, this row is
                // filled, and its visibility is left untouched.
                tv6.setText(AmountFormatter.format(alreadyReceivedWashBetAmount))
                tv5.text = createTime
            }
        }
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
