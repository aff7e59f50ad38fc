/*
 * Loads the deposit channels, then the payment ways of each channel one after another, keeps the
 * coin ways (paymentType 5) and adds one radio per way, with the way's index as the radio id.
 * Checking a radio calls show, which fills in the name and unit and requests that way's target
 * address, rate and QR code. shownWay records the latest way asked for, so a late reply for an
 * earlier choice is dropped. When no coin way exists, noData is shown instead of manyData.
 */
package com.briderix.pie.ui.cash

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.binding.ScreenShotBaseBinding
import com.briderix.pie.data.bean.payment.FastPayments
import com.briderix.pie.data.bean.payment.PushRechargeOrder
import com.briderix.pie.ui.Navigator
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.utils.tools.DialogHelper
import io.reactivex.Observable

/**
 * Coin deposit (充币): the platform's coin payment ways (one radio each) with the address to send
 * coins to, its QR code and the rate; the address can be copied, "充值记录" shows the deposits.
 */
class WalletUsdtActivity : com.briderix.pie.base.BaseActivity() {

    private lateinit var binding: ScreenShotBaseBinding
    private val model: CashViewModel by PresentationUtils.viewModel(CashViewModel::class.java)
    /**
     * Position i in this list is the way of the radio with id i.
     */
    private var ways: List<FastPayments.Payment> = emptyList()
    /**
     * The way whose address reply is still expected; show compares replies against it by identity.
     */
    private var shownWay: FastPayments.Payment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_usdt)
        binding.title.text = getString(R.string.cash_usdt_wallet)
        binding.b6q.setOnClickListener { finish() }
        binding.addressCopy.setOnClickListener {
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("address", binding.usdtAddress.text))
            ToastUtils2.show("复制成功")
        }
        binding.rechargeDetail.setOnClickListener {
            Navigator.openUniversal(this, 4, Bundle().apply { putInt("02", 1) })
        }
        // checkedId is an index into ways; getOrNull ignores -1 and any id outside the list.
        binding.groupButton.setOnCheckedChangeListener { _, checkedId -> ways.getOrNull(checkedId)?.let { show(it) } }
        load()
    }

    /** The coin payment ways (type 5) of every deposit channel. */
    private fun load() {
        showLoading()
        // concatMap requests one channel at a time and keeps channel order, and toList gathers the
        // lists once all have finished; a single failed request sends the whole load to the error
        // handler. For example, channels A [x(5), y(1)] and B [z(5)] give ways [x, z] with radio
        // ids 0 and 1.
        model.getFastPayments(FastPayments.Req())
            .flatMap { channels -> Observable.fromIterable(channels).concatMap { model.getPayments(it.id) }.toList().toObservable() }
            .subscribe({ lists ->
                dismissLoading()
                ways = lists.flatten().filter { it.paymentType == 5 }
                binding.noData.visibility = if (ways.isEmpty()) View.VISIBLE else View.GONE
                binding.manyData.visibility = if (ways.isEmpty()) View.GONE else View.VISIBLE
                // Clears radios from any earlier load so that ids keep matching positions in ways.
                binding.groupButton.removeAllViews()
                ways.forEachIndexed { index, way ->
                    binding.groupButton.addView(RadioButton(this).apply {
                        id = index
                        text = way.paymentName
                    })
                }
                // Checking index 0 fires the change listener, so show runs for the first way
                // without a tap.
                if (ways.isNotEmpty()) binding.groupButton.check(0)
            }, {
                dismissLoading()
                DialogHelper.toastError(it)
            })
            .addTo(onDestroyComposite)
    }

    private fun show(way: FastPayments.Payment) {
        shownWay = way
        binding.usdtName.text = way.paymentName
        binding.usdtType.text = way.currencyUnit
        // Sends a zero amount and an empty remark, since only the way's address, rate and QR code
        // are used from the reply.
        model.getVcTargetAddress(PushRechargeOrder.Req(payMoney = 0.0, payType = way.paymentId, paymentType = way.paymentType, payRemark = "", payName = way.paymentName))
            .subscribe({
                // Suppose the user checks x and then z before x replies: x's reply no longer
                // matches shownWay and is dropped, so z's details are not overwritten.
                if (shownWay !== way) return@subscribe
                val order = it.data()
                // The address, rate and QR code are set only when the status is true and data is
                // present; otherwise the server's message is shown.
                if (it.status() && order != null) {
                    binding.usdtAddress.text = order.virtualCurrencyAddress
                    // For example, a unit of USDT and a buyRate of 7.2 give "汇率：1USDT≈7.2CNY".
                    binding.usdtRate.text = "汇率：1${way.currencyUnit}≈${order.buyRate}CNY"
                    ImageLoader.load(binding.qvWallet, order.qrcodeUrl)
                } else {
                    ToastUtils2.show(it.message())
                }
            }, { DialogHelper.toastError(it) })
            .addTo(onDestroyComposite)
    }
}
