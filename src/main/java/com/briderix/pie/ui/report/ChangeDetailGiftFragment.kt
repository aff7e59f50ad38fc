/*
 * Shows the detail of one wallet gift record. newInstance packs a record id and a type code into
 * the arguments, and onCreate reads them back. onCreateView inflates the layout once and keeps its
 * root in reusedView. When the base class calls actualLazyLoad, the type code decides whether the
 * button is shown and wired, and then the record is fetched through the view model and copied into
 * the text views. Both the success and error paths dismiss the loading indicator and call
 * setLock(false).
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.common.toAmountString
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.binding.AbstractStatisticsBinding
import com.briderix.pie.data.bean.order.QueryWalletGiftVOData
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.report.model.AccountChangeViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.arch.common.toast.toast

/**
 * @desc 赠送详情
 */

class ChangeDetailGiftFragment : UniversalFragment(), View.OnClickListener {

    companion object Factory {

        @JvmStatic
        fun newInstance(id: Long, type: Int): ChangeDetailGiftFragment {
            return ChangeDetailGiftFragment().apply {
                arguments = Bundle().apply {
                    // Keys "01" and "02" must match those read in onCreate; a key that is absent
                    // reads back as 0.
                    putLong("01", id)
                    putInt("02", type)
                }
            }
        }
    }

    private val model: AccountChangeViewModel by PresentationUtils.viewModel(AccountChangeViewModel::class.java)

    private var id = 0L

    private var giftType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            id = it.getLong("01")
            giftType = it.getInt("02")
        }
    }

    private lateinit var binding: AbstractStatisticsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated only while reusedView is null, so binding is assigned on the
        // first call alone and the same view is returned afterwards.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_change_detail_gift, container)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // Only type 706 makes the button visible and attaches this fragment as its listener; any
        // other type leaves the button as the layout defines it.
        if (giftType == 706) {
            binding.btn.setOnClickListener(this)
            binding.btn.visibility = View.VISIBLE
        }
        loadGiftDetail()
    }

    override fun onClick(v: View?) {
        // Opens the source screen for the same record id that loadGiftDetail queries.
        Navigator.openSource(this, id, "分享返水来源", 2)
    }

    private fun loadGiftDetail() {
        myActivity.showLoading()
        val d = model.queryWalletGiftVO(id)
                .subscribe({ response ->
                    myActivity.dismissLoading()
                    // A true status with null data falls to the else branch, so the server message
                    // is toasted and nothing is bound.
                    if (response.status() && response.body.data != null) {
                        bindData(response.body.data!!)
                    } else ToastUtils2.show(response.message())
                    setLock(false)
                }, { e ->
                    setLock(false)
                    myActivity.dismissLoading()
                    e.toast()
                })
        // Adding the subscription to onDestroyComposite disposes the request together with that
        // composite.
        d.addTo(onDestroyComposite)
    }

    private fun bindData(data: QueryWalletGiftVOData) {
        binding.tv1.text = data.activityName
        binding.tv2.text = data.cashgiftTypeName
        // The amount is formatted by toAmountString, and the 元 suffix is appended after it.
        binding.tv3.text = "${data.cashgift.toAmountString()}元"
        binding.tvStatisticsTime.text = data.intervalDate
        binding.tv4.text = data.vipLevelName
        binding.tv5.text = data.createTime
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
