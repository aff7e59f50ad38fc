/*
 * Shows the USDT account in bankInfo (address in an edit field, network or bank name in a line)
 * for confirmation, then submits the USDT binding request. The view is built once and reused. The
 * button's click sends the request through model. handleResponse either posts on RxBus after
 * clearing the first-login flag or navigates onward, then finishes the activity. Failed responses
 * and errors only show a toast.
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
import com.briderix.pie.binding.FragmentVerifyUsdtBinding
import com.briderix.pie.ui.Navigator
import com.briderix.pie.utils.tools.DialogHelper

class VerifyUsdtFragment : CashFragment(), View.OnClickListener {
    private lateinit var binding: FragmentVerifyUsdtBinding
    /**
     * The value is created lazily on first use in onCreateView and shared by the later request, so
     * the displayed and submitted data come from one object.
     */
    private val bankInfo by lazy { createBankInfo() }

    companion object {
        @JvmStatic
        fun newInstance() = VerifyUsdtFragment()
    }

    // 请求重用
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When reusedView is already set, inflation, field filling and the click listener are all
        // skipped.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_verify_usdt, container)
            // The request sends bankInfo.bankCardNo, not the text in this field, so edits made
            // here are not submitted.
            binding.edtUsdt.setText(bankInfo.bankCardNo)
            binding.lineUsdt.text = bankInfo.bankName
            binding.btnNext.text = "确认绑定"
            binding.btnNext.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including when the reused view skipped setup.
        cashActivity.setToolbarTitle(R.string.cash_bind_usdt_verify)
    }

    override fun onClick(v: View?) {
        // The `!!` throws on a null view. Clicks from other ids do nothing.
        when (v!!.id) {
            R.id.c1h -> {
                cashActivity.finish()
            }
            R.id.btn_next -> {
                // Argument order here is bankName, realName, bankCardNo, unlike the third-party
                // request. Errors are shown as a toast.
                model.bindUserUsdtAccount(
                    UserBankInfoBind.ReqUsdt(
                        bankInfo.bankName, bankInfo.realName,
                        bankInfo.bankCardNo
                    )
                ).subscribe({ handleResponse(it) }, { DialogHelper.toastError(it) })
                    .addTo(onDestroyComposite)
            }
        }
    }

    private fun handleResponse(resp: ApiResponse<UserBankInfoBind>) {
        // When status() is false, the server message is toasted and the screen stays open.
        if (resp.status()) {
            // First binding after login: notify through the bus instead of navigating
            if (AppGlobals.globe.isFirstSetLogin()){
                AppGlobals.globe.setFirstSetLogin(false)
                RxBus.post(111, 1)
            }else {
                Navigator.navigateAfterBind(this@VerifyUsdtFragment)
            }
            // The activity is finished after both success branches.
            cashActivity.finish()
        } else {
            ToastUtils2.show(resp.message())
        }
    }


}
