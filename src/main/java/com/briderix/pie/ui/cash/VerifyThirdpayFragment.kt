/*
 * Shows the third-party wallet details held in bankInfo (real name, wallet name, receiver address)
 * for the user to confirm, then sends the binding request. onCreateView fills the fields from
 * bankInfo once. onClick submits the request through model, and handleResponse decides what
 * happens on the result. On success, the hosting activity is finished whichever branch runs.
 * Subscriptions are added to onDestroyComposite.
 */
package com.briderix.pie.ui.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.payment.UserBankInfoBind
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.binding.FragmentVerifyThirdpayBinding
import com.briderix.pie.ui.Navigator
import com.briderix.pie.utils.tools.DialogHelper

class VerifyThirdpayFragment : CashFragment(), View.OnClickListener {
    private lateinit var binding: FragmentVerifyThirdpayBinding
    /**
     * createBankInfo runs on the first read, which happens in onCreateView. onClick later reads
     * the same object, so the values sent are the ones displayed.
     */
    private val bankInfo by lazy { createBankInfo() }

    companion object {
        @JvmStatic
        fun newInstance() = VerifyThirdpayFragment()
    }

    // 请求重用
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates and wires the views. Later calls return the stored view
        // unchanged, and binding keeps the first inflation.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_verify_thirdpay, container)
            binding.tvRealName.text = bankInfo.realName
            binding.tvWalletName.text = bankInfo.bankName
            binding.tvReceiverAddress.text = bankInfo.bankurl
            // The label is set here in code, so any text in the layout is replaced.
            binding.btnNext.text = "确认绑定"
            binding.btnNext.setOnClickListener(this@VerifyThirdpayFragment)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume, so it still applies when onCreateView returned the
        // reused view without any setup.
        cashActivity.setToolbarTitle(R.string.cash_bind_thirdpay_verify)
    }

    override fun onClick(v: View?) {
        // The `!!` throws if the view is null. Ids other than the two below are ignored.
        when (v!!.id) {
            // This closes the whole hosting activity, not only this fragment.
            R.id.c1h -> {
                cashActivity.finish()
            }
            R.id.btn_next -> {
                // Sends realName, bankCardNo and bankId. Failures are shown as a toast and the
                // screen stays open.
                model.bindUserVirtualCurrency(
                    UserBankInfoBind.ReqF(
                        bankInfo.realName, bankInfo.bankCardNo,
                        bankInfo.bankId
                    )
                ).subscribe({ handleResponse(it) }, { DialogHelper.toastError(it) })
                    .addTo(onDestroyComposite)
            }
        }
    }

    private fun handleResponse(resp: ApiResponse<UserBankInfoBind>) {
        // When status() is false, the server message is shown and nothing else changes.
        if (resp.status()) {
            // First binding after login: notify through the bus instead of navigating
            if (AppGlobals.globe.isFirstSetLogin()){
                AppGlobals.globe.setFirstSetLogin(false)
                RxBus.post(111, 1)
            }else {
                Navigator.navigateAfterBind(this@VerifyThirdpayFragment)
            }
            cashActivity.finish()
        } else {
            ToastUtils2.show(resp.message())
        }
    }

}
