/*
 * Runs the wallet withdrawal screen. It fetches the user's withdrawal info, picks one payout
 * account (bank card, Alipay, USDT, virtual currency or receipt code) to list, and fills in
 * balances, limits and the amount hint. It then checks the typed amount and opens the SMS-verify
 * or pay-password page, after which submitWithdraw sends the request. The listed account is saved
 * to MMKV under "CardConfig"; the RxBus 2001227 handler and submitWithdraw read it back, so each
 * path that lists an account also writes it there. withdrawType plus one id field records the
 * chosen channel for the request, and the amount field's input rules follow globe.pieConfig,
 * reapplied on resume and on event 144.
 */
package com.briderix.pie.ui.cash

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.presentation.Navigator as PresentationNavigator
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.AppGlobals.Companion.globe
import com.briderix.pie.binding.FragmentGetCashBinding
import com.briderix.pie.data.bean.PieConfig
import com.briderix.pie.data.bean.payment.UserBindBankInfo
import com.briderix.pie.data.bean.payment.UserWithdrawInfo
import com.briderix.pie.data.bean.payment.WithdrawRecord
import com.briderix.pie.data.bean.user.Card
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.auth.BindPhoneActivity
import com.briderix.pie.ui.cash.payitem.BankCardItem
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.HtmlWebView
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.LengthInputFilter
import com.tencent.mmkv.MMKV
import java.io.IOException

class WithdrawFragment : CashFragment(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance() = WithdrawFragment()
    }

    /**
     * Set once in onCreateView; every later call reuses the same root view, so the binding stays
     * valid for the fragment's lifetime.
     */
    private lateinit var binding: FragmentGetCashBinding

    /**
     * Assigned only when getUserWithdrawInfo succeeds. onClick guards the hl path with
     * isInitialized. The 2001227 handler and submitWithdraw read it directly, so they rely on a
     * load having finished first.
     */
    private lateinit var withdrawInfo: UserWithdrawInfo
    /**
     * Account ids sent with the withdrawal. Each show* method sets the id for its own channel. The
     * 2001227 handler zeroes the ids of some other channels, and the id matching withdrawType is
     * the one that matters.
     */
    private var cardId = 0
    private var receiptCodeId = 0
    private var alipayId = 0
    /**
     * Copied from the response. The tv_getall click uses it to fill the full amount for non-USDT
     * channels.
     */
    private var allowAmount = 0.0
    /**
     * Stays 0.0 unless the 2001227 handler takes a rate from the saved USDT or virtual card. It is
     * sent as-is in WithdrawRecord.Req.
     */
    private var exchangeRate = 0.0
    private var usdtId = 0
    private var virtualId = 0
    private var virtualAccountId = 0

    /**
     * Recomputed in submitWithdraw from the typed text for type 4 and forced to 0 otherwise; the
     * 2001227 handler resets it to 0 for bank, Alipay and receipt-code picks.
     */
    private var wholeAmount:Int = 0 // usdt整数金额

    private val adapter = ItemAdapter()
    /**
     * allowAmount expressed in USDT, built by bindWithdrawData. It is "0" when the rate's integer
     * part is 0, and tv_getall copies it into the input for type 4.
     */
    private var exchangeAmountText = ""
    /**
     * Per-withdrawal bounds kept as text, shown in the input hint and enforced in onClick. An
     * empty string skips that bound's check.
     */
    private var minAmountText = ""
    private var maxAmountText = ""
    /**
     * Shown as the account name on Alipay items, both on first load and when the 2001227 handler
     * rebuilds the list.
     */
    private var realName = ""
    /**
     * Channel code set by the listing paths: 1 bank card, 2 Alipay, 4 USDT, 7 virtual account, 8
     * receipt code. It selects the display in bindWithdrawData and the verification route in
     * onClick, and it is sent twice in the request.
     */
    private var withdrawType = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates and wires views only on the first call; later calls return the cached view, so
        // listeners are not attached twice.
        if (reusedView == null) {
            binding = PresentationUtils.inflate<FragmentGetCashBinding>(inflater, R.layout.fragment_get_cash, container)

            binding.av7.layoutManager = LinearLayoutManager(baseActivity())
            binding.av7.adapter = adapter

            // Item clicks from the adapter come back to this fragment's onClick, where the
            // item_cash_withdraw_bank case handles them.
            adapter.setOnClickListener(this)

            binding.hl.setOnClickListener(this)
            binding.tvGetall.setOnClickListener(this)

            reusedView = binding.root
        }

        return reusedView
    }

    /**
     * Runs the first load, sets the toolbar title and clears globe.showUnbindcard each time lazy
     * loading fires.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadWithdrawInfo()
        baseActivity().setToolbarTitle(R.string.cash_wallet_withdrawal)
        globe.showUnbindcard = false
    }

    private fun loadWithdrawInfo(){
        // Stores the response first, because the list builders and bindWithdrawData below read
        // realName, allowAmount and withdrawInfo.
        val disposable = model.getUserWithdrawInfo(UserWithdrawInfo.Req()).subscribe({ b: UserWithdrawInfo ->
            withdrawInfo = b
            realName = b.realName
            allowAmount = b.allowAmount

            // 上次提现方式优先加入列表显示
            ThreadUtils.runOnUiThread {
                // Empties the list before one of the show methods adds the single account to
                // display.
                adapter.clear()
                adapter.notifyDataSetChanged()
                // Prefers the channel used last time (lastWithdrawWay). Alipay and USDT are
                // offered only when their account has a value and the matching pieConfig switch is
                // 1; virtual and receipt-code lists need at least one entry. Any other case falls
                // back to showAvailableAccount.
                when (b.lastWithdrawWay) {
                    2 -> {
                        // 优先显示alipay
                        if (b.alipayAccountInfo != null
                            && b.alipayAccountInfo!!.alipayAccount.isNotEmpty()&& globe.pieConfig.alipayWithdrawSwitch == 1){
                            showAlipayAccount(b)
                        }else{
                            showAvailableAccount(b)
                        }
                    }
                    4 -> {
                        // 优先显示usdt
                        if (b.userUsdtAccountInfoRespVO != null
                            && b.userUsdtAccountInfoRespVO!!.usdtAddress.isNotEmpty()&& globe.pieConfig.usdtWithdrawSwitch == 1){
                            showUsdtAccount(b)
                        }else{
                            showAvailableAccount(b)
                        }
                    }
                    7 -> {
                        // 优先显示虚拟货币账户
                        if (b.virtualAccountInfoList!!.isNotEmpty()){
                            showVirtualAccount(b)
                        }else{
                            showAvailableAccount(b)
                        }
                    }
                    8 -> {
                        // 优先显示收款账号
                        if(b.userReceiptCodeList!!.isNotEmpty()){
                            showReceiptCode(b)
                        }else{
                            showAvailableAccount(b)
                        }
                    }
                    else -> {
                        showAvailableAccount(b)
                    }
                }

                // Must run after the show call, because withdrawType, which that call just set,
                // chooses the USDT or CNY display. For type 7 it also keeps the min/max that
                // showVirtualAccount copied from the account.
                bindWithdrawData(withdrawInfo,withdrawType)
            }

            // 锁定金额
            binding.lockAmountLl.visibility = if(b.lockAmount > 0 && b.withdrawLimitSwitch == 1){
                View.VISIBLE
            }else{
                View.GONE
            }
            // Each setSpan reads ssb.length as the start before append runs in the end argument,
            // because Kotlin evaluates arguments left to right. Each color therefore covers just
            // the newly appended piece: "立即分享" gives start 0, end 4, and the share count starts at
            // 4.
            binding.shareTv.text = SpannedString(SpannableStringBuilder().also { ssb ->
                ssb.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)),
                        ssb.length,
                        ssb.append("立即分享").length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)),
                        ssb.length,
                        ssb.append(b.withdrawLimitShareUserCount.toString()).length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)),
                        ssb.length,
                        ssb.append("个有效会员，即可解除冻结金额\n当前冻结金额：").length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)),
                        ssb.length,
                        ssb.append(AmountFormatter.prettyDouble(b.lockAmount)).length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            })
            // Opens a confirm dialog naming the required share count; confirming goes to the share
            // page through Navigator.toShare.
            binding.shareButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    requireActivity().run {
                        DialogHelper.showCancelConfirmDialog(this,"分享${b.withdrawLimitShareUserCount}个好友，即可解锁提现限制，可在分享收益内查看分享成果",
                            confirmListener = object :View.OnClickListener {
                                override fun onClick(v: View?) {
                                    Navigator.toShare(this@WithdrawFragment)
                                }
                            }).show()
                    }
                }
            })
        }, WithdrawErrorD)
        // Ties the request to onDestroyComposite so its disposal follows that composite.
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    /**
     * Lists the bound bank card as the only item, sets type 1 and saves the card under
     * "CardConfig" for later reads.
     */
    private fun showBankCard(b:UserWithdrawInfo){
        binding.ll06.visibility = View.GONE
        val card = b.cardInfo!!
        cardId = card.id
        withdrawType = 1
        adapter.clear()
        adapter.notifyDataSetChanged()
        adapter.add(BankCardItem(card))
        MMKV.defaultMMKV().encode("CardConfig", card)
    }

    private fun showAlipayAccount(b:UserWithdrawInfo){
        binding.ll06.visibility = View.GONE
        val card = b.alipayAccountInfo!!
        alipayId = card.id
        withdrawType = 2
        // Overwrites the account's bankName with the real name so the list item shows the holder's
        // name.
        card.bankName = b.realName
        adapter.clear()
        adapter.notifyDataSetChanged()
        adapter.add(BankCardItem(card))
        MMKV.defaultMMKV().encode("CardConfig", card)
    }

    private fun showUsdtAccount(b:UserWithdrawInfo){
        binding.ll06.visibility = View.GONE
        val card = b.userUsdtAccountInfoRespVO!!
        usdtId = card.id
        withdrawType = 4
        // Also changes bankName on the Alipay and bank-card objects inside b, setting the real
        // name and "USDT钱包". Only the USDT account is added to the list here.
        val alipayCard = b.alipayAccountInfo
        alipayCard?.bankName = b.realName
        val bankCard = b.cardInfo
        bankCard?.bankName = "USDT钱包"
        adapter.clear()
        adapter.notifyDataSetChanged()
        adapter.add(BankCardItem(card))
        MMKV.defaultMMKV().encode("CardConfig", card)
    }

    private fun showVirtualAccount(b:UserWithdrawInfo){
        var haveVirtualAcc = false
        // Looks for the account whose id equals lastWithdrawVirtualCurrencyAccountId. Each match
        // clears and re-adds, so if ids repeat the last match is what stays listed. Its own
        // min/max replace the bound texts, and bindWithdrawData keeps them for type 7.
        for (card in b.virtualAccountInfoList!!){
            if (card.virtualCurrencyAccountId == b.lastWithdrawVirtualCurrencyAccountId){
                binding.ll06.visibility = View.GONE
                virtualAccountId = card.virtualCurrencyAccountId
                withdrawType = 7
                adapter.clear()
                adapter.notifyDataSetChanged()
                adapter.add(BankCardItem(card))
                MMKV.defaultMMKV().encode("CardConfig", card)
                minAmountText = card.withdrawAmountMin
                maxAmountText = card.withdrawAmountMax
                haveVirtualAcc = true
            }
        }
        // Passes isClearData = true so showAvailableAccount takes the first virtual account
        // directly instead of calling back here, which would recurse without end.
        if (!haveVirtualAcc){
            // 没有上次提现的虚拟货币账户时显示其他可用账户
            showAvailableAccount(b,true)
        }
    }

    /**
     * Uses the first receipt code only; receiptCodeId is the id that submitWithdraw sends.
     */
    private fun showReceiptCode(b:UserWithdrawInfo){
        binding.ll06.visibility = View.GONE
        receiptCodeId = b.userReceiptCodeList!![0].id
        withdrawType = 8
        adapter.clear()
        adapter.notifyDataSetChanged()
        adapter.add(BankCardItem(b.userReceiptCodeList!![0]))
        MMKV.defaultMMKV().encode("CardConfig", b.userReceiptCodeList!![0])
    }

    /**
     * Fallback order is bank card, USDT (switch on), Alipay (switch on), virtual account, receipt
     * code. With none, it opens cash page 2 and finishes the activity, so the screen closes.
     */
    private fun showAvailableAccount(b:UserWithdrawInfo,isClearData: Boolean = false){
        if (b.cardInfo != null && b.cardInfo!!.bankCardNo.isNotEmpty()){
            showBankCard(b)
        }else if (b.userUsdtAccountInfoRespVO != null && b.userUsdtAccountInfoRespVO!!.usdtAddress.isNotEmpty()&& globe.pieConfig.usdtWithdrawSwitch == 1){
            showUsdtAccount(b)
        }else if (b.alipayAccountInfo != null && b.alipayAccountInfo!!.alipayAccount.isNotEmpty()&& globe.pieConfig.alipayWithdrawSwitch == 1){
            showAlipayAccount(b)
        }else if(b.virtualAccountInfoList!!.isNotEmpty()){
            // 显示任意一个虚拟货币账户
                if (isClearData){
                    // Uses the first virtual account without clearing the adapter; the caller's
                    // earlier clear and the failed lookup mean the list is already empty.
                    virtualAccountId = b.virtualAccountInfoList!![0].virtualCurrencyAccountId
                    withdrawType = 7
                    adapter.add(BankCardItem(b.virtualAccountInfoList!![0]))
                    minAmountText = b.virtualAccountInfoList!![0].withdrawAmountMin
                    maxAmountText = b.virtualAccountInfoList!![0].withdrawAmountMax
                    MMKV.defaultMMKV().encode("CardConfig", b.virtualAccountInfoList!![0])
                }else{
                    showVirtualAccount(b)
                }
        }else if (b.userReceiptCodeList!!.isNotEmpty()){
            // 显示任意一个收款账号
            showReceiptCode(b)
        }else{
            // 跳转到添加页面
            Navigator.openCashPage(baseActivity(), 2)
            baseActivity().finish()
        }
    }

    /**
     * Reacts to bus events. 2001227 rebuilds the list from the saved "CardConfig" card, 2001228
     * reloads everything, and 144 reapplies the amount input rules.
     */
    @Throws(IOException::class)
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        when (event.code) {

            2001227 -> {

                // 读取保存的提现账户
                val card = MMKV.defaultMMKV().decodeParcelable<Card>("CardConfig", Card::class.java)

                // Each block below is a separate if, not else-if. A saved card with both
                // bankCardNo and usdtAddress adds two items, and the later block's values
                // (withdrawType 4) win.
                adapter.clear()
                adapter.notifyDataSetChanged()

                if (card.bankCardNo.isNotEmpty()) {
                    alipayId = 0
                    usdtId = 0
                    cardId = card.id

                    exchangeRate = 0.0
                    withdrawType = 1
                    wholeAmount = 0

                    adapter.add(BankCardItem(card))
                    binding.ll06.visibility = View.GONE
                }

                if (card.alipayAccount.isNotEmpty()) {
                    cardId = 0
                    usdtId = 0
                    withdrawType = 2

                    exchangeRate = 0.0
                    wholeAmount = 0

                    // Builds a fresh Card holding only the holder's name and Alipay account for
                    // display, while alipayId keeps the saved card's id.
                    val alipays = Card()
                    alipays.bankName = realName

                    alipayId = card.id
                    alipays.alipayAccount = card.alipayAccount
                    adapter.add(BankCardItem(alipays))
                    binding.ll06.visibility = View.GONE

                }

                if (card.usdtAddress.isNotEmpty()) {
                    cardId = 0
                    usdtId = card.id
                    withdrawType = 4

                    // Takes the rate from the saved card; this is the exchangeRate value that
                    // submitWithdraw sends. wholeAmount is not reset here, unlike the bank and
                    // Alipay blocks.
                    exchangeRate = card.exchangeRate


                    val usdt = Card()
                    usdt.bankName = card.bankName
                    alipayId = 0
                    usdt.usdtAddress = card.usdtAddress
                    usdt.exchangeRate = card.exchangeRate
                    usdt.chainName = card.chainName
                    // Copies the chain into withdrawInfo so that bindWithdrawData picks the ERC20
                    // or TRC20 fee for the newly chosen address.
                    withdrawInfo.userUsdtAccountInfoRespVO!!.chainName = card.chainName

                    adapter.add(BankCardItem(usdt))
                    binding.ll06.visibility = View.GONE
                }

                if (card.virtualAddress.isNotEmpty()) {
                    cardId = 0
                    virtualAccountId = card.virtualCurrencyAccountId
                    withdrawType = 7

                    exchangeRate = card.exchangeRate

                    val virtual = Card()
                    virtual.paymentChannelName = card.paymentChannelName
                    alipayId = 0
                    virtual.virtualAddress = card.virtualAddress
                    virtual.logoUrl = card.logoUrl
                    virtual.exchangeRate = card.exchangeRate
                    adapter.add(BankCardItem(virtual))
                    binding.ll06.visibility = View.GONE

                    // Virtual accounts carry their own bounds, which bindWithdrawData leaves alone
                    // for type 7.
                    minAmountText = card.withdrawAmountMin
                    maxAmountText = card.withdrawAmountMax
                }

                // A non-zero receiptCodeType is what marks the saved card as a receipt code.
                if (card.receiptCodeType != 0){
                    cardId = 0
                    usdtId = 0
                    withdrawType = 8

                    exchangeRate = 0.0
                    wholeAmount = 0

                    val receiptCode = Card()
                    receiptCodeId = card.id // 提现时需传的id
                    receiptCode.receiptCodeType = card.receiptCodeType

                    adapter.add(BankCardItem(receiptCode))
                    binding.ll06.visibility = View.GONE
                }

                // Clears any amount typed for the previous account before the limits and hint are
                // refreshed.
                requireView().findViewById<EditText>(R.id.edt_cashmoney2).setText("")

                bindWithdrawData(withdrawInfo,withdrawType)

            }

            2001228 -> {
                loadWithdrawInfo()
            }
            144 -> {
                // Only a withdrawWholeNumber of "0" allows decimals, and then only for channels
                // other than USDT. Any other value forces integer-only input for every channel.
                if(globe.pieConfig.withdrawWholeNumber=="0"){
                    if (withdrawType==4){
                        val input2 = requireView().findViewById<EditText>(R.id.edt_cashmoney2)
                        input2.inputType = InputType.TYPE_CLASS_NUMBER
                        input2.filters = arrayOf(LengthInputFilter(15,0))
                    }else{
                        val input2 = requireView().findViewById<EditText>(R.id.edt_cashmoney2)
                        input2.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                        input2.filters = arrayOf(LengthInputFilter(15,2))
                    }
                }else{
                    val input2 = requireView().findViewById<EditText>(R.id.edt_cashmoney2)
                    input2.inputType = InputType.TYPE_CLASS_NUMBER
                    input2.filters = arrayOf(LengthInputFilter(15,0))
                }
            }
        }
    }

    /**
     *  init add bindingData
     */
    @SuppressLint("SetTextI18n")
    fun bindWithdrawData(data: UserWithdrawInfo, withType: Int?){
        // Balances are shown with a "¥ " prefix using AmountFormatter.prettyDouble;
        // allowWithdrawTimes is shown as a plain count.
        requireView().findViewById<TextView>(R.id.tv_allmoney).text = "¥ " + AmountFormatter.prettyDouble(data.accountBalance)
        requireView().findViewById<TextView>(R.id.tv_NotWithdraw2).text = "¥ " + AmountFormatter.prettyDouble(data.blockAmount)
        requireView().findViewById<TextView>(R.id.tv_wByMoney2).text = "¥ " + AmountFormatter.prettyDouble(data.needBetAmount)
        requireView().findViewById<TextView>(R.id.tv_left2).text = data.allowWithdrawTimes.toString()
        requireView().findViewById<TextView>(R.id.tv_name).text = data.realName
        // USDT path. When chainName is neither "ERC20" nor "TRC20", tvShouxu keeps its previous
        // text.
        if (withType != null && withType == 4) {
            if (data.userUsdtAccountInfoRespVO!!.chainName == "ERC20"){
                binding.tvShouxu.text = data.erc20ServiceFee.toString()
            }else if (data.userUsdtAccountInfoRespVO!!.chainName == "TRC20"){
                binding.tvShouxu.text = data.trc20ServiceFee.toString()
            }
            // USDT bounds come from usdtMinCount/usdtMaxCount and are counted in USDT, not yuan.
            minAmountText = data.usdtMinCount.toString()
            maxAmountText = data.usdtMaxCount.toString()
            requireView().findViewById<TextView>(R.id.edt_cashmoney).text = "USDT"
            // Converts the allowance at the account rate. Example: allowAmount 700 at rate 7 gives
            // 100 before formatting, while any rate below 1, such as 0.5, has toInt() 0 and yields
            // "0".
            exchangeAmountText = if (data.userUsdtAccountInfoRespVO!!.exchangeRate.toInt()==0){
                "0"
            }else{
                AmountFormatter.prettyDouble(data.allowAmount / data.userUsdtAccountInfoRespVO!!.exchangeRate)
            }

            // Builds the colored line "可提现额度：<allowance>元≈<usdt>USDT" plus the rate line, using
            // the same length-before-append span technique as shareTv.
            val sps = SpannableStringBuilder().also {
                it.setSpan(
                        ForegroundColorSpan(Color.parseColor("#B2B2B2")),
                        it.length,
                        it.append("可提现额度：").length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                it.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FB5508")),
                        it.length,
                        it.append(AmountFormatter.prettyDouble(data.allowAmount)).length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                it.setSpan(
                        ForegroundColorSpan(Color.parseColor("#B2B2B2")),
                        it.length,
                        it.append("元≈").length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                it.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FB5508")),
                        it.length,
                        it.append(exchangeAmountText).length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                it.setSpan(
                        ForegroundColorSpan(Color.parseColor("#B2B2B2")),
                        it.length,
                        it.append("USDT  \n汇率：1USDT≈").length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                it.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FB5508")),
                        it.length,
                        it.append(AmountFormatter.prettyDouble(data.userUsdtAccountInfoRespVO!!.exchangeRate)).length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                it.setSpan(
                        ForegroundColorSpan(Color.parseColor("#B2B2B2")),
                        it.length,
                        it.append("CNY").length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            requireView().findViewById<TextView>(R.id.textView3).text = SpannedString(sps)
        } else {
            // Only type 7 keeps the bounds copied from the virtual account; other types take
            // minAmount/maxAmount truncated by toLong, so 100.9 shows as "100".
            if (withType == null || withType != 7) {
                minAmountText = data.minAmount.toLong().toString()
                maxAmountText = data.maxAmount.toLong().toString()
            }
            requireView().findViewById<TextView>(R.id.edt_cashmoney).text ="￥"

            val sps = SpannableStringBuilder().also {
                it.setSpan(
                        ForegroundColorSpan(Color.parseColor("#B2B2B2")),
                        it.length,
                        it.append("可提现额度：").length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                it.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FB5508")),
                        it.length,
                        it.append(AmountFormatter.prettyDouble(data.allowAmount)).length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                it.setSpan(
                        ForegroundColorSpan(Color.parseColor("#B2B2B2")),
                        it.length,
                        it.append("元").length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            requireView().findViewById<TextView>(R.id.textView3).text = SpannedString(sps)
        }

        // The hint shows the current bounds, for example "单笔可提100-50000". Empty bounds leave only
        // the dash.
        requireView().findViewById<EditText>(R.id.edt_cashmoney2).hint = "单笔可提"+minAmountText+"-"+maxAmountText
        requireView().findViewById<WebView>(R.id.tip_content).setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Renders the server's description as HTML in the tip WebView.
        requireView().findViewById<WebView>(R.id.tip_content).loadData(
            data.description,
            "text/html",
            "UTF-8"
        )
    }

    override fun onResume() {
        super.onResume()

        // integer withdraw monitor
        val request = model.updateConfig().flatMap { config: PieConfig ->
            globe.setValue(config)

            model.getUserBankInfo()
        }

        val disposable = RxUtils.applySchedulers(request).subscribe({ _: UserBindBankInfo ->
            if(globe.pieConfig.withdrawWholeNumber=="0"){
                if (withdrawType==4){
                    val input2 = requireView().findViewById<EditText>(R.id.edt_cashmoney2)
                    input2.inputType = InputType.TYPE_CLASS_NUMBER
                    input2.filters = arrayOf(LengthInputFilter(15,0))
                }else{
                    val input2 = requireView().findViewById<EditText>(R.id.edt_cashmoney2)
                    input2.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    input2.filters = arrayOf(LengthInputFilter(15,2))
                }
            }else{
                val input2 = requireView().findViewById<EditText>(R.id.edt_cashmoney2)
                input2.inputType = InputType.TYPE_CLASS_NUMBER
                input2.filters = arrayOf(LengthInputFilter(15,0))
            }
        }, WithdrawErrorG)
        RxUtils.addTo(disposable, onDestroyComposite)
        // Shows the reminder on every resume while logged in and the remind switch is 1.
        if (com.briderix.pie.ui.common.LoginChecker.isLogin() && globe.pieConfig.withdrawRemindSwitch == 1) {
            showRemindDialog(globe.pieConfig.withdrawRemindRemark)
        }
    }

    private fun showRemindDialog(htmlData: String) {
        // show() runs before the window's content is replaced, so the dialog has been created
        // first and dialog_tips is what stays on screen.
        val dialog = AlertDialog.Builder(context).create()
        dialog.show()
        val window = dialog.window
        if (window != null) {
            window.setContentView(R.layout.dialog_tips)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            // Plain assignment replaces all existing window flags with only FLAG_DIM_BEHIND;
            // dimAmount 0.5 sets half dimming.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            layoutParams.dimAmount = 0.5f
            window.attributes = layoutParams

            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val mWebView = window.findViewById<HtmlWebView>(R.id.bbm)
            val mBut = window.findViewById<Button>(R.id.h2)
            // init html view
            val mSettings = mWebView.settings
            mSettings.javaScriptEnabled = true
            // The remark is wrapped by GameSettings.wrapHtml before HtmlWebView.loadHtml displays
            // it.
            mWebView.loadHtml(GameSettings.wrapHtml(htmlData))

            mWebView.setDrawingCacheEnabled(false)
            mWebView.getSettings().setLoadWithOverviewMode(true)
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            mWebView.setWebViewClient(WithdrawWebViewClient(mWebView))
            mWebView.setWebChromeClient(WithdrawWebChromeClient())
            mBut.setOnClickListener(DismissClickListener(dialog))
        }
    }

    /**
     * Holds the dialog so the button inside the custom layout can dismiss it.
     */
    private class DismissClickListener(private val dialog: AlertDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Withdraw request. It does nothing until the first load has set withdrawInfo.
            R.id.hl -> {
                if (!::withdrawInfo.isInitialized) return
                // When phone binding is required for withdrawals, the user has no bound mobile and
                // either SMS switch is on, it opens BindPhoneActivity (extra "01" = 1) instead of
                // withdrawing.
                if (globe.shareConfig.isWithdrawBindPhoneEnabled == 1 && globe.user.isBindMobile == 0
                    && (globe.pieConfig.isWithdrawBindMobileSmsVerifyCodeEnabled == 1 || globe.pieConfig.isCoinWithdrawBindMobileSmsVerifyCodeEnabled == 1)
                ) {
                    val bundle = Bundle().also {
                        it.putInt("01", 1)
                    }
                    PresentationNavigator.startActivity(this@WithdrawFragment, BindPhoneActivity::class.java, bundle)
                    return
                }
                val amountString = requireView().findViewById<EditText>(R.id.edt_cashmoney2).text.toString()
                val money = NumberUtils.parseDouble(amountString)

                // A non-positive parsed amount is rejected. Out-of-range amounts are snapped to
                // the violated bound: with min "100" and input 50, the toast appears and the field
                // becomes "100".
                if (money <= 0) {
                    ToastUtils2.show("请输入合法提现金额")
                    return
                } else {
                    if (minAmountText.isNotEmpty() && money < NumberUtils.parseDouble(minAmountText)) {
                        ToastUtils2.show("提现金额不得小于系统设置最小金额 $minAmountText")
                        requireView().findViewById<EditText>(R.id.edt_cashmoney2).setText(minAmountText)
                        return
                    } else {
                        if (maxAmountText.isNotEmpty() && money > NumberUtils.parseDouble(maxAmountText)) {
                            ToastUtils2.show("提现金额不得大于系统设置最大金额 $maxAmountText")
                            requireView().findViewById<EditText>(R.id.edt_cashmoney2).setText(maxAmountText)
                            return
                        }
                    }
                }

                var f = false

                // When the user is logged in and withdrawLimitSwitch is 1, it shows the share
                // prompt instead of proceeding, whatever the amount.
                if (LoginChecker.isLoggedIn()){
                    if(withdrawInfo.withdrawLimitSwitch == 1){
                        f = true
                    }
                }

                if (f){
                    requireActivity().run {
                        DialogHelper.showCancelConfirmDialog(this,"分享${withdrawInfo.withdrawLimitShareUserCount}个好友，即可解锁提现限制，可在分享收益内查看分享成果",
                            confirmListener = object :View.OnClickListener {
                                override fun onClick(v: View?) {
                                    Navigator.toShare(this@WithdrawFragment)
                                }
                            }).show()
                    }
                }else{
                    // Proceeds only when a pay password exists, and blocks USDT or Alipay while
                    // the matching pieConfig switch is 0.
                    if (globe.user.hasPayPassword == 1) {
                        if (withdrawType == 4 && globe.pieConfig.usdtWithdrawSwitch == 0){
                            ToastUtils2.show("USDT提现通道维护中，请使用其他方式提现")
                            return
                        }
                        if (withdrawType == 2 && globe.pieConfig.alipayWithdrawSwitch == 0){
                            ToastUtils2.show("支付宝提现通道维护中，请使用其他方式提现")
                            return
                        }
                        // Set before opening the verify page; the flag lives in globe.
                        globe.showForgetPasswordInDialog = true
                        // USDT follows the coin SMS switch and other channels follow the general
                        // one. Both routes pass request code 500001 with the amount, the info and
                        // the type.
                        if (withdrawType == 4) {
                            if (globe.pieConfig.isCoinWithdrawBindMobileSmsVerifyCodeEnabled == 1) {
                                Navigator.openSmsVerify(baseActivity(), 500001, money, withdrawInfo, withdrawType)
                            } else {
                                // Close input verification method，Which is to enter the transaction password
                                Navigator.openPayPassword(baseActivity(), 500001,money, withdrawInfo, withdrawType)
                            }
                        } else {
                            if (globe.pieConfig.isWithdrawBindMobileSmsVerifyCodeEnabled == 1) {
                                Navigator.openSmsVerify(baseActivity(), 500001,money, withdrawInfo, withdrawType)
                            } else {
                                // Close input verification method，Which is to enter the transaction password
                                Navigator.openPayPassword(baseActivity(), 500001,money, withdrawInfo, withdrawType)
                            }
                        }
                    } else {
                        ToastUtils2.show("请先到安全中心设置资金密码后再进行操作！")
                    }
                }
            }
            R.id.tv_getall -> {
                // USDT fills the integer part of the converted allowance ("99.99" becomes 99).
                // Other channels fill allowAmount, formatted by prettyDouble.
                if (withdrawType == 4) {
                    requireView().findViewById<EditText>(R.id.edt_cashmoney2).setText(exchangeAmountText.toDouble().toInt().toString())
                } else {
                    requireView().findViewById<EditText>(R.id.edt_cashmoney2).setText(AmountFormatter.prettyDouble(allowAmount))
                }
            }

            R.id.item_cash_withdraw_bank -> {
                val holder = AdapterUtils.getHolder(v)
                val item = holder.getItem<BankCardItem>()
                // Opens cash page 3 when the item's card is a Card, otherwise page 10.
                if (item.card is Card) {
                    Navigator.openCashPage(baseActivity(), 3)
                } else {
                    Navigator.openCashPage(baseActivity(), 10)
                }

            }
        }
    }

    /**
     * Sends the withdrawal using the password and SMS code it is given, reading the rate from the
     * saved "CardConfig" card.
     */
    fun submitWithdraw(password: String, smsCode: String) {
        var money = 0.0
        val card = MMKV.defaultMMKV().decodeParcelable<Card>("CardConfig", Card::class.java)
        // USDT input is parsed as a whole number and converted to yuan: 15 at rate 7.0 gives
        // wholeAmount 15 and money 105.0. Other types send the parsed amount and wholeAmount 0.
        money = if (withdrawType == 4) {
            wholeAmount = NumberUtils.parseInt(requireView().findViewById<EditText>(R.id.edt_cashmoney2).text.toString())
            (wholeAmount*(card.exchangeRate))
        } else {
            val amount = NumberUtils.parseDouble(requireView().findViewById<EditText>(R.id.edt_cashmoney2).text.toString())
            wholeAmount = 0
            amount
        }

        // The password goes through StoreUtils.md5 before sending; withdrawType fills two request
        // fields, and the ids are converted to Long or String as the Req constructor takes them.
        val disposable = model
            .pushWithdrawRecord(WithdrawRecord.Req(alipayId.toLong(), cardId.toLong(), exchangeRate, StoreUtils.md5(password), smsCode, virtualAccountId.toString(), virtualId.toString(), usdtId.toString(), wholeAmount, money, withdrawType, withdrawType,receiptCodeId.toLong()))
            .subscribe({ r: ApiResponse<WithdrawRecord> ->
                if (r.status()) {
                    // On success it clears the input, refreshes the user, posts 2001261 with "1",
                    // opens UniversalActivity with "01" = 13 and "02" = 2, then finishes this
                    // activity.
                    requireView().findViewById<EditText>(R.id.edt_cashmoney2).setText("")
                    AppGlobals.refreshUser()
                    RxBus.post(2001261, "1")
                    PresentationNavigator.startActivity(this@WithdrawFragment, UniversalActivity::class.java, Bundle().also { it.putInt("01", 13); it.putInt("02", 2) })
                    baseActivity().finish()
                } else {
                    // On failure with SMS off for the channel, code 2009 opens a password-error
                    // dialog whose button reopens the pay-password page; other codes show the
                    // server message. With SMS on, the code and message are posted as 2001263 and
                    // 2001262.
                    if (withdrawType == 4) {
                        if (globe.pieConfig.isCoinWithdrawBindMobileSmsVerifyCodeEnabled == 0) {
                            if (r.code() == 2009) {
                                DialogHelper.showPasswordErrorDialog(baseActivity(), r.message(), object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        Navigator.openPayPassword(baseActivity(), 500001, money, withdrawInfo)
                                    }
                                })
                            } else {
                                ToastUtils2.show(r.message())
                            }
                        } else {
                            RxBus.post(2001263, r.code())
                            RxBus.post(2001262, r.message())
                        }
                    } else {
                        if (globe.pieConfig.isWithdrawBindMobileSmsVerifyCodeEnabled == 0) {
                            if (r.code() == 2009) {
                                DialogHelper.showPasswordErrorDialog(baseActivity(), r.message(), object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        Navigator.openPayPassword(baseActivity(), 500001, money, withdrawInfo)
                                    }
                                })
                            } else {
                                ToastUtils2.show(r.message())
                            }
                        } else {
                            RxBus.post(2001263, r.code())
                            RxBus.post(2001262, r.message())
                        }
                    }
                }
            }, WithdrawErrorI)

        RxUtils.addTo(disposable, onDestroyComposite)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the toolbar's right action title and hides it as the fragment goes away.
        baseActivity().setToolbarRightActionTitle("", false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
