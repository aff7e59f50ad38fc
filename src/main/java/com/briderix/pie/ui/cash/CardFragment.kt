/*
 * Shows the user's bound payout accounts (bank cards, Alipay, USDT wallets, virtual-currency
 * accounts and receipt codes) in a pull-to-refresh list, narrowed by a filter code that arrives
 * over RxBus. Each onResume, swipe or filter change runs loadCards. It refreshes the global
 * config, fetches the bound accounts, rebuilds the adapter, and then asynchronously appends one
 * add-payment row. Tapping an account saves a trimmed Card under the MMKV key "CardConfig", posts
 * a bus event and closes the host. Unbinding is two steps that share clickedPosition: the unbind
 * icon records the row and opens ModifyTradpsw, and unbindWithPassword later sends the
 * type-specific request for that same row.
 */
package com.briderix.pie.ui.cash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.ItemImageListener
import com.briderix.arch.widget.ViewHolder
import com.briderix.arch.common.Preconditions
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.Navigator as PresentationNavigator
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.binding.AbstractSwipeRecyclerBinding
import com.briderix.pie.data.bean.PieConfig
import com.briderix.pie.data.bean.payment.UserBankInfoUnbind
import com.briderix.pie.data.bean.payment.UserBankInfoUnbindVirtual
import com.briderix.pie.data.bean.payment.UserBindBankInfo
import com.briderix.pie.data.bean.payment.UserVirtualCurrencyInfoList
import com.briderix.pie.data.bean.user.Card
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.cash.payitem.AddPaymentItem
import com.briderix.pie.ui.cash.payitem.BoundAlipayCardItem
import com.briderix.pie.ui.cash.payitem.BoundBankCardItem
import com.briderix.pie.ui.cash.payitem.ReceiptCodeItem
import com.briderix.pie.ui.cash.payitem.UsdtWalletItem
import com.briderix.pie.ui.cash.payitem.VirtualAddressItem
import com.briderix.pie.ui.user.securitycenter.ModifyTradpsw
import com.briderix.pie.utils.tools.DialogHelper
import com.tencent.mmkv.MMKV
import java.io.IOException

/**
 * 现金流界面 - 银行卡管理界面
 * @see [CashFragment] - 父类
 * @see [ItemAdapter] - 列表项适配器
 */

class CardFragment : CashFragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    ItemImageListener {

    /**
     * Set only inside the reusedView == null branch of onCreateView; because it is lateinit,
     * touching it before the first onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AbstractSwipeRecyclerBinding
    /**
     * Overwritten with the bank-card count on every successful loadCards.
     */
    private var boundCardCount: Int = 0
    /**
     * Server's maxBindCardNumber; stays 0 until the first successful load, and updateTipText shows
     * 5 in place of 0.
     */
    private var maxCardCount: Int = 0
    /**
     * Bank-card count only, whatever the filter; the add-card branch of onClick compares it with
     * maxCardCount.
     */
    private var cardCount: Int = 0

    /**
     * Filter codes as loadCards reads them: 0 shows every type, 1 bank cards, 2 Alipay, 3 USDT
     * wallets, 4 virtual accounts, 8 receipt codes. Any other value shows nothing and turns on the
     * empty view. Changed only by bus event 2001271.
     */
    private var selectedFilter: Int = 0

    /**
     * Created with the fragment rather than the view, so it and its rows outlive a reused view;
     * loadCards clears and refills it.
     */
    private val adapter = ItemAdapter()

    /**
     * Adapter position of the last tapped card or unbind icon; -1 until a tap. unbindWithPassword
     * and the unbind helpers cast the item at this position, so the list must not be rebuilt
     * between the unbind tap and the password callback.
     */
    private var clickedPosition: Int = -1

    /**
     * Incremented on each list reload, so only the latest reload appends the add-payment row.
     */
    private var cardLoadGeneration: Int = 0

    /**
     * newInstance takes no arguments; all state is loaded from the network after creation.
     */
    companion object {
        @JvmStatic
        fun newInstance() = CardFragment()
    }

    /**
     * Listeners are attached before any view exists, so every row the adapter binds later sends
     * clicks to onClick and image requests to loadImage.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.setOnClickListener(this)
        adapter.setItemImageListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When CashFragment already holds reusedView, the cached scroll view is returned
        // unchanged, so the binding, refresh listener and adapter hookup run once per fragment
        // instance, not on every onCreateView.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_card, container)
            DialogHelper.applyRefreshColors(binding.refreshLayout)
            binding.refreshLayout.setOnRefreshListener(this)
            binding.recyclerView.setLayoutManager(LinearLayoutManager(hostActivity))
            binding.recyclerView.setAdapter(adapter)
            // The header add button and the add entries inside the list all land in the same
            // onClick dispatcher, keyed by view id.
            binding.headerBinding.btnAdd.setOnClickListener(this)
            //刷新标记
            MMKV.defaultMMKV().encode("CardSelect", selectedFilter)
            // The table header, the accounts and the tips are taller than a phone screen: the page scrolls.
            reusedView = NestedScrollView(inflater.context).apply { isFillViewport = true; addView(binding.root) }
        }
        return reusedView
    }

    /**
     * Runs one bank-info fetch, stores realName on the global user, and redirects when no account
     * of any kind is bound. In that case it opens cash page 2 and finishes the host. The unbind
     * success paths call it again, so removing the last account also leaves this screen.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        RxUtils.addTo(model.getUserBankInfo()
            .subscribe({ response: UserBindBankInfo ->
                AppGlobals.globe.user.cardInfoList.realName = response.realName
                // The three nested ifs act as one AND: bank cards, Alipay account, USDT address,
                // virtual accounts and receipt codes must all be empty before the redirect
                // happens.
                if (response.cards.cards.isEmpty()) {
                    if (response.userAlipayAccount.alipayAccount.isNullOrEmpty()) {
                        if (response.userUsdtAccount.usdtAddress.isNullOrEmpty() && response.virtualAccountInfoList.isEmpty() && response.userReceiptCodeList.isEmpty()) {
                            Navigator.openCashPage(hostActivity, 2)
                            hostActivity.finish()
                        }
                    }
                }
            }, { error -> error.printStackTrace() }), onDestroyComposite)
    }

    /**
     * Reloading on every resume means that returning from the bind screens or ModifyTradpsw shows
     * the current server state without a manual swipe.
     */
    override fun onResume() {
        super.onResume()
        hostActivity.setToolbarTitle(R.string.cash_card_title)
        onRefresh()
    }

    /**
     * Clears the shared toolbar title so the host does not keep showing this screen's title after
     * it stops.
     */
    override fun onStop() {
        super.onStop()
        //标题置空
        hostActivity.setToolbarTitle("",false)
    }


    /**
     * Shared entry point for swipe-to-refresh, onResume and the filter bus event.
     */
    override fun onRefresh() {
        // ...调用第一个接口 获取物理卡的数量，根据卡的数量来进行链式调用虚拟账户接口
        loadCards()
    }

    /**
     * Lets other code open the same add-payment popup as the header button by simulating a tap on
     * it.
     */
    fun clickAddButton() {
        binding.headerBinding.btnAdd.performClick()
    }

    /**
     * updateConfig runs first and feeds getUserBankInfo through flatMap, so AppGlobals.globe.value
     * is replaced before the list is built. The withdraw and bind/unbind switches that onClick
     * reads therefore reflect this refresh. On error only the spinner stops and the old rows stay.
     */
    private fun loadCards() {
        RxUtils.addTo(RxUtils.applySchedulers(model.updateConfig().flatMap { resConfig: PieConfig ->
            AppGlobals.globe.value = resConfig
            model.getUserBankInfo()
        })
            .subscribe({ response: UserBindBankInfo ->
                adapter.clear()
                // Each response takes a fresh generation number. Example: two quick refreshes get
                // 1 and 2; when the slower virtual-currency query of generation 1 returns, 1 != 2
                // and it appends nothing, so only one add-payment row appears.
                val generation = ++cardLoadGeneration
                // Holds only the bank-card rows, which are added as one batch; the other types are
                // added one at a time below.
                val cards = ArrayList<AdapterEntry>()
                //如果是全部或物理卡显示
                if (selectedFilter == 0 || selectedFilter == 1) {
                    // Filter 0 and filter 1 both start the list with the bank cards, so bank cards
                    // always come before the other account types.
                    cards.addAll(response.cards.cards.map { BoundBankCardItem(it) })
                    adapter.addAll(cards.toList())
                }
                if (selectedFilter == 0 || selectedFilter == 2) {
                    // No Alipay row is added when the account string is null or empty, even when a
                    // userAlipayAccount object is present.
                    if (response.userAlipayAccount.alipayAccount.isNullOrEmpty().not()) {
                        adapter.add(
                            BoundAlipayCardItem(response.userAlipayAccount)
                        )
                    }
                }
                if (selectedFilter == 0 || selectedFilter == 3) {
                    // The USDT rows come from response.usdts.usdts, while the emptiness checks in
                    // actualLazyLoad and the add-payment flags read userUsdtAccount.usdtAddress.
                    for (card in response.usdts.usdts) {
                        adapter.add(UsdtWalletItem(card))
                    }
                }
                if (selectedFilter == 0 || selectedFilter == 4) {
                    if (response.virtualAccountInfoList.isNotEmpty()) {
                        for (card in response.virtualAccountInfoList) {
                            adapter.add(VirtualAddressItem(card))
                        }
                    }
                }
                // Besides adding rows, this branch writes "payment_category" to the card prefs.
                // The value is only refreshed when the filter is 0 or 8.
                if (selectedFilter == 0 || selectedFilter == 8) {
                    if (response.userReceiptCodeList.isNotEmpty()) {
                        for (card in response.userReceiptCodeList) {
                            adapter.add(ReceiptCodeItem(card))
                        }

                        // 记录收款码类型
                        val editor = prefs.edit()
                        // Only the first receipt code's type is recorded, even when several codes
                        // are bound.
                        editor.putString("payment_category", response.userReceiptCodeList.get(0).receiptCodeType.toString())
                        editor.apply()
                    } else {

                        // 无收款码时记录默认类型
                        val editor = prefs.edit()
                        // With no receipt codes bound, the combined value "1,2" is stored.
                        editor.putString("payment_category", "1,2")
                        editor.apply()
                    }
                }
                // The empty view is decided before the add-payment row is appended asynchronously,
                // so that row never counts toward emptiness.
                setEmptyVisibilityOf(adapter.itemCount)

                // 查询虚拟币账户后追加添加支付方式项
                RxUtils.addTo(model.queryUserUnbindVirtualCurrencyList()
                    .subscribe({ vaList: List<UserVirtualCurrencyInfoList> ->
                        if (generation != cardLoadGeneration) return@subscribe
                        //判断下 虚拟币 存在不存在
                        if (vaList.isEmpty()) {
                            // Both branches build identical flags except the third one, which
                            // equals vaList.isEmpty(). Example: Alipay bound, no USDT address, two
                            // receipt codes and an empty vaList give AddPaymentItem(false, true,
                            // true, true).
                            val isEmpty = response.userAlipayAccount.alipayAccount.isNullOrEmpty()
                            val isUsdtEmpty = response.userUsdtAccount.usdtAddress.isNullOrEmpty()
                            // The check is for exactly two codes: one code or three codes give
                            // false.
                            val hasTwoReceiptCodes = response.userReceiptCodeList.size == 2
                            adapter.add(AddPaymentItem(isEmpty, isUsdtEmpty, true, hasTwoReceiptCodes))
                        } else {
                            // Non-empty vaList branch: the same flags as above, but with false as
                            // the third argument.
                            val isEmpty = response.userAlipayAccount.alipayAccount.isNullOrEmpty()
                            val isUsdtEmpty = response.userUsdtAccount.usdtAddress.isNullOrEmpty()
                            val hasTwoReceiptCodes = response.userReceiptCodeList.size == 2
                            adapter.add(AddPaymentItem(isEmpty, isUsdtEmpty, false, hasTwoReceiptCodes))
                        }
                    }, { error -> error.printStackTrace() }), onDestroyComposite)

                // The spinner stops as soon as the synchronous rows are in; the add-payment row
                // may show up a moment later.
                binding.refreshLayout.setRefreshing(false)
                // These three counts always come from the bank-card list, even when the current
                // filter hides bank cards.
                boundCardCount = response.cards.cards.size
                maxCardCount = response.cards.maxBindCardNumber
                cardCount = response.cards.cards.size
                // The tip is refreshed after maxCardCount changes, so it shows the limit from this
                // response.
                updateTipText()
            }, {
                binding.refreshLayout.setRefreshing(false)
            }), onDestroyComposite)
    }

    /**
     * Callers pass adapter.itemCount, so the empty layout shows only when the filter produced no
     * rows at all.
     */
    private fun setEmptyVisibilityOf(itemCount: Int) {
        binding.emptyLayout.visibility = if (itemCount == 0) View.VISIBLE else View.GONE
    }

    /**
     * Fills the "key" placeholder of cash_bind_card_max_count. Example: maxBindCardNumber 3 shows
     * 3, while 0 (the value before any load, or the value sent by the server) shows 5.
     */
    private fun updateTipText() {
        val str: CharSequence = ResourceUtils.phrase(this@CardFragment, R.string.cash_bind_card_max_count)
            .put("key", if (maxCardCount == 0) 5 else maxCardCount)
            .format()
        binding.tipText.setText(str)
    }

    /**
     * A single dispatcher for the header button, the card rows, the add entries and the unbind
     * icons. The v!! throws if a null view is ever passed.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_add -> {
                // 点击了卡片右上角的添加按钮,需要添加一个悬浮的操作按钮
                val builder = AddPaymentPopup(hostActivity).setPopupGravity(80).setOutsideTouchable(true)
                builder.showPopupWindow(binding.headerBinding.btnAdd)
            }

            // Each type check below is an independent if, so the row type alone picks the branch.
            // Every branch that succeeds writes "CardConfig" to MMKV, posts bus event 2001227 and
            // finishes the host activity.
            R.id.cardview -> {
                // 点击了卡片列表, 先将卡的数据存储至MMKV
                clickedPosition = AdapterUtils.getHolder(v).adapterPosition
                //物理卡点击
                if (adapter.get(clickedPosition) is BoundBankCardItem) {
                    // For bank cards the whole Card object is stored and also posted to
                    // model.selectedCard, without any withdraw switch check.
                    val card: Card = (adapter.get(clickedPosition) as BoundBankCardItem).data
                    model.selectedCard.postValue(card)

                    //选择的银行卡
                    MMKV.defaultMMKV().encode("CardConfig", card)
                    RxBus.post(2001227);

                    hostActivity.finish()
                }
                //支付宝点击    --增加了卡片是否可以进行提现的一个验证
                if (adapter.get(clickedPosition) is BoundAlipayCardItem) {
                    // Only id and alipayAccount are copied into a fresh Card, so the other fields
                    // of the stored config keep Card() defaults. The global alipayWithdrawSwitch
                    // must be 1 for the card to be selected.
                    val card: Card = (adapter.get(clickedPosition) as BoundAlipayCardItem).data
                    if (AppGlobals.globe.pieConfig.alipayWithdrawSwitch == 1) {

                        val cardConfig = Card()
                        cardConfig.id = card.id
                        cardConfig.alipayAccount = card.alipayAccount

                        //存储card数据
                        MMKV.defaultMMKV().encode("CardConfig", cardConfig)
                        RxBus.post(2001227);

                        hostActivity.finish()
                    } else {
                        // When the channel is off, the dialog's listener does nothing, so the
                        // screen stays open and nothing is stored.
                        DialogHelper.showMessageDialog(
                            hostActivity,
                            "支付宝提现通道维护中，请使用其他方式提现",
                            View.OnClickListener { }
                        )
                    }
                }
                if (adapter.get(clickedPosition) is UsdtWalletItem) {
                    val card: Card = (adapter.get(clickedPosition) as UsdtWalletItem).data
                    // This check is gated by the global usdtWithdrawSwitch. The address, id,
                    // exchange rate and chain name are copied.
                    if (AppGlobals.globe.pieConfig.usdtWithdrawSwitch == 1) {

                        val cardConfig = Card()
                        cardConfig.usdtAddress = card.usdtAddress
                        cardConfig.id = card.id
                        cardConfig.exchangeRate = card.exchangeRate
                        //拿到其链名称
                        cardConfig.chainName = card.chainName
                        MMKV.defaultMMKV().encode("CardConfig", cardConfig)
                        RxBus.post(2001227);
                        hostActivity.finish()
                    } else {
                        DialogHelper.showMessageDialog(
                            hostActivity,
                            "USDT提现通道维护中，请使用其他方式提现",
                            View.OnClickListener { }
                        )
                    }
                }
                if (adapter.get(clickedPosition) is VirtualAddressItem) {
                    val card: Card = (adapter.get(clickedPosition) as VirtualAddressItem).data
                    // The gate here is the card's own withdrawSwitch, not a global one. The amount
                    // limits are copied so that the next screen can check them.
                    if (card.withdrawSwitch == 1) {
                        val cardConfig = Card()
                        cardConfig.virtualAddress = card.virtualAddress
                        cardConfig.virtualCurrencyAccountId = card.virtualCurrencyAccountId
                        cardConfig.paymentChannelName = card.paymentChannelName
                        cardConfig.logoUrl = card.logoUrl
                        cardConfig.exchangeRate = card.exchangeRate
                        //拿到其链名称
                        cardConfig.chainName = card.chainName
                        cardConfig.withdrawAmountMax = card.withdrawAmountMax
                        cardConfig.withdrawAmountMin = card.withdrawAmountMin
                        MMKV.defaultMMKV().encode("CardConfig", cardConfig)
                        RxBus.post(2001227);
                        hostActivity.finish()
                    } else {
                        // The channel name is put into the maintenance message, so each virtual
                        // account reports its own name.
                        DialogHelper.showMessageDialog(
                            hostActivity,
                            "${card.paymentChannelName}提现通道维护中，请使用其他方式提现",
                            View.OnClickListener { }
                        )
                    }
                }
                // Receipt codes have no withdraw switch and are always selectable. Like bank cards
                // they are posted to model.selectedCard, but only id, type and QR URL are stored.
                if (adapter.get(clickedPosition) is ReceiptCodeItem) {
                    val card: Card = (adapter.get(clickedPosition) as ReceiptCodeItem).data
                    model.selectedCard.postValue(card)
                    val cardConfig = Card()
                    cardConfig.id = card.id
                    cardConfig.receiptCodeType = card.receiptCodeType
                    cardConfig.qrCodeUrl = card.qrCodeUrl
                    //存储card数据
                    MMKV.defaultMMKV().encode("CardConfig", cardConfig)
                    RxBus.post(2001227);

                    hostActivity.finish()
                }
            }

            R.id.item_cash_add_alipay -> {
                // A payChannelBindUnbindLimitSwitch of 0 allows self-service binding. Any other
                // value shows the contact-support toast, as in every add branch.
                if (AppGlobals.globe.pieConfig.payChannelBindUnbindLimitSwitch == 0) {
                    // 点击了添加卡按钮,处理
                    PresentationNavigator.replaceFragment(
                        hostActivity,
                        BindAlipayNFragment.newInstance(),
                        true,
                        R.id.container
                    )
                } else {
                    ToastUtils2.show("请联系在线客服，由客服协助进行绑定")
                }
            }

            R.id.item_cash_add_card -> {
                // The card limit is checked before the bind switch, so a user at the limit sees
                // the limit toast even when binding is turned off.
                if (cardCount >= maxCardCount) {
                    // 无法添加更多卡
                    ToastUtils2.show("银行绑定已达到上限")
                } else {
                    if (AppGlobals.globe.pieConfig.payChannelBindUnbindLimitSwitch == 0) {
                        // 点击了添加卡按钮,处理
                        PresentationNavigator.replaceFragment(
                            hostActivity,
                            BindCardFragment.newInstance(),
                            true,
                            R.id.container
                        )
                    } else {
                        ToastUtils2.show("请联系在线客服，由客服协助进行绑定")
                    }
                }
            }
            // Unlike the other add entries, this one opens cash page 15 instead of replacing a
            // fragment in R.id.container.
            R.id.item_cash_add_payment -> {
                if (AppGlobals.globe.pieConfig.payChannelBindUnbindLimitSwitch == 0) {
                    Navigator.openCashPage(hostActivity, 15)
                } else {
                    ToastUtils2.show("请联系在线客服，由客服协助进行绑定")
                }
            }
            //第三方
            R.id.item_cash_add_thirdpay -> {
                if (AppGlobals.globe.pieConfig.payChannelBindUnbindLimitSwitch == 0) {
                    // 点击了添加卡按钮,处理
                    PresentationNavigator.replaceFragment(
                        hostActivity,
                        BindThirdPayFragment.newInstance(),
                        true,
                        R.id.container
                    )
                } else {
                    ToastUtils2.show("请联系在线客服，由客服协助进行绑定")
                }
            }


            //USDT
            R.id.item_cash_add_usdt -> {
                if (AppGlobals.globe.pieConfig.payChannelBindUnbindLimitSwitch == 0) {
                    // 点击了添加卡按钮,处理
                    PresentationNavigator.replaceFragment(
                        hostActivity,
                        BindUsdtFragment.newInstance(),
                        true,
                        R.id.container
                    )
                } else {
                    ToastUtils2.show("请联系在线客服，由客服协助进行绑定")
                }
            }

            R.id.iv_unbind -> {
                // Unbinding is blocked only when the switch is exactly 1; other values let it go
                // on, while the add branches refuse any value other than 0.
                if (AppGlobals.globe.pieConfig.payChannelBindUnbindLimitSwitch == 1) {
                    ToastUtils2.show("请联系在线客服，由客服协助进行解绑")
                    return
                }
                // 点击了卡片解绑按钮
                clickedPosition = AdapterUtils.getHolder(v).adapterPosition
                //存在未匹配设备 弹出提示
                if (AppGlobals.globe.deviceLockedStatus == 3) {
                    val builder = AlertDialog.Builder(hostActivity)
                    builder.setTitle(R.string.alert_title_friendly_warning)
                        .setMessage(R.string.cash_tip_request_matched_device)
                        .setPositiveButton(
                            R.string.alert_confirm,
                            null
                        )
                    val dialog = builder.create()
                    dialog.show()
                    return
                }
                // With no pay password set, the pay-password page opens instead of ModifyTradpsw,
                // and the global flag asks that page to show the forget-password option in its
                // dialog.
                if (Preconditions.anyZero(AppGlobals.globe.user.hasPayPassword)) {
                    AppGlobals.globe.showForgetPasswordInDialog = true
                    Navigator.openPayPassword(hostActivity, 500000, 0.0, null)
                } else {
                    // ModifyTradpsw gets type "bankManager" and a cardId. Virtual accounts send
                    // virtualCurrencyAccountId, and the other listed types send data.id. Rows of
                    // any type not listed here, such as UsdtWalletItem, get no cardId.
                    val bundle = Bundle()
                    bundle.putString("type", "bankManager")

                    if (adapter.get(clickedPosition) is BoundBankCardItem) {
                        bundle.putString(
                            "cardId",
                            (adapter.get(clickedPosition) as BoundBankCardItem).data.id.toString()
                        )
                    }

                    if (adapter.get(clickedPosition) is BoundAlipayCardItem) {
                        bundle.putString(
                            "cardId",
                            (adapter.get(clickedPosition) as BoundAlipayCardItem).data.id.toString()
                        )
                    }

                    if (adapter.get(clickedPosition) is VirtualAddressItem) {
                        bundle.putString(
                            "cardId",
                            (adapter.get(clickedPosition) as VirtualAddressItem).data.virtualCurrencyAccountId.toString()
                        )
                    }
                    if (adapter.get(clickedPosition) is ReceiptCodeItem) {
                        bundle.putString(
                            "cardId",
                            (adapter.get(clickedPosition) as ReceiptCodeItem).data.id.toString()
                        )
                    }

                    val intent = Intent(activity, ModifyTradpsw::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }

            R.id.txt_bind_third_part -> {
                if (AppGlobals.globe.pieConfig.payChannelBindUnbindLimitSwitch == 0) {
                    // 点击了添加卡按钮,处理
                    PresentationNavigator.replaceFragment(
                        hostActivity,
                        BindAlipayFragment.newInstance(),
                        true,
                        R.id.container
                    )
                //判断 其余情况就会提示联系客服
                } else {
                    ToastUtils2.show("请联系在线客服，由客服协助进行绑定")
                }
            }
        }
    }

    /**
     * Only event 2001271 is handled here; every event is also passed to CashFragment first.
     */
    @Throws(IOException::class)
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        when (event.code) {
            2001271 -> {
                val value = event.data
                // The payload must be a Number, otherwise the cast throws ClassCastException. The
                // new filter is saved to MMKV "CardSelect" before the reload.
                selectedFilter = (value as Number).toInt()
                //刷新标记
                MMKV.defaultMMKV().encode("CardSelect", selectedFilter)
                onRefresh()
            }
        }
    }

    /**
     * Runs the unbind for the row at clickedPosition with the plain password, which the request
     * helpers pass through StoreUtils.md5. Bank cards are handled inline and the other types go to
     * their own helper. USDT rows match no branch and send nothing.
     */
    fun unbindWithPassword(password: String) {
        if (adapter.get(clickedPosition) is BoundBankCardItem) {
            RxUtils.addTo(model
                .userBankInfoUnbind(
                    UserBankInfoUnbind.Req(
                        (adapter.get(clickedPosition) as BoundBankCardItem).data.id,
                        StoreUtils.md5(password)
                    )
                )
                .subscribe({ response: ApiResponse<UserBankInfoUnbind> ->
                    if (response.status()) {
                        // 通知主界面解绑成功
                        RxBus.post(
                            2001280,
                            (adapter.get(clickedPosition) as BoundBankCardItem).data.id
                        )
                        RxBus.post(2001228)
                        // 重新刷新卡片列表
                        loadCards()
                        actualLazyLoad()

                    } else {
                        // Code 2009 shows a confirm dialog that opens the pay-password page. Any
                        // other failure shows the server's message as a toast, and network errors
                        // are only printed.
                        if (response.code() == 2009) {
                            DialogHelper.showConfirmDialog(hostActivity, response.message(), View.OnClickListener {
                                Navigator.openPayPassword(hostActivity, 500000, 0.0, null)
                            })
                        } else {
                            // 显示服务器返回的错误信息
                            ToastUtils2.show(response.message())
                        }
                    }
                }, { error -> error.printStackTrace() }), onDestroyComposite)
        }

        if (adapter.get(clickedPosition) is BoundAlipayCardItem) {
            unbindAlipay(password)
        }

        if (adapter.get(clickedPosition) is VirtualAddressItem) {
            unbindVirtualAccount(password)
        }

        if (adapter.get(clickedPosition) is ReceiptCodeItem) {
            unbindReceiptCode(password)
        }


    }

    //支付宝解绑请求
    private fun unbindAlipay(password: String) {
        // Same request type as the bank-card unbind, with the Alipay row's id, and the same
        // success and 2009 handling.
        RxUtils.addTo(model.unbindUserAlipayAccount(
            UserBankInfoUnbind.Req(
                (adapter.get(clickedPosition) as BoundAlipayCardItem).data.id,
                StoreUtils.md5(password)
            )
        ).subscribe({ response: ApiResponse<UserBankInfoUnbind> ->
            if (response.status()) {
                // 通知主界面解绑成功
                RxBus.post(
                    2001280,
                    (adapter.get(clickedPosition) as BoundAlipayCardItem).data.id
                )
                RxBus.post(2001228)
                // 重新刷新卡片列表
                loadCards()
                actualLazyLoad()
            } else {
                if (response.code() == 2009) {
                    DialogHelper.showConfirmDialog(hostActivity, response.message(), View.OnClickListener {
                        Navigator.openPayPassword(hostActivity, 500000, 0.0, null)
                    })
                } else {
                    // 显示服务器返回的错误信息
                    ToastUtils2.show(response.message())
                }
            }
        }, { error -> error.printStackTrace() }), onDestroyComposite)
    }

    //云账户解绑请求
    private fun unbindVirtualAccount(password: String) {
        // Uses UserBankInfoUnbindVirtual.Req keyed by virtualCurrencyAccountId rather than id,
        // although the response is still typed as UserBankInfoUnbind.
        RxUtils.addTo(model.unBindUserVirtualCurrency(
            UserBankInfoUnbindVirtual.Req(
                (adapter.get(clickedPosition) as VirtualAddressItem).data.virtualCurrencyAccountId,
                StoreUtils.md5(password)
            )
        ).subscribe({ response: ApiResponse<UserBankInfoUnbind> ->
            if (response.status()) {
                // 通知主界面解绑成功
                RxBus.post(
                    2001280,
                    (adapter.get(clickedPosition) as VirtualAddressItem).data.virtualCurrencyAccountId
                )
                RxBus.post(2001228)
                // 重新刷新卡片列表
                loadCards()
                actualLazyLoad()
            } else {
                if (response.code() == 2009) {
                    DialogHelper.showConfirmDialog(hostActivity, response.message(), View.OnClickListener {
                        Navigator.openPayPassword(hostActivity, 500000, 0.0, null)
                    })
                } else {
                    // 显示服务器返回的错误信息
                    ToastUtils2.show(response.message())
                }
            }
        }, { error -> error.printStackTrace() }), onDestroyComposite)
    }

    //收款码解绑请求
    private fun unbindReceiptCode(password: String) {

        // ReqCode takes the password hash first and the id second, the reverse of the argument
        // order of Req.
        RxUtils.addTo(model.unbindUserReceiptCode(
            UserBankInfoUnbind.ReqCode(
                StoreUtils.md5(password),
                (adapter.get(clickedPosition) as ReceiptCodeItem).data.id
            )
        )
            .subscribe({ response: ApiResponse<UserBankInfoUnbind> ->
                if (response.status()) {
                    // 通知主界面解绑成功
                    RxBus.post(
                        2001280,
                        (adapter.get(clickedPosition) as ReceiptCodeItem).data.id
                    )
                    RxBus.post(2001228)
                    // 重新刷新卡片列表
                    loadCards()
                    actualLazyLoad()
                } else {
                    if (response.code() == 2009) {
                        DialogHelper.showConfirmDialog(hostActivity, response.message(), View.OnClickListener {
                            Navigator.openPayPassword(hostActivity, 500000, 0.0, null)
                        })
                    } else {
                        // 显示服务器返回的错误信息
                        ToastUtils2.show(response.message())
                    }
                }
            }, { error -> error.printStackTrace() }), onDestroyComposite)
    }

    /**
     * Only ImageViews with id zt are handled. Either CashIcons check sets the Alipay drawable;
     * when both fail, the view keeps whatever image it already had, including one left from a
     * recycled row.
     */
    override fun loadImage(imageView: ImageView, holder: ViewHolder) {
        when (imageView.id) {
            //选择不同的渠道
            R.id.zt -> {
                if (CashIcons.useAlipayIcon()) {
                    imageView.setImageResource(R.drawable.img_bank_alipay)
                } else if (CashIcons.useAlipayIconFallback()) {
                    imageView.setImageResource(R.drawable.img_bank_alipay)
                }
            }
        }
    }

    /**
     * Fetched on first use, which is the first loadCards that reaches the receipt-code branch.
     */
    private val prefs by lazy {
        BaseActivity.getCardPrefs()
    }


}
