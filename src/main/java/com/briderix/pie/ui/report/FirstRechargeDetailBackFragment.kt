/*
 * Shows one first-recharge cash-gift record and lets the user open its source. newInstance stores
 * the id under key "01", and onCreate copies it into rechargeId. actualLazyLoad calls loadDetail,
 * which requests the record through AccountChangeViewModel. On a successful reply with data,
 * fillViews fills six text fields; otherwise the reply message or the error is shown as a toast.
 * The btnGo listener, set once at inflation, passes the same rechargeId to Navigator.openSource.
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
import com.briderix.pie.binding.FirstRechargeDetailBackBinding
import com.briderix.pie.data.bean.order.getFirstRechargeRecordData
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.report.model.AccountChangeViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.arch.common.toast.toast

class FirstRechargeDetailBackFragment : UniversalFragment(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(id: Long) = FirstRechargeDetailBackFragment().apply {
            arguments = Bundle().apply {
                putLong("01", id)
            }
        }
    }

    private val modelDelegate = PresentationUtils.viewModel(AccountChangeViewModel::class.java)
    private val model: AccountChangeViewModel by modelDelegate

    private lateinit var binding: FirstRechargeDetailBackBinding

    private var rechargeId: Long = 0

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate<FirstRechargeDetailBackBinding>(inflater, R.layout.fragment_first_recharge_detail_back, container)
            // The listener is attached only when the view is first inflated, and the reused view
            // keeps it.
            binding.btnGo.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            rechargeId = it.getLong("01")
        }
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadDetail()
    }

    private fun loadDetail() {
        myActivity.showLoading()
        model.getFirstRechargeRecord(rechargeId)
                .subscribe({
                    myActivity.dismissLoading()
                    // A success status alone is not enough, since null data also falls through to
                    // the toast of the reply message.
                    if (it.status() && it.body.data != null) {
                        fillViews(it.body.data!!)
                    } else {
                        ToastUtils2.show(it.message())
                    }
                    setLock(false)
                }, {
                    setLock(false)
                    myActivity.dismissLoading()
                    it.toast()
                }).addTo(onDestroyComposite)
    }


    private fun fillViews(data: getFirstRechargeRecordData) {
        binding.tv1.text = data.activityName
        binding.tv2.text = data.cashgiftTypeName
        // The cash-gift amount gets a currency suffix after formatting, while the valid bet amount
        // on tv5 is formatted without one.
        binding.tv3.text = "${AmountFormatter.format(data.cashgift)}元"
        binding.tv4.text = data.intervalDate
        binding.tv5.text = AmountFormatter.format(data.valiBetAmount)
        binding.tv6.text = data.createTime
    }

    override fun onClick(v: View?) {
        // Opens the source screen for this record, using the same id as the detail request
        // together with a fixed title string and the constant 1.
        Navigator.openSource(this, rechargeId, "礼金返水来源", 1)
    }
}
