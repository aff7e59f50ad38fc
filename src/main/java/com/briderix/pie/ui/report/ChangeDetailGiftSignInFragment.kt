/*
 * Shows the detail of one sign-in gift record. newInstance stores the record id under key "01",
 * onCreate reads it back, and onCreateView inflates the layout only while reusedView is null. When
 * actualLazyLoad runs, the record is fetched through the view model. On success, its fields are
 * copied into the text views and a platform icon. Errors and empty data end in a toast, and both
 * paths dismiss the loading indicator and call setLock(false).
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
import com.briderix.pie.binding.AbstractTextListBinding
import com.briderix.pie.data.bean.order.QueryWalletSignInVOData
import com.briderix.pie.ui.report.model.AccountChangeViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.arch.common.toast.toast

/**
 * @desc 领取签到礼金详情
 */

class ChangeDetailGiftSignInFragment : UniversalFragment(), View.OnClickListener {

    companion object Factory {

        @JvmStatic
        fun newInstance(id: Long): ChangeDetailGiftSignInFragment {
            return ChangeDetailGiftSignInFragment().apply {
                arguments = Bundle().apply {
                    putLong("01", id)
                }
            }
        }
    }

    private val model: AccountChangeViewModel by PresentationUtils.viewModel(AccountChangeViewModel::class.java)

    private var id = 0L


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If arguments is null, id stays 0 and that value is still sent to
            // queryWalletSignInVO.
            id = it.getLong("01")
        }
    }

    private lateinit var binding: AbstractTextListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_change_detail_gift_sign_in, container)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadSignInDetail()

    }

    override fun onClick(v: View?) {
    }

    private fun loadSignInDetail() {
        myActivity.showLoading()
        val d = model.queryWalletSignInVO(id)
                .subscribe({ response ->
                    myActivity.dismissLoading()
                    // A true status with null data takes the else branch, so the message is
                    // toasted and no field is bound.
                    if (response.status() && response.body.data != null) {
                        bindData(response.body.data!!)
                    } else ToastUtils2.show(response.message())
                    setLock(false)
                }, { e ->
                    setLock(false)
                    myActivity.dismissLoading()
                    e.toast()
                })
        // The subscription is added to onDestroyComposite, so it is disposed together with that
        // composite.
        d.addTo(onDestroyComposite)
    }

    private fun bindData(data: QueryWalletSignInVOData) {
        binding.tv1.text = data.activityName
        binding.tv2.text = "${data.cashgift.toAmountString()}元"
        binding.tv3.text = data.tradeWay
        binding.tv4.text = data.createTime
        binding.tv5.text = data.transactionNo
        // clientType 1, 2, 3 or 4 selects the Android, iOS, H5 or PC image; any other value sets
        // no background, so the icon keeps whatever it already had.
        when (data.clientType) {
            1 -> binding.platformIcon.setBackgroundResource(R.drawable.img_android)
            2 -> binding.platformIcon.setBackgroundResource(R.drawable.img_ios)
            3 -> binding.platformIcon.setBackgroundResource(R.drawable.img_h5)
            4 -> binding.platformIcon.setBackgroundResource(R.drawable.img_pc)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
