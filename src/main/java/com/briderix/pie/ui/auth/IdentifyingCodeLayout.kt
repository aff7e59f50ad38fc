package com.briderix.pie.ui.auth

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.MyApp
import com.briderix.pie.data.bean.user.SmsVerifyCode
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The SMS-code row of the log-in form: the code field the layout puts inside it, followed by a
 * "get code" button this view adds. The button asks the [IdentifyingCodeListener] for the phone
 * and its area code, has the server send the code, and then counts down 60 s before it can be
 * used again.
 */
class IdentifyingCodeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Gives the phone and its area code to send the code to, as "phone,areaCode". */
    interface IdentifyingCodeListener {
        fun getSmsVerifyCode(): String
    }

    private var listener: IdentifyingCodeListener? = null
    private var timer: CountdownTimer? = null
    private var request: Disposable? = null

    private val sendButton = TextView(context).apply {
        text = TEXT_SEND
        gravity = Gravity.CENTER
        setTextColor(COLOR_ENABLED)
        setPadding(24, 12, 24, 12)
        setOnClickListener { sendCode() }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(sendButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setGetCodeListener(listener: IdentifyingCodeListener) {
        this.listener = listener
        if (sendButton.parent == null) addView(sendButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    private fun sendCode() {
        val target = listener?.getSmsVerifyCode() ?: return
        val mobile = target.substringBefore(',').replace(" ", "")
        val areaCode = target.substringAfter(',', "").trim()
        request?.dispose()
        request = MyApp.appComponent.dataService()
            .smsVerifyCode(SmsVerifyCode.SmsVerifyCodeReq(mobile, areaCode).toApiRequest())
            .applySchedulers()
            .subscribe({
                if (it.status()) {
                    ToastUtils2.show("发送成功")
                    startCountdown()
                } else {
                    ToastUtils2.show(it.message())
                }
            }, { ToastUtils2.show(it.message ?: it.toString()) })
    }

    private fun startCountdown() {
        sendButton.isClickable = false
        sendButton.setTextColor(COLOR_DISABLED)
        timer = CountdownTimer.builder()
            .count(60L)
            .period(1)
            .initialDelay(1)
            .unit(TimeUnit.SECONDS)
            .onNext { sendButton.text = "${it}s 重新发送" }
            .onComplete {
                sendButton.isClickable = true
                sendButton.setTextColor(COLOR_ENABLED)
                sendButton.text = "重新发送"
            }
            .build()
            .start()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        request?.dispose()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val TEXT_SEND = "获取验证码"
        val COLOR_ENABLED = Color.parseColor("#03536e")
        val COLOR_DISABLED = Color.parseColor("#cccccc")
    }
}
