/*
 * Shows the details of one third-party game rebate record. newInstance puts the record id and type
 * into the arguments bundle, and onCreate reads them back into fields. The lazy-load hook then
 * asks AccountChangeViewModel for the record. A response with a success status and data fills the
 * shared relative-layout binding. Any other response, or an error, is shown as a toast. On every
 * outcome the loading dialog is dismissed and the inherited lock flag is reset.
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
import com.briderix.pie.data.bean.order.getThirdRebateRecordData
import com.briderix.pie.ui.report.model.AccountChangeViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.arch.common.toast.toast

/**
 * Description:第三方游戏返水详情页
 */
class ThirdDetailBackFragment : UniversalFragment(), View.OnClickListener {

    private val model by PresentationUtils.viewModel(AccountChangeViewModel::class.java)

    private lateinit var binding: BaseRelativeBinding
    private var recordId: Long = 0
    private var recordType: Int = 0

    companion object Factory {
        @JvmStatic
        fun newInstance(recordId: Long, recordType: Int): ThirdDetailBackFragment {
            val fragment = ThirdDetailBackFragment()
            val args = Bundle()
            // The keys "01" and "02" must match the ones onCreate reads. ThirdDetailWashFragment
            // stores its values under "02" and "03", so the two fragments' bundles are not
            // interchangeable.
            args.putLong("01", recordId)
            args.putInt("02", recordType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, recordId and recordType stay 0, and those zeros are what the request
        // sends.
        arguments?.apply {
            recordId = getLong("01")
            recordType = getInt("02")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated only on the first call and then kept in reusedView. Later calls
        // return that cached root, so binding always refers to the first inflated layout.
        if (reusedView == null) {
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
        val disposable = model.getThirdRebateRecord(recordId, recordType)
                .subscribe({ result ->
                    myActivity.dismissLoading()
                    // Both conditions must hold. A success status with null data goes to the else
                    // branch and shows result.message().
                    if (result.status() && result.body.data != null) {
                        showRecord(result.body.data!!)
                    } else {
                        ToastUtils2.show(result.message())
                    }
                    // lock is cleared in both callbacks, so it is false once the request finishes,
                    // whether it succeeded or failed.
                    lock = false
                }, { throwable ->
                    lock = false
                    myActivity.dismissLoading()
                    throwable.toast()
                })

        // The subscription is added to the inherited onDestroyComposite, which is then responsible
        // for disposing of it.
        disposable.addTo(onDestroyComposite)
    }

    private fun showRecord(data: getThirdRebateRecordData) {
        binding.apply {
            data.run {
                tv1.text = thirdGameName
                tv2.text = activityTypeName
                tv3.setText(AmountFormatter.format(valiBetAmount))
                tv4.setText(AmountFormatter.format(rebateAmount))
                tv5.text = createTime
            }
            // The shared layout has a sixth row. This screen writes nothing to it and hides it,
            // while ThirdDetailWashFragment fills tv6.
            rlTv6.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
