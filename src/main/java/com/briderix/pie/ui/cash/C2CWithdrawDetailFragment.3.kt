package com.briderix.pie.ui.cash

import android.annotation.SuppressLint
import android.view.View
import com.briderix.arch.common.PollingTimer
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.RxBus
import com.briderix.pie.R
import com.briderix.pie.binding.HomeWalletBaseBinding
import com.briderix.pie.data.bean.C2cTempData
import com.briderix.pie.data.bean.payment.CtcDetailById
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.loadResailHangImage

class C2CWithdrawDetailFragment : UniversalFragment() {


    companion object


    private lateinit var binding: HomeWalletBaseBinding


    private var countdownTimer: PollingTimer? = null
    /*订单id*/
    private var orderId: String = "-1"

    /**
     * 倒计时
     */
    private var countDownTimer: CountdownTimer? = null

    /**
     * Fills the withdrawal detail screen with the fields and buttons that suit the order's status.
     */
    @SuppressLint("SetTextI18n")
    private fun showCtcDetail(data: CtcDetailById) {
        // The QR code row is hidden for every status, so none of the branches below needs to hide
        // it.
        binding.rlQrCode.visibility = View.GONE

        // Only statuses -1 to 5 are handled. Any other value leaves the views as the previous call
        // set them, but the shared fields after this block are still filled in.
        when (data.status) {
            -1 -> {
                binding.titleCtc.text = "提现审核中..."
                binding.tvTip.text = "请您耐心等待，我们即将完成审核"
                binding.ctcDetailView.visibility = View.VISIBLE
                binding.ctcAppealView.visibility = View.GONE
                binding.sendNameView.visibility = View.GONE
                binding.sendFourView.visibility = View.GONE
                binding.okView.visibility = View.GONE
                binding.tvTime.visibility = View.GONE
                binding.cancelView.visibility = View.GONE
                binding.appealView.visibility = View.GONE
                binding.ctcOrder.visibility = View.VISIBLE
            }
            0 -> {// 交易大厅-待接单

                // Both timers are cancelled before a new one starts, so refreshing the same order
                // never leaves two countdowns running.
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                binding.ctcDetailView.visibility = View.VISIBLE
                binding.ctcAppealView.visibility = View.GONE
                binding.titleCtc.text = "交易大厅-待接单"
                binding.tvTip.text = ""
                binding.tvTime.visibility = View.GONE
                binding.sendNameView.visibility = View.GONE
                binding.sendFourView.visibility = View.GONE
                binding.okView.visibility = View.GONE
                binding.cancelView.visibility = View.VISIBLE
                binding.appealView.visibility = View.GONE
                // 开始待接单的倒计时
                startCountdownTimer(
                    (TimeUtil.getFormartDate(data.currentTime) -
                            TimeUtil.getFormartDate(data.createTime)) / 1000
                )
                binding.ctcOrder.visibility = View.VISIBLE
            }
            1 -> { // 代充值
                // The same event 165 is posted twice here, so each subscriber receives it twice
                // for status 1.
                RxBus.post(165, C2cTempData(true, false, orderId))
                RxBus.post(165, C2cTempData(true, false, orderId))
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                binding.ctcDetailView.visibility = View.VISIBLE
                binding.ctcAppealView.visibility = View.GONE
                binding.titleCtc.text = "待充值方转款"
                binding.tvTime.visibility = View.VISIBLE
                // 开始倒计时
                startCountdown(
                    (TimeUtil.getFormartDate(data.expiredTime) -
                            TimeUtil.getFormartDate(data.currentTime)) / 1000
                )
                binding.sendNameView.visibility = View.GONE
                binding.sendFourView.visibility = View.GONE
                binding.okView.visibility = View.GONE
                binding.cancelView.visibility = View.GONE
                binding.appealView.visibility = View.GONE
                binding.ctcOrder.visibility = View.VISIBLE
            }
            2 -> { // 到账确认中
                RxBus.post(165, C2cTempData(true, false, orderId))
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                binding.ctcDetailView.visibility = View.VISIBLE
                binding.ctcAppealView.visibility = View.GONE
                binding.titleCtc.text = "到账确认中"
                // This tip is set only in the -1, 2 and 4 branches. The other branches either
                // clear it or keep whatever text was shown before.
                binding.tvTip.text = "请您在规定时间内完成确认,过时确认将取消彩金赠送"
                binding.okView.visibility = View.VISIBLE
                binding.sendNameView.visibility = View.VISIBLE
                binding.sendFourView.visibility = View.VISIBLE
                binding.cardLastTv.text = "打款人卡号后四位："
                // The screenshot is refreshed whenever the payer's name and last four card digits
                // are shown, which happens in statuses 2, 3 and 5.
                updateTransferScreenshot()
                binding.tvSendName.text = data.toUsername
                binding.tvSendFour.text = data.toCardNo
                binding.tvTime.visibility = View.VISIBLE
                binding.cancelView.visibility = View.GONE
                binding.appealView.visibility = View.GONE
                // 开始倒计时
                startCountdown(
                    (TimeUtil.getFormartDate(data.expiredTime) -
                            TimeUtil.getFormartDate(data.currentTime)) / 1000
                )

                binding.ctcOrder.visibility = View.VISIBLE

            }
            3 -> { // 充值订单已完成
                binding.titleCtc.text = "交易完成"
                binding.ctcDetailView.visibility = View.VISIBLE
                binding.ctcAppealView.visibility = View.GONE
                // Only this branch sets the title colour.
                binding.titleCtc.setTextColor(ResourceUtils.getColor(this, R.color.green_step))
                binding.sendNameView.visibility = View.VISIBLE
                binding.sendFourView.visibility = View.VISIBLE
                binding.cardLastTv.text = "打款人卡号后四位："
                updateTransferScreenshot()
                binding.okView.visibility = View.GONE
                binding.tvSendName.text = data.toUsername
                binding.tvSendFour.text = data.toCardNo
                binding.tvTime.visibility = View.GONE
                binding.cancelView.visibility = View.GONE
                binding.appealView.visibility = View.GONE
                binding.ctcOrder.visibility = View.VISIBLE
                // The payment and confirmation time rows are made visible only for a completed
                // order.
                binding.llPaymentTime.visibility = View.VISIBLE
                binding.llConfirmTime.visibility = View.VISIBLE
                binding.tvPaymentTime.text = data.confirmRechargeTime
                binding.tvConfirmTime.text = data.confirmReceiverTime
            }
            4 -> { // 充值订单申诉中
                RxBus.post(165, C2cTempData(true, false, orderId))
                binding.tvTip.text = "请您保持联系畅通"
                // While an appeal is open, the normal detail block is replaced by the appeal view,
                // and the title is left unchanged.
                binding.ctcDetailView.visibility = View.GONE
                binding.sendNameView.visibility = View.GONE
                binding.sendFourView.visibility = View.GONE
                binding.okView.visibility = View.GONE
                binding.tvTime.visibility = View.GONE
                binding.cancelView.visibility = View.GONE
                binding.appealView.visibility = View.VISIBLE
                // Appeal details are bound only when the server sends them. Otherwise the appeal
                // view keeps whatever it showed before.
                data.appealDetail?.let {
                    bindAppealDetail(it)
                }
                binding.ctcOrder.visibility = View.VISIBLE
            }
            // Status 5 shows the same confirmation screen as status 2 but starts no countdown, and
            // it keeps the time view hidden.
            5 -> { // 到账确认中
                RxBus.post(165, C2cTempData(true, false, orderId))
                binding.titleCtc.text = "到账确认中"
                binding.ctcDetailView.visibility = View.VISIBLE
                binding.ctcAppealView.visibility = View.GONE
                binding.okView.visibility = View.VISIBLE
                binding.sendNameView.visibility = View.VISIBLE
                binding.sendFourView.visibility = View.VISIBLE
                binding.cardLastTv.text = "打款人卡号后四位："
                updateTransferScreenshot()
                binding.tvSendName.text = data.toUsername
                binding.tvSendFour.text = data.toCardNo
                // The confirm button is re-enabled and restyled here, so status 5 always shows it
                // as clickable.
                binding.ctcNo.setBackgroundResource(R.drawable.shape_blue_bottom_btn2)
                binding.ctcNo.isEnabled = true


                binding.cancelView.visibility = View.GONE
                binding.appealView.visibility = View.GONE

                binding.tvTime.visibility = View.GONE

                binding.ctcOrder.visibility = View.VISIBLE
            }
        }
        // Everything below runs for every status, including unhandled ones, and fills in the
        // fields common to all orders.
        binding.aliView.visibility = View.GONE
        // The amount is shown exactly as received, with a yuan sign in front and no formatting.
        binding.withdrawMoney.text = "￥${data.amount}"
        binding.tvName.text = data.fromUsername
        binding.tvCard.text = data.fromCardNo
        binding.tvBlank.text = data.fromBankName
        binding.tvNoCode.text = data.withdrawOrderNo
        binding.tvCreateTime.text = data.createTime//取订单创建时间
        binding.viewBank.visibility = View.VISIBLE
        // The receiving account is always presented as a bank card, regardless of what the order
        // data holds.
        binding.tvNo.text = "收款账号："
        binding.cardLogoIv.loadResailHangImage(R.drawable.c2c_deposit_bank_icon)
        binding.tvBankCard.text = "银行卡"
        binding.biView.visibility = View.GONE

        binding.txJin.text = "提现金额: "
        binding.hlView.visibility = View.GONE
    }
}
