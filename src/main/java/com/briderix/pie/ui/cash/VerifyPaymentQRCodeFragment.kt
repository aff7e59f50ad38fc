/*
 * Shows the holder's name, the receipt code's kind and the uploaded code image, all read lazily
 * from sharedPreferences and the global user. On btn_next, it refuses to continue without an
 * uploaded URL; otherwise it sends UserBankInfoBind.ReqCode to bindUserReceiptCode. A success
 * removes the stored URL, then either resumes the log-in flow through bus event 111 or navigates
 * onward, and finishes the host activity. A failed status or an error only shows a toast.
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
import com.briderix.pie.binding.QrCodeBinding2
import com.briderix.pie.data.bean.payment.UserBankInfoBind
import com.briderix.pie.ui.Navigator
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.utils.tools.DialogHelper

/**
 * Last step of adding a receipt QR code (page 17): the holder's name, the code's kind (Alipay or
 * WeChat) and the uploaded code, as the add page left them, bound on "确认绑定".
 */
class VerifyPaymentQRCodeFragment : CashFragment(), View.OnClickListener {
    /**
     * Assigned only the first time the view is built, together with reusedView.
     */
    private lateinit var binding: QrCodeBinding2

    /** 1 Alipay, 2 WeChat: the kind picked on the add page. */
    private val receiptCodeType by lazy { sharedPreferences.getInt("payment_type_selected", 2) }

    /** The URL of the uploaded code. */
    private val codeUrl by lazy { sharedPreferences.getString("code_uri", "") ?: "" }

    /**
     * Read once, on first use, from the card info of the global user.
     */
    private val realName by lazy { AppGlobals.globe.user.cardInfoList.realName }

    companion object {
        @JvmStatic
        fun newInstance() = VerifyPaymentQRCodeFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is built once; later calls return the same reusedView.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_verify_payment_qr_code, container)
            binding.tvRealName.text = realName
            // Any stored kind other than 1 is shown as WeChat, which matches the default of 2 when
            // nothing is stored.
            binding.tvPaymentType.text = if (receiptCodeType == 1) "支付宝-收款码" else "微信-收款码"
            // With no upload stored, codeUrl is empty, and onClick stops before sending.
            ImageLoader.load(binding.imgQrCode, codeUrl)
            binding.btnNext.text = "确认绑定"
            binding.btnNext.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume, so the shared toolbar shows this step whenever the
        // fragment returns.
        cashActivity.setToolbarTitle(R.string.cash_bind_payment_code_verify)
    }

    override fun onClick(v: View?) {
        if (v?.id != R.id.btn_next) return
        // When there is no uploaded code, a toast names the missing kind and no request is sent.
        if (codeUrl.isEmpty()) {
            ToastUtils2.show(if (receiptCodeType == 1) "请上传支付宝-收款码" else "请上传微信-收款码")
            return
        }
        cashActivity.showLoading()
        // Sends the holder's name, the kind (1 or 2) and the code URL as they were when first
        // read.
        model.bindUserReceiptCode(UserBankInfoBind.ReqCode(realName, receiptCodeType, codeUrl))
            .subscribe({
                cashActivity.dismissLoading()
                // Only a true status clears the stored URL and leaves the page; a false status
                // shows the server's message.
                if (it.status()) {
                    // The code is bound: the add page's upload is no longer pending.
                    sharedPreferences.edit().remove("code_uri").apply()
                    // The flag is cleared before posting 111, so later binds navigate instead.
                    if (AppGlobals.globe.isFirstSetLogin()) {
                        AppGlobals.globe.setFirstSetLogin(false)
                        RxBus.post(111, 1)
                    } else {
                        Navigator.navigateAfterBind(this)
                    }
                    // The host activity is finished in both success branches.
                    cashActivity.finish()
                } else {
                    ToastUtils2.show(it.message())
                }
            }, {
                cashActivity.dismissLoading()
                DialogHelper.toastError(it)
            }).addTo(onDestroyComposite)
    }
}
