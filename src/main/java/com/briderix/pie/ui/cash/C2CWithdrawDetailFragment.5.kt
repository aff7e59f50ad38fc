package com.briderix.pie.ui.cash

import android.annotation.SuppressLint
import android.view.View
import com.briderix.arch.common.PollingTimer
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.RxBus
import com.briderix.pie.R
import com.briderix.pie.data.bean.C2cTempData
import com.briderix.pie.data.bean.payment.CtcDetailById
import com.briderix.pie.binding.HomeWalletBaseBinding
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.load

class C2CWithdrawDetailFragment : UniversalFragment() {
    private lateinit var binding: HomeWalletBaseBinding
    private var countDownTimer: CountdownTimer? = null
    private var countdownTimer: PollingTimer? = null
    private var orderId = "-1"
    /**
     * 填充界面数据
     */
    @SuppressLint("SetTextI18n")
    private fun showPaymentInfo(data: CtcDetailById) {
        //-1:提现审核中
        // 0：待接单
        // 1：待充值方转款
        // 2：到账确认中
        // 3：交易完成
        // 4: 申诉
        // 5：到账确认中
        with(binding){
            // These two views are hidden for every status before the branch runs, so no branch
            // needs to reset them.
            llIsAllowSplit.visibility = View.GONE
            rlQrCode.visibility = View.GONE
            // Each branch sets the visibility of every view it uses, because a refresh can move
            // the same screen from one status to another. Statuses outside -1..5 change nothing
            // here and keep whatever the last status showed.
            when(data.status){
                -1->{
                    titleCtc.text = "提现审核中..."
                    tvTip.text = "请您耐心等待，我们即将完成审核"
                    ctcDetailView.visibility = View.VISIBLE
                    ctcAppealView.visibility = View.GONE
                    sendNameView.visibility = View.GONE
                    sendFourView.visibility = View.GONE
                    okView.visibility = View.GONE
                    tvTime.visibility = View.GONE
                    cancelView.visibility = View.GONE
                    appealView.visibility = View.GONE
                    ctcOrder.visibility = View.VISIBLE
                }
                0 ->{
                    // Both timers are cancelled before a new one starts, so a repeat refresh does
                    // not leave an older countdown running beside the new one.
                    countDownTimer?.cancel()
                    countdownTimer?.cancel()
                    ctcDetailView.visibility = View.VISIBLE
                    ctcAppealView.visibility = View.GONE
                    titleCtc.text = "交易大厅-待接单"
                    tvTip.text = ""
                    tvTime.visibility = View.GONE
                    sendNameView.visibility = View.GONE
                    sendFourView.visibility = View.GONE
                    okView.visibility = View.GONE
                    cancelView.visibility = View.VISIBLE
                    appealView.visibility = View.GONE
                    val currentTime = TimeUtil.getFormartDate(data.currentTime)
                    val createTime = TimeUtil.getFormartDate(data.createTime)
                    // Elapsed seconds since creation, from the server's own current time so the
                    // device clock does not matter. Example: created 10:00:00, now 10:02:30 gives
                    // 150000 ms / 1000 = 150. The result is integer seconds.
                    startCountdownTimer((currentTime - createTime) /1000)
                    ctcOrder.visibility = View.VISIBLE
                }
                1 ->{
                    // Posted once the order has left the pending states, carrying this fragment's
                    // orderId. Statuses 2, 4 and 5 post the same event, so every refresh in those
                    // states posts again.
                    RxBus.post(165, C2cTempData(true,false,orderId))
                    countDownTimer?.cancel()
                    countdownTimer?.cancel()
                    ctcDetailView.visibility = View.VISIBLE
                    ctcAppealView.visibility = View.GONE
                    titleCtc.text = "待充值方转款"
                    tvTime.visibility = View.VISIBLE
                    val expiredTime = TimeUtil.getFormartDate(data.expiredTime)
                    val currentTime = TimeUtil.getFormartDate(data.currentTime)
                    // Seconds left before expiry, measured against the server's current time.
                    // Example: expires 10:15:00, now 10:12:00 gives 180. A past expiry passes a
                    // negative value.
                    startCountdown((expiredTime - currentTime)/1000)
                    sendNameView.visibility = View.GONE
                    sendFourView.visibility = View.GONE
                    okView.visibility = View.GONE
                    cancelView.visibility = View.GONE
                    appealView.visibility = View.GONE
                    ctcOrder.visibility = View.VISIBLE
                }
                2 ->{
                    RxBus.post(165, C2cTempData(true,false,orderId))
                    countDownTimer?.cancel()
                    countdownTimer?.cancel()
                    updateTransferScreenshot()
                    ctcDetailView.visibility = View.VISIBLE
                    ctcAppealView.visibility = View.GONE
                    titleCtc.text = "到账确认中"
                    tvTip.text = "请您在规定时间内完成确认"
                    okView.visibility = View.VISIBLE
                    sendNameView.visibility = View.VISIBLE
                    sendFourView.visibility = View.VISIBLE
                    cardLastTv.text = "钱包地址后四位："
                    tvSendName.text = data.toUsername
                    tvSendFour.text = data.toCardNo
                    tvTime.visibility = View.VISIBLE
                    cancelView.visibility = View.GONE
                    appealView.visibility = View.GONE
                    val expiredTime = TimeUtil.getFormartDate(data.expiredTime)
                    val currentTime = TimeUtil.getFormartDate(data.currentTime)
                    startCountdown((expiredTime - currentTime)/1000)
                    ctcOrder.visibility = View.VISIBLE
                }
                3 ->{
                    titleCtc.text = "交易完成"
                    updateTransferScreenshot()
                    ctcDetailView.visibility = View.VISIBLE
                    ctcAppealView.visibility = View.GONE
                    // Only status 3 sets this color. Nothing in this method sets it back, so a
                    // later status keeps the green title.
                    titleCtc.setTextColor(ResourceUtils.getColor(this@C2CWithdrawDetailFragment,R.color.green_step))
                    sendNameView.visibility = View.VISIBLE
                    sendFourView.visibility = View.VISIBLE
                    cardLastTv.text = "钱包地址后四位："
                    okView.visibility = View.GONE
                    tvSendName.text = data.toUsername
                    tvSendFour.text = data.toCardNo
                    tvTime.visibility = View.GONE
                    cancelView.visibility = View.GONE
                    appealView.visibility = View.GONE
                    ctcOrder.visibility = View.VISIBLE
                    llPaymentTime.visibility = View.VISIBLE
                    llConfirmTime.visibility = View.VISIBLE
                    tvPaymentTime.text = data.confirmRechargeTime
                    tvConfirmTime.text = data.confirmReceiverTime
                }
                4 ->{
                    RxBus.post(165, C2cTempData(true,false,orderId))
                    tvTip.text = "请您保持联系畅通"
                    // Status 4 hides the detail view and leaves the title and time alone. The
                    // appeal view is shown here, but the appeal detail is bound only when the data
                    // carries one.
                    ctcDetailView.visibility = View.GONE
                    sendNameView.visibility = View.GONE
                    sendFourView.visibility = View.GONE
                    okView.visibility = View.GONE
                    tvTime.visibility = View.GONE
                    cancelView.visibility = View.GONE
                    appealView.visibility = View.VISIBLE
                    data.appealDetail?.let { bindAppealDetail(it) }
                    ctcOrder.visibility = View.VISIBLE
                }
                5 ->{
                    RxBus.post(165, C2cTempData(true,false,orderId))
                    titleCtc.text = "到账确认中"
                    updateTransferScreenshot()
                    ctcDetailView.visibility = View.VISIBLE
                    ctcAppealView.visibility = View.GONE
                    okView.visibility = View.VISIBLE
                    sendNameView.visibility = View.VISIBLE
                    sendFourView.visibility = View.VISIBLE
                    cardLastTv.text = "钱包地址后四位："
                    tvSendName.text = data.toUsername
                    tvSendFour.text = data.toCardNo
                    cancelView.visibility = View.GONE
                    appealView.visibility = View.GONE
                    // Status 5 re-enables this button and gives it its background. No other branch
                    // here changes its state.
                    ctcNo.setBackgroundResource(R.drawable.shape_blue_bottom_btn2)
                    ctcNo.setEnabled(true)
                    tvTime.visibility = View.GONE
                    ctcOrder.visibility = View.VISIBLE
                }
                else->{

                }
            }

            aliView.visibility = View.GONE
            // The amount is shown raw after the currency sign, with no formatting of decimals.
            withdrawMoney.text = "￥"+data.amount
            tvName.text = data.fromUsername
            // Status -1 is still in review, so the card number and pay type name are shown. Every
            // other status shows the virtual wallet address and the USDT chain label instead.
            tvCard.text = if (data.status == -1) data.fromCardNo else data.fromVirtualAddress
            viewBank.visibility = View.GONE
            tvNoCode.text = data.withdrawOrderNo
            tvCreateTime.text = data.createTime
            tvNo.text ="收款地址："
            cardLogoIv.load(R.drawable.c2c_usdtpay_icon)
            tvBankCard.text = if (data.status == -1) data.payTypeName else "USDT钱包(" + data?.chainName + ")"
            biView.visibility = View.VISIBLE
            biMoney.text = data.virtualCount
            txJin.text = "提币金额: "
            hlView.visibility = View.VISIBLE
            // The rate is shown as the number of CNY to one USDT.
            txHl.text = "${data.exchangeRate}CNY≈1USDT"
        }

    }
}
