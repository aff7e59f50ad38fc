/*
 * Shows a popup in which an agent enters a payment password and then tops up a user's account by a
 * fixed amount. When the password field fills, verifyPassword checks it through the view model,
 * and only a passing check calls submitRecharge. That call sends the account type, amount and pay
 * mode, and on success notifies the listener. Both requests tie their subscriptions to the host
 * activity's destroy composite and drive its loading indicator.
 */
package com.briderix.pie.ui.proxy

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.binding.OtpVerifyBindingBase
import com.briderix.pie.ui.proxy.model.ProxyViewModel
import com.briderix.pie.ui.report.model.AccountChangeListener
import com.briderix.pie.ui.user.faq.CustomerServiceActivity
import com.briderix.pie.utils.tools.showPasswordErrorDialog
import com.briderix.arch.common.toast.toast
import `in`.aabhasjindal.otptextview.OTPListener
import razerdp.basepopup.BasePopupWindow

/**
 * 代理给用户充值弹窗
 *
 */
class AgentRechargePopup(
    private val myActivity: BaseActivity,
    private val model: ProxyViewModel,
    private val accountType: Int,
    private val amount: Double,
    private val payMode: Int,
    private val userName: String,
    private val listener: AccountChangeListener
) : BasePopupWindow(myActivity), View.OnClickListener {

    /**
     * Assigned in onCreateContentView. initView reads it from the init block, so it must already
     * be set during superclass construction.
     */
    private lateinit var binding: OtpVerifyBindingBase

    /**
     * 修改成功回调函数
     */
    var callback: AccountChangeListener? = null
        private set

    /**
     * 点击事件处理函数
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Closing simply dismisses; the forget branch opens customer service and then
            // dismisses.
            R.id.exit -> {
                dismiss()
            }
            R.id.forget -> {
                val intent = Intent(myActivity, CustomerServiceActivity::class.java)
                myActivity.startActivity(intent)
                dismiss()
            }
        }
    }

    /**
     * 控件初始化
     */
    private fun initView() {
        binding.tvName.text = "向${userName}代充"
        binding.tvMoney.text = "￥${AmountFormatter.format(amount)}"
        callback = listener
    }

    init {
        initView()
    }

    override fun onCreateContentView(): View {
        val view = createPopupById(R.layout.pop_recharge)
        // Binds the child view with id recharge rather than the popup root; the !! throws if that
        // view has no binding.
        binding = DataBindingUtil.bind(view.findViewById(R.id.recharge))!!
        binding.closeButton.setOnClickListener(this)
        binding.forgetText.setOnClickListener(this)

        binding.psd.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {
            }

            // Fires once every digit is entered, so verification starts without a confirm button.
            override fun onOTPComplete(otp: String) {
                verifyPassword(otp)
            }

        })

        return view
    }

    private fun verifyPassword(s: String) {
        myActivity.showLoading()
        val d = model.verifyPayPassword(
            s
        ).subscribe(
            {
                // On a pass the loading indicator stays up, because submitRecharge shows it again
                // and dismisses it itself.
                if (it.status()) {
                    //验证密码通过
                    submitRecharge()
                } else {
                    myActivity.dismissLoading()
                    // Clearing the OTP lets the user type the password again. Code 2009 gets a
                    // dialog, and any other failure gets a toast.
                    binding.psd.setOTP("")
                    if (it.code() == 2009) {
                        showPasswordErrorDialog(myActivity, it.message())
                    } else {
                        ToastUtils2.show(it.message())
                    }
                }
            }, {
                myActivity.dismissLoading()
                it.toast()
            }
        )
        // Tying the subscription to the activity's composite disposes it when the activity is
        // destroyed.
        d.addTo(myActivity.onDestroyComposite)

    }

    private fun submitRecharge() {
        myActivity.showLoading()
        val d = model.addAgentRecharge(
            accountType,
            amount,
            payMode
        ).subscribe(
            {
                myActivity.dismissLoading()
                if (it.status()) {
                    ToastUtils2.show("代充成功")
                    callback?.onSuccess()
                    dismiss()
                } else {
                    binding.psd.setOTP("")
                    ToastUtils2.show(it.message())
                }
            }, {
                myActivity.dismissLoading()
                it.toast()
            }
        )
        d.addTo(myActivity.onDestroyComposite)
    }
}
