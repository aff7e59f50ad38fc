/*
 * Shows the details of one wallet transfer record whose id comes from the fragment arguments.
 * newInstance writes the id under key "01", onCreate reads it into transformId, and actualLazyLoad
 * calls loadDetail, which asks AccountChangeViewModel for the record. A successful reply that
 * carries data goes to fillViews, which writes its fields into the binding and turns numeric codes
 * into labels and an icon. Any other reply, or an error, shows a toast instead. The loading
 * indicator shown before the request is dismissed on both paths.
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
import com.briderix.pie.binding.AbstractDetailRelativeBinding
import com.briderix.pie.data.bean.order.QueryWalletTransforVOData
import com.briderix.pie.ui.report.model.AccountChangeViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.arch.common.toast.toast

class ChangeDetailTransformFragment : UniversalFragment(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(id: Long) = ChangeDetailTransformFragment().apply {
            arguments = Bundle().apply {
                putLong("01", id)
            }
        }
    }

    private val modelDelegate = PresentationUtils.viewModel(AccountChangeViewModel::class.java)
    private val model: AccountChangeViewModel by modelDelegate

    private lateinit var binding: AbstractDetailRelativeBinding

    private var transformId: Long = 0

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflation runs only on the first call, and later calls return the cached root, so
        // binding keeps pointing at the same views.
        if (reusedView == null) {
            binding = PresentationUtils.inflate<AbstractDetailRelativeBinding>(inflater, R.layout.fragment_change_detail_transform, container)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            transformId = it.getLong("01")
        }
    }

    /**
     * The request is started from the base class's lazy-load hook, and it depends on transformId
     * already holding the argument read in onCreate.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadDetail()
    }

    private fun loadDetail() {
        myActivity.showLoading()
        // The subscription is added to onDestroyComposite so that it is disposed together with the
        // fragment's other subscriptions.
        model.queryWalletTransfor(transformId)
                .subscribe({
                    myActivity.dismissLoading()
                    // The reply needs both a success status and non-null data; a reply with status
                    // true but null data still falls to the toast branch.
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

    private fun fillViews(data: QueryWalletTransforVOData) {
        binding.tv1.text = data.thirdGameName
        // A transferType other than 1 or -1 leaves tv2 with whatever text it already had.
        when (data.transferType) {
            1 -> binding.tv2.text = "转入"
            -1 -> binding.tv2.text = "转出"
        }
        // Only the codes 1, 0, 2, 3 and -1 are mapped; any other status leaves tv3 unchanged.
        when (data.status) {
            1 -> binding.tv3.text = "成功"
            0 -> binding.tv3.text = "失败"
            2 -> binding.tv3.text = "未知"
            3 -> binding.tv3.text = "五分钟轮询请求未知结果"
            -1 -> binding.tv3.text = "提交"
        }
        // The amount is formatted first and then gets a currency-unit suffix.
        binding.tv4.text = "${AmountFormatter.format(data.orderAmount)}元"
        binding.tv5.text = data.createTime
        binding.tv6.text = data.orderNo
        // Icon of the client platform the order came from
        when (data.clientType) {
            1 -> binding.imgClient.setBackgroundResource(R.drawable.img_android)
            2 -> binding.imgClient.setBackgroundResource(R.drawable.img_ios)
            3 -> binding.imgClient.setBackgroundResource(R.drawable.img_h5)
            4 -> binding.imgClient.setBackgroundResource(R.drawable.img_pc)
        }
    }

    override fun onClick(v: View?) {
    }
}
