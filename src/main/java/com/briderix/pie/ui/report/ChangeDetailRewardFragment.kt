/*
 * Shows one record fetched with queryShareGiftRecord for the id stored by create and restored in
 * onCreate. The lazy-load hook sends the request behind a loading indicator. A usable response
 * fills four text views, the first with a fixed label. Either outcome dismisses the indicator and
 * clears the inherited lock flag.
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
import com.briderix.pie.data.bean.order.QueryShareGiftRecordVOData
import com.briderix.pie.binding.AbstractFourTextRelativeBinding
import com.briderix.pie.ui.report.model.AccountChangeViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.arch.common.toast.toast

class ChangeDetailRewardFragment :
    UniversalFragment(), View.OnClickListener {

    private val model by PresentationUtils.viewModel(AccountChangeViewModel::class.java)
    private lateinit var binding: AbstractFourTextRelativeBinding

    private var recordId = 0L

    companion object Factory {
        @JvmStatic
        fun create(recordId: Long): ChangeDetailRewardFragment {
            val fragment = ChangeDetailRewardFragment()
            val args = Bundle()
            // A fragment made without create reads recordId as 0, since getLong returns zero for a
            // missing key.
            args.putLong("01", recordId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            recordId = it.getLong("01")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_change_detail_reward, container) as AbstractFourTextRelativeBinding
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadData()
    }

    private fun loadData() = myActivity.showLoading().also {
        model.queryShareGiftRecord(recordId).subscribe({
            myActivity.dismissLoading()
            // A false status() or a null body.data ends in a toast of the response message,
            // leaving the views as inflated.
            if (it.status() && it.body.data != null) {
                showData(it.body.data!!)
            } else ToastUtils2.show(it.message())
            lock = false
        }) {
            lock = false
            myActivity.dismissLoading()
            it.toast()
        }.addTo(onDestroyComposite)
    }

    private fun showData(data: QueryShareGiftRecordVOData) = data.run {
        binding.tv1.text = "打赏"
        binding.tv2.text = receiveUserName
        // giveAmount goes through AmountFormatter, and a fixed unit character is then appended.
        binding.tv3.text = "${AmountFormatter.format(giveAmount)}元"
        binding.tv4.text = createTime
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
