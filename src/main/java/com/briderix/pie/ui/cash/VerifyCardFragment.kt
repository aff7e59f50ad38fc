/*
 * Fills a confirmation page from the account details built by createBankInfo and from the alipay
 * flag in the arguments. On btn_next, it sends one UserBankInfoBind.Req to either the Alipay bind
 * call or the bank bind call. A success posts 2001228, then either resumes the log-in flow through
 * bus event 111 or navigates onward, and finally finishes the host activity. A failed status shows
 * the server's message, and an error shows a toast.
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
import com.briderix.pie.binding.WalletDetailBinding
import com.briderix.pie.data.bean.payment.UserBankInfoBind
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.Navigator
import com.briderix.pie.utils.tools.DialogHelper

/**
 * Last step of binding a bank card (page 11) or an Alipay account (page 12): shows the holder, the
 * bank and the number the bind page handed over and binds them on "确认绑定".
 */
class VerifyCardFragment : CashFragment(), View.OnClickListener {
    private lateinit var binding: WalletDetailBinding
    /**
     * Built once, on first use in onCreateView, and reused by onClick.
     */
    private val bankInfo by lazy { createBankInfo() }
    /**
     * When the arguments or the flag are missing, the page behaves as the bank card step.
     */
    private val alipay by lazy { arguments?.getBoolean(ARG_ALIPAY) ?: false }

    companion object {
        /**
         * The argument key under which newInstance stores the alipay flag.
         */
        private const val ARG_ALIPAY = "01"

        @JvmStatic
        fun newInstance(alipay: Boolean) = VerifyCardFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_ALIPAY, alipay) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view and its bindings are set up only once; later calls return the same reusedView.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_verify_card, container)
            binding.tvRealName.text = bankInfo.realName
            binding.tvBankName.text = if (alipay) "支付宝" else bankInfo.bankName
            binding.tvCardNo.text = bankInfo.bankCardNo
            binding.btnNext.text = "确认绑定"
            binding.btnNext.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume, so the toolbar shows this step's title whenever the
        // fragment returns to the front.
        cashActivity.setToolbarTitle(if (alipay) R.string.cash_bind_alipay_verify else R.string.cash_bind_card_verify)
    }

    override fun onClick(v: View?) {
        // Only the next button is handled; a null view or any other id is ignored.
        if (v?.id != R.id.btn_next) return
        // The arguments are positional: IFSC code, UPI account, card number, bank id, bank name
        // and real name, in that order.
        val req = UserBankInfoBind.Req(
            bankInfo.ifscCode, bankInfo.upiAccount, bankInfo.bankCardNo,
            bankInfo.bankId, bankInfo.bankName, bankInfo.realName
        )
        // Both kinds send the same request; only the endpoint depends on alipay.
        val call = if (alipay) model.bindUserAlipayAccount(req) else model.userBankInfoBind(req)
        cashActivity.showLoading()
        call.subscribe({
            cashActivity.dismissLoading()
            handleResponse(it)
        }, {
            cashActivity.dismissLoading()
            DialogHelper.toastError(it)
        }).addTo(onDestroyComposite)
    }

    private fun handleResponse(resp: ApiResponse<UserBankInfoBind>) {
        // A false status leaves the page open and shows the server's message.
        if (resp.status()) {
            // The withdraw pages reload the accounts, as after an unbind.
            RxBus.post(2001228)
            // The first bind right after log-in goes back to the log-in flow through the bus.
            if (AppGlobals.globe.isFirstSetLogin()) {
                // The flag is cleared before posting, so a later bind takes the navigateAfterBind
                // path instead.
                AppGlobals.globe.setFirstSetLogin(false)
                RxBus.post(111, 1)
            } else {
                Navigator.navigateAfterBind(this)
            }
            // The host activity is finished in both success branches.
            cashActivity.finish()
        } else {
            ToastUtils2.show(resp.message())
        }
    }
}
