/*
 * Drives a crypto top-up screen inside the cash activity. It shows the loaded payment's receive
 * address and QR code, takes a fiat amount and the last five characters of a transaction ID, and
 * submits a recharge order. Amount text passes through a TextWatcher that cleans it, converts it
 * into coinAmount with the rate from fetchRate, and restyles btn_next; submitRecharge later sends
 * both values. The preset-amount grid from loadFastAmounts writes into the same amount field, so
 * it reuses that conversion path. actualLazyLoad starts both network loads, each Rx subscription
 * goes into onDestroyComposite, and the refresh animator is stopped on stop, on destroy and
 * whenever a rate request ends.
 */
package com.briderix.pie.ui.cash

import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.data.SystemIO
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.binding.GetCashUsdtCpBinding
import com.briderix.pie.data.bean.payment.FastAmountList
import com.briderix.pie.data.bean.payment.FastPayments
import com.briderix.pie.data.bean.payment.PushRechargeOrder
import com.briderix.pie.data.disk.FilesIO
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.cash.payitem.RechargeAmountItem
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.ScreenshotUtils
import io.reactivex.Completable

/**
 * The fragment is its own click listener: onClick dispatches by view id, including item_rb clicks
 * forwarded by the fast-amount adapter.
 */
class WithdrawUSDTCPFragment : CashFragment(), View.OnClickListener {

    /**
     * Assigned only on the first onCreateView; later calls return reusedView without inflating
     * again.
     */
    private lateinit var binding: GetCashUsdtCpBinding
    /**
     * Read from the "03" argument in onCreate and sent with both the rate request and the
     * fast-amount query.
     */
    private var orderType = 0
    private var onlyUseFastAmount = 0
    /**
     * Loaded by loadPayment on first access. onCreate touches it when arguments exist, and
     * onViewCreated dereferences vcPaymentUrlInfo with !!.
     */
    private val payment: FastPayments.Payment by lazy {
        loadPayment()
    }
    private lateinit var clipboard: ClipboardManager
    private val adapter = ItemAdapter()
    /**
     * Fiat-to-coin factor set by fetchRate. It stays 0.0 until the first successful response, so
     * amounts typed earlier convert with a zero factor until they are edited again.
     */
    private var rate = 0.0
    private var tipText: String =
        "1、点击下一步跳转至支付宝进行后续操作。<br>" +
                "2、充值完成后，重新进入APP查看余额。<br>" +
                "3、请在<font color = '#D3556A'>15分钟</font>内完成充值"
    /**
     * Formatted coin amount from the last numeric input. btn_mony copies it, and submitRecharge
     * parses it back, falling back to amount * rate when parsing fails.
     */
    var coinAmount: String = ""
    /**
     * First comma-separated entry of the payment's androidJumpUrl; isAppInstalled uses it as a
     * package name.
     */
    private var androidJumpUrl: String = ""
    private var downloadUrl: String = ""
    /**
     * Non-null while the refresh icon spins; the null check in startCoinAnimator stops a second
     * tap from creating another animator.
     */
    private var coinAnimator: ObjectAnimator? = null

    /**
     * Preset amounts from the last non-empty response. They are index-aligned with the adapter
     * items, which the item_rb click relies on.
     */
    private var fastAmounts: List<FastAmountList.Data> = emptyList()

    companion object {
        @JvmStatic
        fun newInstance(orderType: Int): WithdrawUSDTCPFragment = WithdrawUSDTCPFragment().apply {
            arguments = Bundle().apply {
                putInt("03", orderType)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clipboard = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        arguments?.let {
            orderType = it.getInt("03", 0)
            // This first read of payment triggers loadPayment; without arguments, loading waits
            // until onViewCreated.
            onlyUseFastAmount = payment.isOnlyUseFastAmount
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // reusedView, from CashFragment, caches the root, so listeners and the adapter are wired
        // only once even if the view is requested again.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_get_cash_usdt_cp, container)

            with(binding) {
                tvTopup.setOnClickListener(this@WithdrawUSDTCPFragment)
                btnAds.setOnClickListener(this@WithdrawUSDTCPFragment)
                btnNext.setOnClickListener(this@WithdrawUSDTCPFragment)
                btnAdsCoin2.setOnClickListener(this@WithdrawUSDTCPFragment)
                btnSubmit.setOnClickListener(this@WithdrawUSDTCPFragment)
                btnAdsCoin3.setOnClickListener(this@WithdrawUSDTCPFragment)
                btnMony.setOnClickListener(this@WithdrawUSDTCPFragment)
                txtCoinImg.setOnClickListener(this@WithdrawUSDTCPFragment)

                rvMoney.adapter = adapter
                adapter.setOnClickListener(this@WithdrawUSDTCPFragment)
            }

            // apply returns binding itself, so this stores binding.root.
            reusedView = binding.apply {
                root
            }.root
        }
        return reusedView
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // btn_next starts with the skin_shape_btn_gradient_g drawable; the two watchers switch it
        // to skin_shape_btn_gradient only when both fields qualify.
        view.findViewById<TextView>(R.id.btn_next).apply {
            background =requireActivity().getDrawable(R.drawable.skin_shape_btn_gradient_g)

        }
        // Transaction-ID watcher: re-checks the amount field each time the ID text changes.
        requireView().findViewById<EditText>(R.id.edt_cashmoney3).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                with(requireView().findViewById<EditText>(R.id.edt_cashmoney2)) {
                    if (text.isNotEmpty()) {
                        val ipt = text.toString().toDouble()

                        // The button gets skin_shape_btn_gradient only if the amount lies in
                        // [minAmount, maxAmount] inclusive and the ID text is exactly 5
                        // characters. For example, amount 100 with limits 50–5000 and ID "a1b2c"
                        // qualifies, but "a1b2" does not.
                        if (ipt >= payment.minAmount && ipt <= payment.maxAmount) {
                            val next = requireView().findViewById<TextView>(R.id.btn_next)
                            if(s.length==5){
                                next.background =requireActivity().getDrawable(R.drawable.skin_shape_btn_gradient)
                            }else{
                                next.background =requireActivity().getDrawable(R.drawable.skin_shape_btn_gradient_g)
                            }
                        } else {
                            val next = requireView().findViewById<TextView>(R.id.btn_next)
                            next.background =requireActivity().getDrawable(R.drawable.skin_shape_btn_gradient_g)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}

        })
            // Binds the QR image and address and stores the jump and download targets;
            // vcPaymentUrlInfo must be non-null here.
            payment.vcPaymentUrlInfo!!.run {
                ImageLoader.load(requireView().findViewById<ImageView>(R.id.ivQRCordCard),receiveAddressQrcodeUrl)
                requireView().findViewById<TextView>(R.id.coin_ads).text=payment.vcPaymentUrlInfo!!.receiveAddress
                // For example, "a.b,c.d" keeps "a.b".
                androidJumpUrl = payment.vcPaymentUrlInfo!!.androidJumpUrl.toString().split(",")[0]
                downloadUrl = payment.vcPaymentUrlInfo!!.downloadUrl.toString()
            }
            requireView().findViewById<TextView>(R.id.tip_content).text=payment.description
         ImageLoader.load(requireView().findViewById<ImageView>(R.id.img_coin_log),payment.iconUrl)
            // The hint shows the allowed range, with both limits formatted by prettyDouble.
            requireView().findViewById<EditText>(R.id.edt_cashmoney2).hint=
                "请输入充值金额(${AmountFormatter.prettyDouble(payment.minAmount)}-${AmountFormatter.prettyDouble(payment.maxAmount)})"

        // Amount watcher: styles the button, cleans the text, then recomputes coinAmount.
        requireView().findViewById<EditText>(R.id.edt_cashmoney2).addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
               if (sequence.toString().isNotEmpty()) {
                val ipt = sequence.toString().toDoubleOrNull()

                if (ipt != null && ipt >= payment.minAmount && ipt <= payment.maxAmount) {
                    val edt3=requireView().findViewById<EditText>(R.id.edt_cashmoney3)
                    val next = requireView().findViewById<TextView>(R.id.btn_next)
                    if(edt3.text.length==5){
                        next.background =requireActivity().getDrawable(R.drawable.skin_shape_btn_gradient)
                    }else{
                        next.background =requireActivity().getDrawable(R.drawable.skin_shape_btn_gradient_g)
                    }
                } else {
                    val next = requireView().findViewById<TextView>(R.id.btn_next)
                    next.background =requireActivity().getDrawable(R.drawable.skin_shape_btn_gradient_g)
                }
            } else {
                val next = requireView().findViewById<TextView>(R.id.btn_next)
                next.background =requireActivity().getDrawable(R.drawable.skin_shape_btn_gradient_g)
            }
                // Each setText below fires this watcher again with the corrected text, so the
                // conversion at the end also runs on the final value.
                var editable = sequence
                val amountInput = requireView().findViewById<EditText>(R.id.edt_cashmoney2)
                ///小数点后最多输入两位
                if (editable.toString().contains(".")) {
                    // Limits input to two decimals. For "12.345", three digits follow index 2, so
                    // subSequence(0, 5) gives "12.34" and the cursor moves to the end.
                    if (editable!!.length - 1 - editable.indexOf(".") > 2) {
                        editable = editable.subSequence(0, editable.indexOf(".") + 2 + 1)
                        amountInput.setText(editable)
                        amountInput.setSelection(editable.length)
                    }
                }
                // A lone "." becomes "0." with the cursor placed after the dot.
                if (editable.toString().trim { it <= ' ' } == ".") {
                    editable = "0$editable"
                    amountInput.setText(editable)
                    amountInput.setSelection(2)
                }
                // Drops anything after a leading zero unless a dot follows it: "05" becomes "0",
                // while "0.5" is kept.
                if (editable.toString().startsWith("0")) {
                    if (editable.toString().trim { it <= ' ' }.length > 1) {
                        if (editable.toString().substring(1, 2) != ".") {
                            editable = editable!!.subSequence(0, 1)
                            amountInput.setText(editable)
                            amountInput.setSelection(1)
                        }
                    }
                }

                // Converts only text that isNumeric accepts; for example, "100" at rate 0.14 shows
                // prettyDouble(14.0). Otherwise the label shows "0" while coinAmount keeps its
                // previous value.
                if (editable != null && editable!!.isNotEmpty() && isNumeric(editable.toString())) {
                    coinAmount = AmountFormatter.prettyDouble(editable.toString().toDouble() * rate)
                    requireView().findViewById<TextView>(R.id.txt_withcoin).text=coinAmount
                }else{
                    requireView().findViewById<TextView>(R.id.txt_withcoin).text="0"
                }
            }

             override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

                override fun afterTextChanged(editable: Editable?) {}
            })
        //充值说明
        cashActivity().binding.nestedContent.rightAction.setOnClickListener {
            // Opens the charge-instruction screen from the toolbar action whose title onResume
            // sets.
            val intent = Intent(requireContext(), ChargeInstructionActivity::class.java)
            startActivity(intent)
        }
        //返回
        cashActivity().binding.nestedContent.back.setOnClickListener {
            // Back finishes the whole cash activity, not just this fragment.
            cashActivity().finish()
        }


    }
    /**
     * Matches the whole string and needs a leading digit, so "", "." and "-1" fail while "12.5"
     * passes.
     */
    private fun isNumeric(str: String): Boolean {
        return Regex("^[0-9]+(.[0-9]+)?\$").matches(str)
    }
    /**
     * Called through CashFragment's lazy loading; both requests start here and fill the grid and
     * the rate views independently.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadFastAmounts()
        fetchRate()
    }

    private fun startCoinAnimator() {
        if (coinAnimator == null) {
            coinAnimator = DialogHelper.rotateForever(binding.txtCoinImg)
        }

    }

    /**
     * Cancels and clears the animator; with no animator present it does nothing, so repeated calls
     * are harmless.
     */
    private fun stopCoinAnimator() {
        coinAnimator?.cancel()
        coinAnimator = null
    }

    /**
     * Stops the spinner when the screen stops; a rate request still in flight stops it again when
     * it finishes.
     */
    override fun onStop() {
        super.onStop()
        stopCoinAnimator()
    }

    /**
     * Requests the buy rate for orderType. On success it shows the rate, stores it in rate and
     * labels the coin name; either outcome stops the refresh spinner.
     */
    private fun fetchRate() {
        RxUtils.addTo(
            RxUtils.applySchedulers(
                MyApp.appComponent.dataService()
                    .getVcBuyRate2(PushRechargeOrder.ReqNew(orderType).toApiRequest())
                    .flatMap { it.flatMap() }
            )
            .subscribe({
                with(requireView().findViewById<TextView>(R.id.txt_cny)) {
                    text =(AmountFormatter.prettyDouble(it.buyRate.toDouble()))
                    // Only later amount edits use the new rate; an existing coinAmount is not
                    // recalculated here.
                    rate=(it.buyRate.toDouble())
                }

                requireView().findViewById<TextView>(R.id.tv_coinname).text = "虚拟货币（${it.coinName}）"
                requireView().findViewById<TextView>(R.id.txt_cny_title).text = "当前${it.coinName}汇率为 ："

                stopCoinAnimator()
            }, {
                stopCoinAnimator()
            }),
            onDestroyComposite
        )
    }


    override fun onResume() {
        super.onResume()
        // Compared as the string "1"; any other value leaves the toolbar action untouched.
        if (payment.isShowPaymentTutorial == "1") {
            cashActivity().setToolbarRightActionTitle("充值说明", false)
        }
    }

    /**
     * Handles both the binding's buttons and the item_rb views that the adapter forwards.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_ads -> {
                // Copies the displayed receive address.
                clipboard.setText(binding.coinAds.text)
                ToastUtils2.show("复制成功")
            }
            R.id.btn_ads_coin2->{
                saveQrCode()
            }
            R.id.btn_ads_coin3->{//打开usdt app
                // isAppInstalled also launches the app when it finds it, so this branch handles
                // only the missing case: a toast, then downloadUrl opened with ACTION_VIEW. If
                // nothing can handle the URL, the exception is swallowed.
                if(!isAppInstalled(androidJumpUrl)){
                    ToastUtils2.show("未安装app,请下载")
               val uri =Uri.parse(downloadUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
            R.id.btn_mony->{
                // Copies the converted coin amount, which stays empty until a numeric amount has
                // been typed.
                clipboard.setText(coinAmount)
                ToastUtils2.show("复制成功")
            }
            R.id.hl -> {
                // Allows one submission per 1000 ms.
                if (com.briderix.pie.ui.game.GameSettings.isFastClick(1000L)) return
                submitRecharge()
            }
            R.id.item_rb -> {
                val holder = AdapterUtils.getHolder(v)
               // Taps on the already-checked item are ignored. Otherwise the preset is written as
               // an Int (100.9 becomes "100"), which fires the amount watcher, and the list is
               // rebuilt with only the tapped index checked.
               if(!   holder.getItem<RechargeAmountItem>().data.isCheck){////防止重复点击
                val checkedPosition = holder.adapterPosition
                requireView().findViewById<EditText>(R.id.edt_cashmoney2).setText((fastAmounts[checkedPosition]
                    .fastAmount.toInt()).toString())
                for (i in fastAmounts.indices) {
                    fastAmounts[i].isCheck = i == checkedPosition
                }
                adapter.clear()
                adapter.setItems(fastAmounts.map { RechargeAmountItem(it) })
               }
            }
            R.id.txt_coin_img -> {//刷新汇率
                // The spinner starts at once and the request fires 800 ms later; fetchRate stops
                // the spinner when it finishes.
                startCoinAnimator()
                RxUtils.postDelayed({
                    fetchRate()
                }, 800L)
            }
        }
    }
    @RequiresApi
    private fun isAppInstalled(packageName: String): Boolean {
        val pm:PackageManager =requireActivity().packageManager
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.setPackage(packageName)
        //获取当前包名对应的ResolveInfo
        val resolveInfo =pm.queryIntentActivities(intent, 0)
        if (resolveInfo.size>0) {
            //根据包名打开当前APP
            val info:ResolveInfo=resolveInfo[0]
            val activityPackageName = info.activityInfo.packageName
            val className = info.activityInfo.name
            intent.component = ComponentName(activityPackageName, className)
            startActivity(intent)
            return true
        }
        return false
    }

    /**
     * Fetches presets for orderType and paymentType. An empty result clears the list and leaves
     * fastAmounts unchanged; an error also clears it.
     */
    private fun loadFastAmounts() {
        RxUtils.addTo(
            model.queryFastAmountList(orderType, payment.paymentType)
                .subscribe({
            adapter.clear()
            if (it.isNotEmpty()) {
                fastAmounts = it
                // The last divider is hidden only when the count is a multiple of 3, e.g. 6 items
                // but not 7.
                if(fastAmounts.size % 3!=0){
                    requireView().findViewById<RecyclerView>(R.id.rv_money).addItemDecoration(
                        DividerBuilder.create(requireActivity()).grid()
                            .colorAndSize(R.color.transparent, R.dimen.size_10dp).build())
                }else{
                    requireView().findViewById<RecyclerView>(R.id.rv_money).addItemDecoration(
                        DividerBuilder.create(requireActivity()).grid()
                            .colorAndSize(R.color.transparent, R.dimen.size_10dp).hideLastDivider().build())
                }
                adapter.setItems(fastAmounts.map { RechargeAmountItem(it) })
            }
        }, {
            adapter.clear()
            adapter.notifyDataSetChanged()
        }),
            onDestroyComposite
        )
    }

    /**
     * Requires an amount above 0 and at least 5 ID characters, shows a non-cancelable loader,
     * sends the order, and on success opens its detail and finishes the activity.
     */
    private fun submitRecharge() {
        val gcEdittext =requireView().findViewById<EditText>(R.id.edt_cashmoney2)
        val amount = NumberUtils.parseDouble(gcEdittext.text.toString())
        if (amount <= 0) {
            ToastUtils2.show("请输入要充值金额")
            return
        }
        var txid_ed =requireView().findViewById<EditText>(R.id.edt_cashmoney3)
        if (txid_ed.text.toString().length < 5) {
            ToastUtils2.show("请输入正确的交易ID后五位，请不要包含特殊字符")
            return
        }
        cashActivity().showLoading(false, false)

        RxUtils.addTo(
            model.pushRechargeOrder(
                PushRechargeOrder.Req(
                    coinAmount.toDoubleOrNull() ?: (amount * rate), payment.paymentId, payment.paymentType,
                    "",
                    payment.paymentName,
                    NumberUtils.parseDouble(requireView().findViewById<EditText>(R.id.edt_cashmoney2).text.toString()).toString(),
                    rate.toString(),
                    requireView().findViewById<EditText>(R.id.edt_cashmoney3).text.toString()
                )
            ).subscribe({
            cashActivity().dismissLoading()
            // The success response must carry an id, which opens the order detail.
            Navigator.openOrderDetail(this, it.id!!, 1)
            cashActivity().finish()
        }, {
            DialogHelper.toastError(it)
            cashActivity().dismissLoading()
        }),
            onDestroyComposite
        )
    }
    private fun saveQrCode() {
        // Throttled per tv_save_local_picture id at 1000 ms.
        if (com.briderix.pie.ui.game.GameSettings.isFastClick(R.id.tv_save_local_picture, 1000L)) return
        RxUtils.addTo(
            RxUtils.applySchedulers(Completable.fromCallable {
                // Captures the rendered QR view as a bitmap and saves it to the app picture
                // directory, named after the current Unix time in seconds.
                val bmp = ScreenshotUtils.shotView(binding.ivQRCordCard)

                SystemIO.toGallery(cashActivity(),
                    bmp,
                    SystemIO.toDirectory(FilesIO.appPictureDir()),
                    "${System.currentTimeMillis() / 1000}")
            }).subscribe({
            DialogHelper.showSuccessToast(requireContext(), "保存成功")
        }, errorConsumer),
            onDestroyComposite
        )
    }





    override fun onDestroy() {
        super.onDestroy()
        stopCoinAnimator()
        // Clears the toolbar action title that onResume may have set.
        cashActivity().setToolbarRightActionTitle("", false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
