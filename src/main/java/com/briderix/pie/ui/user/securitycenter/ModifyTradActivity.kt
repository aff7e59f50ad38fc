package com.briderix.pie.ui.user.securitycenter

import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.user.SmsVerifyCode
import com.briderix.pie.data.http.toApiRequest

/**
 * The SMS step of a fund-password change (when the platform asks for it): a code is sent to the
 * user's bound phone and checked by the server; the check's token is posted on the bus
 * ([CODE_VERIFIED]) for the fund-password screen, which then takes the new password. Leaving
 * without a check posts [CODE_CANCELLED], so that screen asks for the old password again.
 */
class ModifyTradActivity : BaseActivity() {

    private val dataService by lazy { MyApp.appComponent.dataService() }
    private var verified = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = AppGlobals.globe.user
        val mobile = user.loginMobile.orEmpty()
        val areaCode = user.mobileAreaCode.orEmpty()
        val code = EditText(this).apply {
            hint = "请输入验证码"
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(TextView(this@ModifyTradActivity).apply { text = "短信验证"; textSize = 18f })
            addView(TextView(this@ModifyTradActivity).apply { text = "验证码将发送至 +$areaCode $mobile" })
            addView(code)
            addView(Button(this@ModifyTradActivity).apply {
                text = "获取验证码"
                setOnClickListener { send(mobile, areaCode) }
            })
            addView(Button(this@ModifyTradActivity).apply {
                text = "下一步"
                setOnClickListener { check(mobile, areaCode, code.text.toString().trim()) }
            })
        })
    }

    private fun send(mobile: String, areaCode: String) {
        dataService.smsVerifyCode(SmsVerifyCode.SmsVerifyCodeReq(mobile, areaCode).toApiRequest())
            .applySchedulers()
            .subscribe({ ToastUtils2.show(if (it.status()) "发送成功" else it.message()) }, { ToastUtils2.show(it.message) })
            .addTo(onDestroyComposite)
    }

    private fun check(mobile: String, areaCode: String, code: String) {
        showLoading()
        dataService.checkSmsVerifyCode(SmsVerifyCode.CheckSmsVerifyCodeReq(mobile, areaCode, code).toApiRequest())
            .applySchedulers()
            .subscribe({
                dismissLoading()
                if (it.status()) {
                    verified = true
                    RxBus.post(CODE_VERIFIED, (it.body.data as? String) ?: code)
                    finish()
                } else {
                    ToastUtils2.show(it.message())
                }
            }, {
                dismissLoading()
                ToastUtils2.show(it.message)
            })
            .addTo(onDestroyComposite)
    }

    override fun onDestroy() {
        if (!verified && !isChangingConfigurations) RxBus.post(CODE_CANCELLED)
        super.onDestroy()
    }

    companion object {
        /** The SMS check passed; the data is the token the fund-password change sends along. */
        const val CODE_VERIFIED = 2001264
        /** Left without passing the check. */
        const val CODE_CANCELLED = 2001265
    }
}
