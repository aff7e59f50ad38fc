/*
 * Shows the details of one completed transaction, identified by an order id passed through
 * newInstance. When the base fragment fires its lazy load, fetchCtcDetail requests the detail from
 * DataService, stores it in ctcInfo and fills the bound views, choosing the payment fields by
 * fromPayType. Taps on the copy icons put the shown order number or payment value on the
 * clipboard. A tap on the transfer picture opens a dialog that loads transferPicUrl through Glide,
 * offers a domain-swapped retry on failure, and saves a screenshot of the picture when it is
 * tapped.
 */
package com.briderix.pie.ui.cash

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.AbstractTransactionDetailBinding
import com.briderix.pie.data.bean.payment.CtcDetailById
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.di.GlideApp
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.utils.ImageSaver
import com.briderix.pie.utils.WindowUtils
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.ReplaceDomain
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import kotlin.jvm.JvmStatic

class CompleteTransactionFragment : UniversalFragment() {

    /**
     * Set only on the first onCreateView; later calls return the cached root, so this keeps
     * referring to the same layout.
     */
    private lateinit var binding: AbstractTransactionDetailBinding

    private val dataService: DataService = MyApp.appComponent.dataService
    /**
     * Stays empty when the fragment was created without arguments, and the detail request is then
     * sent with an empty id.
     */
    private var orderId = ""

    /**
     * Holds the last successful detail; read by the picture tap in onClick and by the reload
     * handler in loadQrImage.
     */
    private lateinit var ctcInfo: CtcDetailById

    private var extra = ""

    companion object {
        @JvmStatic
        fun newInstance(orderId: String): CompleteTransactionFragment {
            val fragment = CompleteTransactionFragment()
            val args = Bundle()
            // This key must match the one read back in onCreate.
            args.putString("01", orderId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            orderId = it.getString("01") ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation and listener setup happen only once; the fragment itself is the click listener
        // for the three icons, and onClick routes the taps by view id.
        if (reusedView == null) {
            binding = PresentationUtils.inflate<AbstractTransactionDetailBinding>(inflater, R.layout.fragment_complete_transaction, container)
            binding.ivOrderNoCopy.setOnClickListener(this)
            binding.ivModePaymentCopy.setOnClickListener(this)
            binding.ivTransferScreenshotValue.setOnClickListener(this)


            reusedView = binding.root
        }
        return reusedView
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Copies whatever text the view currently shows, so a tap before the detail arrives
            // copies the layout's initial text.
            R.id.iv_order_no_copy -> GameSettings.copyToClipboard(myActivity as Context, binding.tvOrderNoValue.getText().toString())
            R.id.iv_mode_payment_copy -> GameSettings.copyToClipboard(myActivity as Context, binding.tvModePaymentValue.getText().toString())
            // ctcInfo is lateinit and only set when the detail request succeeds, so a tap before
            // that, or after a failed request, is ignored.
            R.id.iv_transfer_screenshot_value -> if (::ctcInfo.isInitialized) showMagnifiedPicture(myActivity as Context, ctcInfo.transferPicUrl)
        }
    }

    private fun showMagnifiedPicture(context: Context, url: String) {
        var dialog = AlertDialog.Builder(context).create()
        // The dialog is shown before its window content is set, because AlertDialog installs its
        // own layout when first shown and the later setContentView replaces it.
        dialog.show()
        val window = dialog.window
        window?.let {
            it.setContentView(R.layout.dialog_picture_magnify)
            WindowUtils.setupDialogWindow(it)
            val ivQrCode = it.findViewById<ImageView>(R.id.iv_qr_code)
            val llLoadFail = it.findViewById<LinearLayout>(R.id.ll_load_fail)
            val reload = it.findViewById<Button>(R.id.btn_reload) as Button
            // The first load uses the url as given; later attempts come only from the reload
            // button.
            loadQrImage(reload, llLoadFail, ivQrCode, url)
            ivQrCode.setOnClickListener {
                val observable = Observable.create(object : ObservableOnSubscribe<String> {
                    @Throws(Exception::class)
                    override fun subscribe(emitter: ObservableEmitter<String>) {
                        // Captures the tapped image view as a bitmap and saves it; the subscriber
                        // below treats an empty result as success and shows any other result as a
                        // toast.
                        emitter.onNext(ImageSaver.saveImage(myActivity as Context, com.briderix.pie.utils.tools.ScreenshotUtils.shotView(it)))
                    }
                })

                RxUtils.applySchedulers(observable).subscribe { s ->
                    if (s.length > 0) {
                        ToastUtils2.show(s)
                    } else {
                        DialogHelper.showSuccessToast(myActivity as Context, "已保存至相册")
                    }
                }

            }
            val iv_close = it.findViewById<ImageView>(R.id.iv_close)
            iv_close.setOnClickListener { dialog.dismiss() }

        }
    }

    private fun loadQrImage(
            btn_reload: Button, ll_load_fail: LinearLayout,
            iv_qr_code: ImageView, url: String
    ) {
        // On failure Glide still shows icon_reload in the image view, because onLoadFailed returns
        // false, and the fail panel with the reload button is made visible next to it.
        GlideApp.with(this)
                .load(Uri.parse(url))
                .dontAnimate()
                .error(R.drawable.icon_reload)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                    ): Boolean {
                        ll_load_fail.visibility = View.VISIBLE
                        // Each reload tap reloads the picture in the same dialog, using the first
                        // entry in groupCodeList.
                        btn_reload.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // With an empty groupCodeList the tap does nothing and the fail
                                // panel stays visible.
                                AppGlobals.globe.groupCodeList.firstOrNull()?.let {
                                    // The retry loads transferPicUrl with its domain swapped,
                                    // so the retried picture is the one that failed.
                                    val url: String = ReplaceDomain.replaceDomain(ctcInfo.transferPicUrl, it.itemValue)
                                    ll_load_fail.visibility = View.GONE
                                    if (url.contains("https://")) {
                                        loadQrImage(btn_reload, ll_load_fail, iv_qr_code, url)
                                    } else {
                                        loadQrImage(btn_reload, ll_load_fail, iv_qr_code, "https://$url")
                                    }
                                }

                            }
                        });
                        return false
                    }

                    // Returning false lets Glide put the drawable into iv_qr_code as usual.
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        return false
                    }

                })
                .into(iv_qr_code)
    }

    @CallSuper
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // Loading is tied to the base fragment's lazy-load hook rather than to view creation, so
        // the binding already exists when the request is made.
        loadContent()
    }

    private fun loadContent() {
        fetchCtcDetail()
    }

    private fun fetchCtcDetail() {
        // The loading indicator is dismissed on both the success and the error path below.
        myActivity.showLoading()
        RxUtils.applySchedulers(dataService.ctcDetail(CtcDetailById.Req(orderId).toApiRequest()))
                .map { it.data() }
                .subscribe({ res ->
                    ctcInfo = res
                    // ctcInfo is assigned before the views are filled, which is what enables the
                    // picture tap in onClick.
                    binding.tvOrderNoValue.setText(res.dealOrderNo)
                    // The amount is prefixed with the currency sign and a space, so an amount of
                    // 100 shows as "¥ 100".
                    binding.tvTransactionAmountValue.setText("¥ " + res.amount)

                    // Each known fromPayType sets the icon, the payment value and the label. Type
                    // 8 sets only an icon, and any other value leaves all three payment views as
                    // they were.
                    when (res.fromPayType) {
                        1 -> {
                            ImageLoader.load(binding.ivModePaymentIcon, R.drawable.c2c_deposit_bank_icon)
                            binding.tvModePaymentValue.setText(res.fromCardNo)
                            // For type 1 the label joins payTypeName and fromBankName with a bar,
                            // so "A" and "B" become "A|B".
                            binding.tvModePayment.setText(res.payTypeName + "|" + res.fromBankName)
                        }
                        2 -> {
                            ImageLoader.load(binding.ivModePaymentIcon, R.drawable.c2c_deposit_alipay_icon)
                            binding.tvModePaymentValue.setText(res.fromAlipayAccount)
                            binding.tvModePayment.setText(res.payTypeName)
                        }
                        3 ->{
                            ImageLoader.load(binding.ivModePaymentIcon, R.drawable.c2c_deposit_wechat_icon)
                            binding.tvModePaymentValue.setText(res.fromCardNo)
                            binding.tvModePayment.setText(res.payTypeName)
                        }
                        4 ->{
                            ImageLoader.load(binding.ivModePaymentIcon, R.drawable.c2c_deposit_usdt_icon)
                            binding.tvModePaymentValue.setText(res.fromVirtualAddress)
                            binding.tvModePayment.setText(res.payTypeName)
                        }
                        7 ->{
                            ImageLoader.load(binding.ivModePaymentIcon, R.drawable.c2c_deposit_wallet_icon)
                            binding.tvModePaymentValue.setText(res.fromVirtualAddress)
                            binding.tvModePayment.setText(res.payTypeName)
                        }
                        8 -> {
                            ImageLoader.load(binding.ivModePaymentIcon,R.drawable.ic_payment_way)
                        }
                    }
                    binding.tvCreateTimeValue.setText(res.createTime)
                    binding.tvPaymentTimeValue.setText(res.confirmRechargeTime)
                    binding.tvConfirmTimeValue.setText(res.confirmReceiverTime)
                    myActivity.dismissLoading()
                }, {
                    myActivity.dismissLoading()
                    // Shows the throwable's message, or its toString when the message is null.
                    ToastUtils2.show(it.message ?: it.toString())
                    it.printStackTrace()
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
