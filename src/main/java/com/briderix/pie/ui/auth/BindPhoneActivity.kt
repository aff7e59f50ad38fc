/*
 * Builds its form in code, with no layout resource: an area-code label fixed at creation, the
 * phone and code fields, and two buttons. The send button asks the server to text a code to the
 * trimmed phone and area code. The submit button sends phone, area code and code to bindMobile.
 * Both requests are added to onDestroyComposite. Only a successful bind changes the shared user in
 * AppGlobals.
 */
package com.briderix.pie.ui.auth

import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.user.BindPhone
import com.briderix.pie.data.http.toApiRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Binds a mobile phone to the logged-in account: the phone (with the platform's first area
 * code), an SMS code the server sends to it, then the binding. The extra "01" = 1 says the
 * caller requires a bound phone (withdrawals); on success the user's phone is kept and the
 * screen closes with RESULT_OK.
 */
class BindPhoneActivity : BaseActivity() {

    /**
     * Taken from the app component on first use instead of at construction.
     */
    private val dataService by lazy { MyApp.appComponent.dataService() }
    private lateinit var phone: EditText
    private lateinit var code: EditText
    /**
     * Set once in onCreate, so the send request and the bind request carry the same area code.
     */
    private lateinit var areaCode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the views are built, because the label below shows it, as "+86" when the
        // list gives 86 or cannot be read.
        areaCode = firstAreaCode()
        phone = EditText(this).apply {
            hint = "请输入手机号"
            inputType = InputType.TYPE_CLASS_PHONE
        }
        code = EditText(this).apply {
            hint = "请输入验证码"
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        val send = Button(this).apply { text = "获取验证码" }
        val submit = Button(this).apply { text = "确认绑定" }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(TextView(this@BindPhoneActivity).apply { text = "绑定手机号"; textSize = 18f })
            // The safety notice appears only when the caller passes 1 in "01"; any other value, or
            // no extra at all (default 0), leaves it out.
            if (intent.getIntExtra("01", 0) == 1) {
                addView(TextView(this@BindPhoneActivity).apply { text = "为了您的资金安全，请先绑定手机号" })
            }
            addView(TextView(this@BindPhoneActivity).apply { text = "+$areaCode" })
            addView(phone)
            addView(code)
            addView(send)
            addView(submit)
        })
        send.setOnClickListener { sendCode() }
        submit.setOnClickListener { bind() }
    }

    /** The first area code of the platform's list (e.g. [{"id":1,"areaCodekey":86}]), else 86. */
    private fun firstAreaCode(): String = try {
        // Gson reads JSON numbers into a Map<String, Any> as Double, so 86 comes back as 86.0;
        // going through Number and toInt gives "86" instead of "86.0". A null or empty list, a
        // missing key or a value that is not a number falls back to "86". Malformed JSON makes
        // Gson throw a RuntimeException subclass, which is caught below.
        val list: List<Map<String, Any>>? = Gson().fromJson(
            AppGlobals.globe.pieConfig.areaCodeType,
            object : TypeToken<List<Map<String, Any>>>() {}.type
        )
        (list?.firstOrNull()?.get("areaCodekey") as? Number)?.toInt()?.toString() ?: "86"
    } catch (e: RuntimeException) {
        "86"
    }

    /**
     * The phone is not checked here, so an empty field is sent as it is and the server's message
     * is shown. A success only shows a toast; no countdown follows.
     */
    private fun sendCode() {
        dataService.smsVerifyCode(
            com.briderix.pie.data.bean.user.SmsVerifyCode.SmsVerifyCodeReq(phone.text.toString().trim(), areaCode).toApiRequest()
        )
            .applySchedulers()
            .subscribe({ ToastUtils2.show(if (it.status()) "发送成功" else it.message()) }, { ToastUtils2.show(it.message) })
            .addTo(onDestroyComposite)
    }

    private fun bind() {
        // The trimmed phone is read once. The same string goes into the request and, on success,
        // into the stored loginMobile, so the phone kept is the one the server bound.
        val mobile = phone.text.toString().trim()
        showLoading()
        dataService.bindMobile(BindPhone.BindPhoneReq(mobile, areaCode, code.text.toString().trim()).toApiRequest())
            .applySchedulers()
            .subscribe({
                // dismissLoading runs on both the answer path and the error path, so the loading
                // indicator is removed either way.
                dismissLoading()
                if (it.status()) {
                    // The shared user object is changed in place, and then notifyGlobeChanged is
                    // called so that those watching the globe see the bound phone; isBindMobile =
                    // 1 marks the account as bound.
                    val user = AppGlobals.globe.user
                    user.isBindMobile = 1
                    user.loginMobile = mobile
                    user.mobileAreaCode = areaCode
                    AppGlobals.notifyGlobeChanged()
                    ToastUtils2.show("绑定成功")
                    // RESULT_OK lets a caller that needs a bound phone go on. A refusal keeps the
                    // screen open and shows the server's message.
                    setResult(RESULT_OK)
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
}
