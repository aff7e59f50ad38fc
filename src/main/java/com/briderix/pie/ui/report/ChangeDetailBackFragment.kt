/*
 * Shows one detail record fetched by a numeric id. newInstance stores the id in the arguments
 * bundle, onCreate reads it back, and actualLazyLoad from the base class starts the request
 * through AccountChangeViewModel. A successful response fills seven text views; otherwise a toast
 * shows the server message or the error. The inflated view is kept in reusedView, so repeated
 * onCreateView calls return the same binding, and the source button passes the same id on to
 * Navigator.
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
import com.briderix.pie.binding.AbstractTextGridBinding
import com.briderix.pie.data.bean.order.QueryWalletReturnWaterVOData
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.report.model.AccountChangeViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.DialogHelper
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ChangeDetailBackFragment : UniversalFragment(), View.OnClickListener {
    private lateinit var binding: AbstractTextGridBinding
    private val model: AccountChangeViewModel by PresentationUtils.viewModel(AccountChangeViewModel::class.java)
    /**
     * Stays 0 when the fragment was built without arguments, and that 0 is then sent as the query
     * id.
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
        // Inflation and listener setup run only while reusedView is null; later calls return the
        // cached root, so binding keeps pointing at the views on screen.
        if (reusedView == null) {
            binding =
                PresentationUtils.inflate(inflater, R.layout.fragment_change_detail_back, container)
                        as AbstractTextGridBinding
            binding.btnSource.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        initData()
    }

    /**
     * 获取返水明细
     */
    @SuppressLint("CheckResult")
    private fun initData() {
        // The loading indicator is shown before subscribing and is dismissed in both the success
        // and the error callback.
        myActivity.showLoading()
        val loadDetail: Disposable =
            model.queryWalletReturnWater(detailId)
                .subscribe(Consumer { t: ApiResponse<QueryWalletReturnWaterVOData> ->
                    myActivity.dismissLoading()
                    // A true status with null data still takes the toast branch, so bindData only
                    // ever gets a non-null body.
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
        // The subscription is added to onDestroyComposite instead of being dropped, so that
        // composite holds it.
        RxUtils.addTo(loadDetail, onDestroyComposite)
    }

    private fun bindData(queryDetail: QueryWalletReturnWaterVOData) {
        binding.tv1.text = queryDetail.activityName
        binding.tv2.text = queryDetail.cashgiftTypeName
        // Only the cash amount gets the 元 suffix; the bet amount in tv6 is formatted without it.
        binding.tv3.text = AmountFormatter.format(queryDetail.cashgift) + "元"
        binding.tv4.text = queryDetail.vipLevelName
        binding.tv5.text = queryDetail.intervalDate
        binding.tv6.text = AmountFormatter.format(queryDetail.valiBetAmount)
        binding.tv7.text = queryDetail.createTime
    }

    override fun onClick(v: View?) {
        Navigator.openSource(this, detailId, "VIP返水来源", 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The same key is used for writing in newInstance and for reading in onCreate; changing
         * only one makes detailId fall back to 0.
         */
        private const val ARG_PARAM1 = "01"

        @JvmStatic
        fun newInstance(id: Long): ChangeDetailBackFragment {
            val fragment =
                ChangeDetailBackFragment()
            val args = Bundle()
            args.putLong(ARG_PARAM1, id)
            fragment.arguments = args
            return fragment
        }
    }
}
