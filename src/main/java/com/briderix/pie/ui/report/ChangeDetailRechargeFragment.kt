/*
 * Shows a single agent recharge record looked up by id. create stores the id in arguments,
 * onCreate restores it, and the lazy-load hook queries
 * AccountChangeViewModel.queryAllAgentRechargeRecord. The response carries a list, and only its
 * first entry is rendered into three text views. Both outcomes dismiss the loading indicator and
 * release the inherited lock flag.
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
import com.briderix.pie.data.bean.order.QueryAllAgentRechargeRecordVOData
import com.briderix.pie.binding.ThreeTextBinding
import com.briderix.pie.ui.report.model.AccountChangeViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.arch.common.toast.toast

class ChangeDetailRechargeFragment :
    UniversalFragment(), View.OnClickListener {

    private val model by PresentationUtils.viewModel(AccountChangeViewModel::class.java)
    private lateinit var binding: ThreeTextBinding

    private var recordId = 0L

    companion object Factory {
        @JvmStatic
        fun create(recordId: Long): ChangeDetailRechargeFragment {
            val fragment = ChangeDetailRechargeFragment()
            val args = Bundle()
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
        // Inflation happens once per instance, so binding stays the one created on the first pass
        // and showData always writes to that view tree.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_change_detail_recharge, container) as ThreeTextBinding
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadData()
    }

    private fun loadData() = myActivity.showLoading().also {
        model.queryAllAgentRechargeRecord(recordId).subscribe({
            myActivity.dismissLoading()
            // The list must have a non-null first element. For example, a list of three records
            // shows only index 0, while an empty list falls through to a toast of the response
            // message.
            if (it.status()&& it.body.data != null) {
                if (it.body.data!!.getOrNull(0) != null) {
                    showData(it.body.data!![0])
                } else ToastUtils2.show(it.message())
            } else ToastUtils2.show(it.message())
            // lock is cleared on both the success and error paths, so the inherited guard is
            // released whatever the outcome.
            lock = false
        }) {
            lock = false
            myActivity.dismissLoading()
            it.toast()
        }.addTo(onDestroyComposite)
    }

    private fun showData(data: QueryAllAgentRechargeRecordVOData) = data.run {
        binding.firstText.text = nickName
        // rechargeAmount goes through AmountFormatter before display, while nickName and
        // createTime are shown as received.
        binding.secondText.text = AmountFormatter.format(rechargeAmount)
        binding.thirdText.text = createTime
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
