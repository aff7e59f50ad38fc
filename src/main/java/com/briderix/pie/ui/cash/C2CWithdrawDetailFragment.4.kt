package com.briderix.pie.ui.cash

import android.annotation.SuppressLint
import android.view.View
import com.briderix.arch.common.PollingTimer
import com.briderix.arch.util.CountdownTimer
import com.briderix.arch.util.RxBus
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.HomeWalletBaseBinding
import com.briderix.pie.data.bean.C2cTempData
import com.briderix.pie.data.bean.payment.CtcAppealDetailById
import com.briderix.pie.data.bean.payment.CtcDetailById
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.report.model.AccountRecordViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.ImageLoader

/**
 * Detail screen for a C2C withdrawal order, with Alipay as the receiving channel. Each order
 * status gets its own set of visible views, titles and timers.
 */
class C2CWithdrawDetailFragment : UniversalFragment() {

    private val model by PresentationUtils.modelDelegate(AccountRecordViewModel::class.java)

    private lateinit var binding: HomeWalletBaseBinding
    /**
     * PollingTimer, distinct from countDownTimer below despite the near-identical name. Statuses
     * 0, 1 and 2 cancel both before starting a new one.
     */
    private var countdownTimer: PollingTimer? = null
    private var countDownTimer: CountdownTimer?=null
    private var orderId = "-1"
    /**
     * Texts here are built with literals and string templates, which is what this lint suppression
     * covers.
     */
    @SuppressLint("SetTextI18n")
    private fun showAppealStatus(data: CtcDetailById) {
        // The QR code row is hidden for every status, so no branch below needs to hide it again.
        binding.rlQrCode.visibility = View.GONE

        when (data.status) {
            -1 -> {
                binding.titleCtc.text = "提现审核中..."
                binding.tvTip.text = "请您耐心等待，我们即将完成审核"
                binding.ctcDetailView.visibility = View.VISIBLE
                binding.ctcAppealView.visibility = View.GONE
                binding.sendNameView.visibility = View.GONE
                binding.sendFourView.visibility = View.GONE
                binding.aliView.visibility = View.GONE
                binding.okView.visibility = View.GONE
                binding.tvTime.visibility = View.GONE
                binding.cancelView.visibility = View.GONE
                binding.appealView.visibility = View.GONE
                binding.ctcOrder.visibility = View.VISIBLE
            }
            0 -> {
                // 待匹配
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                binding.ctcDetailView.visibility = View.VISIBLE
                binding.ctcAppealView.visibility = View.GONE
                binding.titleCtc.text = "交易大厅-待接单"
                binding.tvTip.text = ""
                binding.tvTime.visibility = View.GONE
                binding.sendNameView.visibility = View.GONE
                binding.sendFourView.visibility = View.GONE
                binding.aliView.visibility = View.GONE
                binding.okView.visibility = View.GONE
                binding.cancelView.visibility = View.VISIBLE
                binding.appealView.visibility = View.GONE
                val currentTime = TimeUtil.getFormartDate(data.currentTime)
                val createTime = TimeUtil.getFormartDate(data.createTime)
                // Elapsed time since creation, not remaining time. If currentTime is 90000 past
                // createTime, the timer starts at 90. The division truncates, so 90999 also gives
                // 90.
                startCountdownTimer(((currentTime - createTime) / 1000))
                binding.ctcOrder.visibility = View.VISIBLE
            }
            1 -> {
                // 待充值
                RxBus.post(165, C2cTempData(true, false, orderId))
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                binding.ctcDetailView.visibility = View.VISIBLE
                binding.ctcAppealView.visibility = View.GONE
                binding.titleCtc.text = "待充值方转款"
                binding.tvTime.visibility = View.VISIBLE
                val expiredTime = TimeUtil.getFormartDate(data.expiredTime)
                val currentTime = TimeUtil.getFormartDate(data.currentTime)
                // Remaining seconds until expiry. For example, expiredTime 300000 after
                // currentTime gives 300. If the order has already expired, the value is zero or
                // negative.
                startCountdown(((expiredTime - currentTime) / 1000))
                binding.sendNameView.visibility = View.GONE
                binding.sendFourView.visibility = View.GONE
                binding.aliView.visibility = View.GONE
                binding.okView.visibility = View.GONE
                binding.cancelView.visibility = View.GONE
                binding.appealView.visibility = View.GONE
                binding.ctcOrder.visibility = View.VISIBLE
            }
            2 -> {
                // 已转账
                RxBus.post(165, C2cTempData(true, false, orderId))
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                binding.ctcDetailView.visibility = View.VISIBLE
                binding.ctcAppealView.visibility = View.GONE
                binding.titleCtc.text = "到账确认中"
                // Called in statuses 2, 3 and 5, the ones that show the receiver's Alipay details.
                updateTransferScreenshot()
                binding.tvTip.text = "请您在规定时间内完成确认,过时确认将取消彩金赠送"
                binding.okView.visibility = View.VISIBLE
                binding.sendNameView.visibility = View.VISIBLE
                binding.sendFourView.visibility = View.VISIBLE
                binding.aliView.visibility = View.VISIBLE
                binding.cardLastTv.text = "支付宝昵称："
                binding.tvAli.text = data.toCardNo
                binding.tvSendName.text = data.toUsername
                binding.tvSendFour.text = data.toAccountNickName
                binding.tvTime.visibility = View.VISIBLE
                binding.cancelView.visibility = View.GONE
                binding.appealView.visibility = View.GONE
                val expiredTime = TimeUtil.getFormartDate(data.expiredTime)
                val currentTime = TimeUtil.getFormartDate(data.currentTime)
                startCountdown(((expiredTime - currentTime) / 1000))
                binding.ctcOrder.visibility = View.VISIBLE
            }
            3 -> {
                // 交易完成
                binding.titleCtc.text = "交易完成"
                binding.ctcDetailView.visibility = View.VISIBLE
                binding.ctcAppealView.visibility = View.GONE
                // Statuses 3 and 4 do not set ctcAppealView themselves. Status 3 is the only
                // branch that changes the title colour.
                binding.titleCtc.setTextColor(com.briderix.arch.common.ResourceUtils.getColor(this, R.color.green_step))
                binding.sendNameView.visibility = View.VISIBLE
                binding.sendFourView.visibility = View.VISIBLE
                binding.aliView.visibility = View.VISIBLE
                binding.tvAli.text = data.toCardNo
                updateTransferScreenshot()
                binding.cardLastTv.text = "支付宝昵称："
                binding.okView.visibility = View.GONE
                binding.tvSendName.text = data.toUsername
                binding.tvSendFour.text = data.toAccountNickName
                binding.tvTime.visibility = View.GONE
                binding.cancelView.visibility = View.GONE
                binding.appealView.visibility = View.GONE
                binding.ctcOrder.visibility = View.VISIBLE
                binding.llPaymentTime.visibility = View.VISIBLE
                binding.llConfirmTime.visibility = View.VISIBLE
                binding.tvPaymentTime.text = data.confirmRechargeTime
                binding.tvConfirmTime.text = data.confirmReceiverTime
            }
            4 -> {
                // 申诉中
                RxBus.post(165, C2cTempData(true, false, orderId))
                binding.tvTip.text = "请您保持联系畅通"
                binding.ctcDetailView.visibility = View.GONE
                binding.sendNameView.visibility = View.GONE
                binding.sendFourView.visibility = View.GONE
                binding.aliView.visibility = View.GONE
                binding.okView.visibility = View.GONE
                binding.tvTime.visibility = View.GONE
                binding.cancelView.visibility = View.GONE
                binding.appealView.visibility = View.VISIBLE
                // The appeal panel is filled only when appealDetail is present. Otherwise it keeps
                // whatever it showed before.
                data.appealDetail?.let { bindAppealDetail(it) }

                binding.ctcOrder.visibility = View.VISIBLE
            }
            // Shares the "到账确认中" title with status 2, but shows no countdown and re-enables ctcNo.
            5 -> {
                RxBus.post(165, C2cTempData(true, false, orderId))
                binding.titleCtc.text = "到账确认中"
                binding.ctcDetailView.visibility = View.VISIBLE
                binding.ctcAppealView.visibility = View.GONE
                binding.okView.visibility = View.VISIBLE
                binding.sendNameView.visibility = View.VISIBLE
                binding.sendFourView.visibility = View.VISIBLE
                binding.aliView.visibility = View.VISIBLE
                binding.tvAli.text = data.toCardNo
                updateTransferScreenshot()
                binding.cardLastTv.text = "支付宝昵称："
                binding.tvSendName.text = data.toUsername
                binding.tvSendFour.text = data.toAccountNickName
                binding.cancelView.visibility = View.GONE
                binding.appealView.visibility = View.GONE

                // ctcNo gets its enabled background and state back only in this status.
                binding.ctcNo.setBackgroundResource(R.drawable.shape_blue_bottom_btn2)
                binding.ctcNo.isEnabled = true
                binding.tvTime.visibility = View.GONE
                binding.ctcOrder.visibility = View.VISIBLE


            }

        }



        // These common fields are applied after the status branches for every status, including
        // values no branch matches.
        binding.withdrawMoney.text = "￥${data.amount}"
        binding.tvName.text = data.fromUsername
        // The audit status (-1) shows the payer's card number. Every other status shows the
        // payer's Alipay account.
        binding.tvCard.text = if (data.status == -1) data.fromCardNo else data.fromAlipayAccount
        binding.viewBank.visibility = View.GONE
        binding.tvNoCode.text = data.withdrawOrderNo
        binding.tvCreateTime.text = data.createTime
        binding.tvNo.text = "收款账号："

        // Logo, label and amount title are fixed to Alipay whatever the status, and the bank row
        // stays hidden.
        ImageLoader.loadImage(binding.cardLogoIv, R.drawable.c2c_alipay_icon)
        binding.tvBankCard.text = "支付宝"
        binding.biView.visibility = View.GONE
        binding.txJin.text = "提现金额: "
        binding.hlView.visibility = View.GONE



    }
}
