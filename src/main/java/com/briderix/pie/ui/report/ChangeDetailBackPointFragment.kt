/*
 * Shows one detail record fetched by a numeric id, with an icon for the client platform. The id
 * goes from newInstance through the arguments bundle into detailId in onCreate, and actualLazyLoad
 * from the base class triggers the request through AccountChangeViewModel. On success three text
 * views are filled and the platform icon is picked from clientType; otherwise a toast reports the
 * message or the error. The inflated root is cached in reusedView, so later onCreateView calls
 * return the same binding.
 */
package com.briderix.pie.ui.report

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.AbstractImageTextRowBinding
import com.briderix.pie.data.bean.order.getLotteryRebateRecordData
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.report.model.AccountChangeViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.DialogHelper
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ChangeDetailBackPointFragment : UniversalFragment(), View.OnClickListener {
    private lateinit var binding: AbstractImageTextRowBinding
    private val model: AccountChangeViewModel by PresentationUtils.viewModel(AccountChangeViewModel::class.java)
    /**
     * Defaults to 0 when no arguments were supplied, and that 0 is then used as the query id.
     */
    private var detailId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            detailId = it.getLong(ARG_PARAM1)
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated only once; after that the cached root is returned, so binding
        // keeps referring to the displayed views.
        if (reusedView == null) {
            binding =
                PresentationUtils.inflate(inflater, R.layout.fragment_change_detail_back_point, container)
                        as AbstractImageTextRowBinding
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        initData()
    }

    /**
     * 获取返点明细
     */
    @SuppressLint("CheckResult")
    private fun initData() {
        // Both callbacks dismiss the loading indicator and call setLock(false), so neither outcome
        // leaves the loading state showing.
        myActivity.showLoading()
        val loadDetail: Disposable =
            model.getLotteryRebateRecord(detailId)
                .subscribe(Consumer { t: ApiResponse<getLotteryRebateRecordData> ->
                    myActivity.dismissLoading()
                    // Data is bound only when status is true and the body data is non-null;
                    // otherwise the server message is shown.
                    if (t.status() && t.body.data != null) {
                        // 请求成功
                        bindData(t.body.data!!)
                    } else {
                        ToastUtils2.show(t.message())
                    }
                    setLock(false)
                }, Consumer { throwable: Throwable ->
                    setLock(false)
                    //请求失败
                    myActivity.dismissLoading()
                    DialogHelper.toastError(throwable)
                })
        // The subscription is kept in onDestroyComposite rather than discarded.
        RxUtils.addTo(loadDetail, onDestroyComposite)
    }

    private fun bindData(queryDetail: getLotteryRebateRecordData) {
        binding.tv1.text = queryDetail.typeName
        // The amount is shown as AmountFormatter formats it, with no unit suffix.
        binding.tv2.text = AmountFormatter.format(queryDetail.transactionAmount)
        binding.tv3.text = queryDetail.createTime
        //操作平台 1，安卓端，2，IOS端，3，H5端，4，网页端
        when (queryDetail.clientType) {
            1 -> binding.ivClientType.setBackgroundResource(R.drawable.img_android)
            2 -> binding.ivClientType.setBackgroundResource(R.drawable.img_ios)
            3 -> binding.ivClientType.setBackgroundResource(R.drawable.img_h5)
            4 -> binding.ivClientType.setBackgroundResource(R.drawable.img_pc)
        }
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The key must match between newInstance and onCreate; a mismatch leaves detailId at 0.
         */
        private const val ARG_PARAM1 = "01"

        @JvmStatic
        fun newInstance(id: Long): ChangeDetailBackPointFragment {
            val fragment =
                ChangeDetailBackPointFragment()
            val args = Bundle()
            args.putLong(ARG_PARAM1, id)
            fragment.arguments = args
            return fragment
        }
    }
}
