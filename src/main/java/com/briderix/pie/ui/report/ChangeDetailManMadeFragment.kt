/*
 * Shows one manually made wallet adjustment, identified by a record id and type passed in through
 * fragment arguments. create packs both values into a Bundle, and onCreate reads them back. The
 * lazy-load hook then asks AccountChangeViewModel.queryWalletArtificial for the record. A loading
 * indicator is shown before the request and dismissed on both outcomes. A successful response with
 * data is mapped onto the binding's text views, and anything else becomes a toast.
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
import com.briderix.pie.data.bean.order.QueryWalletArtificialVOData
import com.briderix.pie.binding.AbstractTextRowBinding
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.report.model.AccountChangeViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.arch.common.toast.toast

class ChangeDetailManMadeFragment :
    UniversalFragment(), View.OnClickListener {

    private val model by PresentationUtils.viewModel(AccountChangeViewModel::class.java)
    private lateinit var binding: AbstractTextRowBinding

    private var recordId = 0L
    private var recordType = 0

    companion object Factory {
        @JvmStatic
        fun create(recordId: Long, recordType: Int): ChangeDetailManMadeFragment {
            val fragment = ChangeDetailManMadeFragment()
            val args = Bundle()
            // The keys written here must match the ones read in onCreate. A fragment built without
            // create keeps recordId 0 and recordType 0, because Bundle getters return zero for a
            // missing key.
            args.putLong("01", recordId)
            args.putInt("02", recordType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            recordId = it.getLong("01")
            recordType = it.getInt("02")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated once and kept in reusedView, so binding is assigned only on the
        // first call and later calls hand back the same root.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_change_detail_man_made, container) as AbstractTextRowBinding
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadData()
    }

    private fun loadData() = myActivity.showLoading().also {
        model.queryWalletArtificial(recordId, recordType).subscribe({
            myActivity.dismissLoading()
            // A response is usable only when status() is true and body.data is non-null. Either
            // failure shows the response message instead.
            if (it.status() && it.body.data != null) {
                showData(it.body.data!!)
            } else ToastUtils2.show(it.message())
        }) {
            myActivity.dismissLoading()
            it.toast()
        }.addTo(onDestroyComposite)
    }

    private fun showData(data: QueryWalletArtificialVOData) = data.run {
        // Only operateType -1 and 1 set a label and a time, and they read different fields:
        // personalTime for -1 and createTime for 1. Any other value leaves tv1 and tv4 as
        // inflated.
        when (operateType) {
            -1 -> {
                binding.tv4.text = personalTime
                binding.tv1.text = "扣款"
            }
            1 -> {
                binding.tv4.text = createTime
                binding.tv1.text = "加款"
            }
        }
        // Codes 2 to 5 each map to a fixed label, and any other code leaves tv2 untouched.
        when (rechargeType) {
            2 -> {
                binding.tv2.text = "人工汇款"
            }
            3 -> binding.tv2.text = "彩金派送"
            4 -> binding.tv2.text = "返水派送"
            5 -> binding.tv2.text = "其它"
        }
        binding.tv3.text = "${AmountFormatter.format(amount)}元"

        // tv5 is filled only when GameSettings.hasText accepts the remark.
        if (GameSettings.hasText(remark)) {
            binding.tv5.text = remark
        }
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
