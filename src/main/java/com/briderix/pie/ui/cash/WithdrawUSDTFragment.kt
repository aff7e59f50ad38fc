/*
 * Shows a USDT top-up screen for one payment method, which it reads from a sticky EventBus event.
 * It fetches a deposit address and buy rate, and lists preset amounts. The amount field's watcher
 * limits input to two decimals and divides it by the fetched rate to show an approximate USDT
 * figure, which it stores in address. Tapping a preset amount writes it into the field, so the
 * same watcher recomputes the figure. Both network loads start from actualLazyLoad, and the copy
 * buttons put the address text or the computed figure on the clipboard.
 */
package com.briderix.pie.ui.cash

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.FragmentGetCashUsdtBinding
import com.briderix.pie.data.bean.payment.FastAmountList
import com.briderix.pie.data.bean.payment.FastPayments
import com.briderix.pie.data.bean.payment.PushRechargeOrder
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.cash.payitem.RechargeAmountYuanItem
import com.briderix.pie.utils.load
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_get_cash_usdt.*
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.JvmStatic

class WithdrawUSDTFragment : CashFragment(), View.OnClickListener {

    private lateinit var binding: FragmentGetCashUsdtBinding
    private lateinit var clip: ClipboardManager
    /**
     * Sent as the first argument of queryFastAmountList; read from argument key "02", defaulting
     * to 0.
     */
    private var pageIndex = 0
    private var pageSize = 0
    /**
     * The order of this list matches the adapter rows, so onClick uses an adapter position to
     * index it directly.
     */
    private var fastAmounts = listOf<FastAmountList.Data>()
    /**
     * Resolved on first use from the sticky event, so that event must already be posted before
     * onViewCreated reads description and iconUrl.
     */
    private val payment by lazy {
        EventBus.getDefault().getStickyEvent(FastPayments.Payment::class.java)
    }
    /**
     * Stays 0.0 until loadVirtualCurrencyAddress parses buyRate, and the watcher checks it against
     * 0.0 before dividing.
     */
    private var exchangeRate = 0.0
    private val moneyAdapter = ItemAdapter()
    private var tipHtml = "1、点击下一步跳转至支付宝进行后续操作。<br>2、充值完成后，重新进入APP查看余额。<br>3、请在<font color = '#D3556A'>15分钟</font>内完成充值"
    /**
     * Sent to queryFastAmountList; it stays -1 without arguments, while a bundle lacking key "01"
     * gives 0 from getInt.
     */
    private var paymentType = -1
    /**
     * Kept so that a repeated onViewCreated on the reused view removes the earlier watcher before
     * adding a new one, leaving one listener on the field.
     */
    private var amountWatcher: TextWatcher? = null
    /**
     * Holds the formatted USDT amount from the last conversion, which btn_mony copies to the
     * clipboard.
     */
    var address = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clip = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        arguments?.let {
            with(it) {
                // Keys match those written by newInstance.
                paymentType = getInt("01")
                pageIndex = getInt("02", 0)
                pageSize = getInt("03", 0)
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is built once and cached in reusedView; later calls return it unchanged, so
        // binding and the click listeners are set up only the first time.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_get_cash_usdt, container) as FragmentGetCashUsdtBinding
            binding.actionText.setOnClickListener(this)

            binding.btnMony.setOnClickListener(this)
            binding.btnAds.setOnClickListener(this)
            binding.rvMoney.adapter = moneyAdapter
            // Row clicks from the adapter arrive in onClick as R.id.item_rb.
            moneyAdapter.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        tip_content.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // The payment description is loaded as HTML content.
        tip_content.loadData(payment.description, "text/html", "UTF-8")

        val iv_avatar = img_coin_log
        // 加载图像
        load(iv_avatar, payment.iconUrl)

        val editText = edt_cashmoney2

        val watcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each setText below re-enters this method with the corrected text, and that pass
            // changes nothing more, so the recursion stops. Example: typing 12.345 gives len 6 - 1
            // - 2 = 3, so the text is cut to indexOf(".") + 3 = 5 characters, 12.34.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 小数点后最多保留两位

                var input = s
                if (input.toString().contains(".")) {
                    // 小数点后面的字符串的长度
                    val len = input!!.length - 1 - input.toString().indexOf(".")

                    if (len > 2) {
                        input = input.toString().subSequence(0, input.toString().indexOf(".") + 2 + 1)
                        edt_cashmoney2.setText(input)
                        edt_cashmoney2.setSelection(input.length)

                    }
                }
                // 如果第一个是小数点，自动补成前面有0
                if (input.toString().trim() == ".") {
                    input = "0$input"
                    edt_cashmoney2.setText(input)
                    edt_cashmoney2.setSelection(2)
                }
                // 如果第一个字符是0
                if (input.toString().startsWith("0")) {
                    // 则不可以再输入数字，但是如果第二个字符是小数点则可以输入
                    if (input.toString().trim().length > 1) {
                        // Example: 05 keeps only its first character and becomes 0, while 0.5 is
                        // kept because its second character is the point.
                        val currentPoint = input.toString().substring(1, 2)
                        if (currentPoint != ".") {
                            input = input!!.subSequence(0, 1)
                            edt_cashmoney2.setText(input)
                            edt_cashmoney2.setSelection(input.length)
                        }
                    }
                }

                if (input != null && input.isNotEmpty() && isAmount(input.toString())) {
                    if (exchangeRate != 0.0) {
                        // Example: with a rate of 7.0, an input of 700 passes 100.0 to
                        // prettyDouble for display.
                        address = AmountFormatter.prettyDouble(input.toString().toDouble() / exchangeRate)
                        txt_withcoin.setText("≈ $address USDT")

                    }
                } else {
                    // Empty or non-matching input resets the estimate.
                    txt_withcoin.setText("≈ 0 USDT")
                }
            }
        }
        amountWatcher?.let { editText.removeTextChangedListener(it) }
        amountWatcher = watcher
        editText.addTextChangedListener(watcher)

        // These toolbar controls belong to the host activity, so their listeners are set again
        // each time this view is created.
        cashActivity.binding.nestedContent.rightAction.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(requireContext(), ChargeInstructionActivity::class.java))
            }

        })
        cashActivity.binding.nestedContent.back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                cashActivity.finish()
            }

        })
    }

    /**
     * 金额正则式
     * */
    private fun isAmount(s: String): Boolean {
        // Gates the conversion in the watcher; an empty string never matches because at least one
        // digit is required.
        return Regex("^[0-9]+(.[0-9]+)?$").matches(s)
    }


    /**
     * Both requests run when the fragment is lazily loaded; until the rate arrives, the watcher
     * leaves the estimate unconverted.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadVirtualCurrencyAddress()
        loadFastAmounts()
    }



    override fun onResume() {
        super.onResume()
        // The right toolbar action opens ChargeInstructionActivity, so it gets a title only when
        // the payment flags a tutorial with "1"; onDestroy blanks it again.
        if (payment.isShowPaymentTutorial == "1") cashActivity.setToolbarRightActionTitle("充值说明", false)
    }

    override fun onDestroy() {
        super.onDestroy()
        cashActivity.setToolbarRightActionTitle("", false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_ads -> {
                with(binding) {
                    clip.text = coinAds.text
                    ToastUtils2.show("复制成功")
                }
            }
            R.id.btn_mony -> {
                clip.text = address
                ToastUtils2.show("复制成功")

            }
            R.id.item_rb -> {
                val holder = AdapterUtils.getHolder(v)
                // Tapping an already checked row does nothing. Otherwise the amount goes into the
                // field, which fires the watcher and updates the USDT estimate.
                if (!holder.getItem<RechargeAmountYuanItem>().data.isCheck) {
                    val index = holder.adapterPosition
                    val feeRate = fastAmounts[index].fastAmount.toInt()
                    edt_cashmoney2.setText(feeRate.toString())
                    // Only the tapped index stays checked, and the adapter is rebuilt from new
                    // items so every row shows the new flags.
                    fastAmounts.forEachIndexed { i, it ->
                        it.isCheck = i == index

                    }
                    moneyAdapter.clear()
                    moneyAdapter.addAll(fastAmounts.map { RechargeAmountYuanItem(it) })
                }
            }
        }
    }


    /**
     * 1.获取虚拟币地址
     * */
    fun loadVirtualCurrencyAddress() {
        // The request carries payMoney 0.00 and the payment's id, type and name. The response
        // supplies the address, buyRate and coin type shown below.
        val disposable = model.getVcTargetAddress(PushRechargeOrder.Req(payMoney = 0.00, payType = payment.paymentId, paymentType = payment.paymentType, payRemark = "", payName = payment.paymentName)).subscribe(Consumer<ApiResponse<PushRechargeOrder>> { response ->
            if (response.status()) {
                response.data()?.run {
                    coin_ads.setText(virtualCurrencyAddress)
                    txt_cny.setText(buyRate)
                    // Parsed through its string form to become the divisor used by the watcher.
                    exchangeRate = buyRate.toString().toDouble()
                    txt_coin.setText(virtualCurrencyType)
                    tv_coinname.setText(virtualCurrencyType + "实时汇率")
                    txt_withcoin.setText("≈ 0 USDT")
                }

            } else {
                // Code 2009 gets no toast; any other unsuccessful status shows the server message.
                if (response.code() != 2009) {
                    ToastUtils2.show(response.message())
                }
            }
        }, Consumer<Throwable> { ToastUtils2.show("获取地址失败，请重试") })
        // Adding it to onDestroyComposite ties the subscription to that composite instead of
        // leaving it unreferenced.
        RxUtils.addTo(disposable, onDestroyComposite)

    }


    /**
     * 获取快捷金额
     */
    private fun loadFastAmounts() {
        // An empty result leaves the adapter cleared and fastAmounts unchanged.
        val disposable = model.queryFastAmountList(pageIndex, paymentType).subscribe(Consumer {
            moneyAdapter.clear()
            if (it.isNotEmpty()) {
                fastAmounts = it
                // The divider setup depends on whether the count is a multiple of 3: 6 items use
                // hideLastDivider, 5 items do not.
                if (it.size % 3 != 0) {
                    rv_money.addItemDecoration(DividerBuilder.create(requireActivity()).grid().colorAndSize(R.color.transparent, R.dimen.size_10dp).build())
                } else {
                    rv_money.addItemDecoration(DividerBuilder.create(requireActivity()).grid().colorAndSize(R.color.transparent, R.dimen.size_10dp).hideLastDivider().build())
                }
                moneyAdapter.addAll(fastAmounts.map { RechargeAmountYuanItem(it) })
            }
        }, Consumer {
            // On error the list is emptied and the adapter notified.
            moneyAdapter.clear()
            moneyAdapter.notifyDataSetChanged()
        })
        RxUtils.addTo(disposable, onDestroyComposite)
    }


    companion object {
        @JvmStatic
        fun newInstance(paymentType: Int, pageIndex: Int, pageSize: Int) = WithdrawUSDTFragment().apply {
            arguments = Bundle().apply {
                putInt("01", paymentType)
                putInt("02", pageIndex)
                putInt("03", pageSize)
            }
        }
    }


}
