/*
 * Shows one recharge order: its formatted amount, order number, QR image, a launch button styled
 * by link type, and a per-second countdown until the order times out. The order arrives as a
 * parcelable argument and is read in onCreate. It is bound only in actualLazyLoad, which also
 * starts the CountdownTimer. Each tick rewrites the time text, and completion sets orderExpired,
 * which onClick checks before opening the link or saving the QR screenshot. The copy buttons put
 * the displayed order number or amount on the clipboard, and onDestroyView cancels the timer.
 */
package com.briderix.pie.ui.cash

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.briderix.arch.AppContext
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.toast
import com.briderix.arch.data.SystemIO
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.R
import com.briderix.pie.data.bean.payment.PushRechargeOrder
import com.briderix.pie.data.disk.FilesIO
import com.briderix.pie.binding.LayoutQrcodeScanBinding
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.chart.applyColorSpanByMatch
import com.briderix.pie.ui.universal.MainThemeUniversalFragment
import com.briderix.pie.utils.tools.ClickFilter
import com.briderix.pie.utils.tools.ScreenshotUtils
import io.reactivex.Completable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class QrCodeScanFragmet : MainThemeUniversalFragment(), View.OnClickListener {

    /**
     * Set in onCreate only when arguments exist; actualLazyLoad checks isInitialized, so a
     * fragment built without arguments shows a toast and finishes the host activity instead of
     * throwing.
     */
    private lateinit var data: PushRechargeOrder
    /**
     * Replaced each time bindOrder runs and kept so onDestroyView can cancel it.
     */
    private var timer: CountdownTimer? = null
    /**
     * Set to true only by the timer's completion callback and never reset; it blocks openApp and
     * saveQr in onClick.
     */
    private var orderExpired: Boolean = false
    private lateinit var binding: LayoutQrcodeScanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if arguments exist but hold no order under ARG_PARAM.
        arguments?.let { data = it.getParcelable<PushRechargeOrder>(ARG_PARAM)!! }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding and listeners are created only while reusedView is null; later calls return
        // the same root, so listeners are attached once.
        reusedView ?: run {
            binding = (PresentationUtils.inflate(inflater, R.layout.layout_qrcode_scan, container) as LayoutQrcodeScanBinding).apply {
                openApp.setOnClickListener(this@QrCodeScanFragmet)
                saveQr.setOnClickListener(this@QrCodeScanFragmet)
                copyId.setOnClickListener(this@QrCodeScanFragmet)
                copyMoney.setOnClickListener(this@QrCodeScanFragmet)
            }
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        if (::data.isInitialized) {
            bindOrder(data)
        } else {
            "数据加载失败,请重试".toast()
            hostActivity().finish()
        }
    }

    private fun bindOrder(order: PushRechargeOrder) {
        binding.money.text = AmountFormatter.format(order.paymentAmount)
        binding.orderId.text = order.orderNo
        // Codes 1 to 4 each restyle openApp with their own icon, background color and label. Code
        // 5 hides openApp and colors saveQr instead. Any other value leaves the layout defaults
        // untouched.
        when (order.qrcodeLinkType) {
            1 -> {//支付宝
                binding.openApp.setIconResource(R.drawable.icon_alipay)
                binding.openApp.setBackgroundColor(ContextCompat.getColor(AppContext.context, R.color.account_change_zhui))
                binding.openApp.text = "打开支付宝"
                binding.changeText.text = "打开支付宝，选择【扫一扫】"
            }
            2 -> {//微信
                binding.openApp.setIconResource(R.drawable.icon_wx)
                binding.openApp.setBackgroundColor(ContextCompat.getColor(AppContext.context, R.color.account_change_lose))
                binding.openApp.text = "打开微信"
                binding.changeText.text = "打开微信，点击右上角加号，选择【扫一扫】"
            }
            3 -> {//云闪付
                binding.openApp.setIconResource(R.drawable.icon_yun)
                binding.openApp.setBackgroundColor(ContextCompat.getColor(AppContext.context, R.color.button_normal))
                binding.openApp.text = "打开云闪付"
                binding.changeText.text = "打开云闪付，点击【收付款】，选择【扫一扫】"
            }
            4 -> {//京东
                binding.openApp.setIconResource(R.drawable.icon_jd)
                binding.openApp.setBackgroundColor(ContextCompat.getColor(AppContext.context, R.color.button_selected))
                binding.openApp.text = "打开京东支付"
                binding.changeText.text = "打开京东支付，选择【扫一扫】"
            }
            5 -> {//Bank
                binding.openApp.visibility = View.GONE
                binding.saveQr.setBackgroundColor(ContextCompat.getColor(AppContext.context, R.color.Red))
                binding.saveQr.setTextColor(ContextCompat.getColor(AppContext.context, R.color.white))
                binding.changeText.text = "打开您的银行APP，选择【扫一扫】"
            }
        }
        GameSettings.loadImage(requireContext(), order.viewData, binding.qrImg)
        // Counts down from leftTime with a one-second period. Each emitted value goes to
        // showCountdown, errors are only printed, and completion switches the UI to the expired
        // state.
        timer = CountdownTimer.builder().run {
            count(order.leftTime)
            period(1)
            unit(TimeUnit.SECONDS)
            onComplete(Action {
                binding.time.text = "订单已超时，请勿支付"
                binding.time.setTextColor(resources.getColor(R.color.Red))
                binding.timeOut.visibility = View.VISIBLE
                orderExpired = true
            })
            onError(Consumer<Throwable> { it.printStackTrace() })
            onNext(Consumer<Long> { showCountdown(it) })
            build()
        }
            .start()
    }

    /**
     * Builds the prompt around the formatted time, then colors the matching time text red inside
     * that prompt.
     */
    private fun showCountdown(seconds: Long) {
        com.briderix.pie.ui.game.TimeUtil.formatCountdown(seconds).let {
            "请在".plus(it).plus("内完成转账，超时将自动取消订单。").run {
                binding.time.text = this
                binding.time.applyColorSpanByMatch(this, it, R.color.Red)
            }
        }
    }

    /**
     * Stops the countdown so no further ticks or completion callback run after the view is torn
     * down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.openApp -> {
                if (orderExpired) {
                    "订单已超时".toast()
                    return
                } else if (!ClickFilter.isFastClick(R.id.openApp, 1000L)) {
                    Navigator.openUrl(activity!!, data.qrcodeLink)
                }
            }
            R.id.saveQr -> {
                if (orderExpired) {
                    "订单已超时".toast()
                } else if (!ClickFilter.isFastClick(R.id.saveQr, 1000L)) {
                    // Screenshots the fragment's root view and saves it through SystemIO.toGallery
                    // into the app screenshot directory, passing the current time in whole seconds
                    // as the name argument. The work runs through applySchedulers and is added to
                    // onDestroyComposite; a failure is only printed.
                    RxUtils.addTo(RxUtils.applySchedulers(Completable.fromCallable(Callable<Unit> {
                        SystemIO.toGallery(
                                activity!!,
                                ScreenshotUtils.shotView(view),
                                SystemIO.toDirectory(FilesIO.appScreenshotDir()),
                                (System.currentTimeMillis() / 1000).toString()
                        )
                    }))
                        .subscribe(Action { }, Consumer<Throwable> { it.printStackTrace() }), onDestroyComposite)
                }
            }
            R.id.copyId -> {
                (context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                    // Copies the text as displayed, which bindOrder took directly from orderNo.
                    setPrimaryClip(ClipData.newPlainText("Label", binding.orderId.text.toString()))
                    "订单编号复制成功".toast()
                }
            }
            R.id.copyMoney -> {
                (context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                    // Copies the formatted amount shown on screen, not the raw paymentAmount.
                    setPrimaryClip(ClipData.newPlainText("Label", binding.money.text.toString()))
                    "订单金额复制成功".toast()
                }
            }
        }
    }

    companion object {
        private const val ARG_PARAM = "01"

        @JvmStatic
        fun newInstance(data: PushRechargeOrder) = QrCodeScanFragmet().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_PARAM, data)
            }
        }
    }
}
