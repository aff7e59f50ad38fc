package com.briderix.pie.ui.cash

import android.annotation.SuppressLint
import android.view.View
import com.briderix.arch.common.PollingTimer
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.d.CountdownTimer
import com.briderix.arch.d.RxBus
import com.briderix.pie.R
import com.briderix.pie.binding.HomeWalletBaseBinding
import com.briderix.pie.data.bean.C2cTempData
import com.briderix.pie.data.bean.payment.CtcDetailById
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.ImageLoader

/**
 * Shows one C2C withdraw order; applyStatus rebuilds the visible sections from the order's status
 * code each time it is called.
 */
class C2CWithdrawDetailFragment : UniversalFragment() {

    private lateinit var binding: HomeWalletBaseBinding

    private lateinit var ctcInfo: CtcDetailById

    private var countDownTimer: CountdownTimer? = null

    private var countdownTimer: PollingTimer? = null

    private var orderId = "-1"

    @SuppressLint("SetTextI18n")
    private fun applyStatus(data: CtcDetailById) {
        binding.viewBank.visibility = View.GONE
        binding.llReceiptAccount.visibility = View.GONE
        when (data.status) {
            -1 -> {
                //提现申请中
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
                //待接单
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                binding.ctcDetailView.visibility = View.VISIBLE
                binding.rlQrCode.visibility = View.VISIBLE
                binding.sendNameView.visibility = View.GONE
                binding.vLine.visibility = View.GONE
                binding.rlTransferScreenshot.visibility = View.GONE
                binding.ctcAppealView.visibility = View.GONE
                binding.titleCtc.text = "交易大厅-待接单"
                binding.tvTip.text = ""
                binding.tvTime.visibility = View.GONE
                binding.sendFourView.visibility = View.GONE
                binding.aliView.visibility = View.GONE
                binding.okView.visibility = View.GONE
                binding.tvSendName.text = data.toUsername
                binding.cancelView.visibility = View.VISIBLE
                binding.appealView.visibility = View.GONE
                val nowTime = TimeUtil.getFormartDate(data.currentTime)
                val reallyTime = TimeUtil.getFormartDate(data.createTime)
                // Elapsed seconds since the order was created, e.g. current 10:05:30 and created
                // 10:05:00 give 30000 ms, which becomes 30; this count goes to the waiting timer,
                // unlike statuses 1 and 2, which count the time left.
                val timeDifference = (nowTime - reallyTime) / 1000
                startCountdownTimer(timeDifference)
                binding.ctcOrder.visibility = View.VISIBLE
            }
            1 -> {
                // 待充值方转款
                RxBus.post(165, C2cTempData(true, false, orderId))
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                binding.ctcDetailView.visibility = View.VISIBLE
                binding.rlQrCode.visibility = View.VISIBLE
                binding.sendNameView.visibility = View.GONE
                binding.vLine.visibility = View.GONE
                binding.rlTransferScreenshot.visibility = View.GONE
                binding.ctcAppealView.visibility = View.GONE
                binding.titleCtc.text = "待充值方转款"
                binding.tvSendName.text = data.toUsername
                binding.tvTime.visibility = View.VISIBLE
                val nowTime = TimeUtil.getFormartDate(data.expiredTime)
                val reallyTime = TimeUtil.getFormartDate(data.currentTime)
                // Seconds remaining until expiry, e.g. expired 10:15:00 and current 10:10:00 give
                // 300 seconds; a past expiry gives a negative value that startCountdown receives
                // unchanged.
                val timeDifference = (nowTime - reallyTime) / 1000
                startCountdown(timeDifference)
                binding.sendFourView.visibility = View.GONE
                binding.aliView.visibility = View.GONE
                binding.okView.visibility = View.GONE
                binding.cancelView.visibility = View.GONE
                binding.appealView.visibility = View.GONE
                binding.ctcOrder.visibility = View.VISIBLE
            }
            2 -> {
                // 待收款方确认
                RxBus.post(165, C2cTempData(true, false, orderId))
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                binding.ctcDetailView.visibility = View.VISIBLE
                binding.rlQrCode.visibility = View.VISIBLE
                binding.vLine.visibility = View.VISIBLE
                binding.sendNameView.visibility = View.VISIBLE
                updateTransferScreenshot()
                binding.ctcAppealView.visibility = View.GONE
                binding.titleCtc.text = "到账确认中"
                binding.tvTip.text = "请您在规定时间内完成确认"
                binding.okView.visibility = View.VISIBLE
                // sendFourView is made visible and then hidden a few lines later, so it always
                // ends GONE in this state; the same happens in statuses 3 and 5.
                binding.sendFourView.visibility = View.VISIBLE
                binding.aliView.visibility = View.GONE
                binding.sendFourView.visibility = View.GONE
                binding.tvSendName.text = data.toUsername
                binding.tvTime.visibility = View.VISIBLE
                binding.cancelView.visibility = View.GONE
                binding.appealView.visibility = View.GONE
                val nowTime = TimeUtil.getFormartDate(data.expiredTime)
                val reallyTime = TimeUtil.getFormartDate(data.currentTime)
                val timeDifference = (nowTime - reallyTime) / 1000
                startCountdown(timeDifference)
                binding.ctcOrder.visibility = View.VISIBLE
            }
            3 -> {
                //交易完成
                binding.titleCtc.text = "交易完成"
                binding.ctcDetailView.visibility = View.VISIBLE
                binding.rlQrCode.visibility = View.VISIBLE
                binding.sendNameView.visibility = View.VISIBLE
                binding.vLine.visibility = View.VISIBLE
                updateTransferScreenshot()
                binding.ctcAppealView.visibility = View.GONE
                // Only the completed state sets a title colour, and no other branch resets it, so
                // the green stays if this view is later shown for another status.
                binding.titleCtc.setTextColor(ResourceUtils.getColor(this, R.color.green_step))
                binding.sendFourView.visibility = View.VISIBLE
                binding.aliView.visibility = View.GONE
                binding.sendFourView.visibility = View.GONE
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
                //申诉中
                RxBus.post(165, C2cTempData(true, false, orderId))
                binding.tvTip.text = "请您保持联系畅通"
                // For an appeal the detail section is hidden and only the appeal view is shown;
                // bindAppealDetail runs only when appealDetail is present, so a missing detail
                // leaves that view unfilled.
                binding.ctcDetailView.visibility = View.GONE
                binding.sendFourView.visibility = View.GONE
                binding.aliView.visibility = View.GONE
                binding.okView.visibility = View.GONE
                binding.tvTime.visibility = View.GONE
                binding.cancelView.visibility = View.GONE
                binding.appealView.visibility = View.VISIBLE
                data.appealDetail?.let { bindAppealDetail(it) }
                binding.ctcOrder.visibility = View.VISIBLE
            }
            5 -> {
                //到账中
                RxBus.post(165, C2cTempData(true, false, orderId))
                binding.titleCtc.text = "到账确认中"
                binding.ctcDetailView.visibility = View.VISIBLE
                binding.rlQrCode.visibility = View.VISIBLE
                updateTransferScreenshot()
                binding.ctcAppealView.visibility = View.GONE
                binding.okView.visibility = View.VISIBLE
                binding.sendFourView.visibility = View.VISIBLE
                binding.aliView.visibility = View.GONE
                binding.sendFourView.visibility = View.GONE
                binding.tvSendName.text = data.toUsername
                binding.cancelView.visibility = View.GONE
                binding.appealView.visibility = View.GONE
                binding.ctcNo.setBackgroundResource(R.drawable.shape_blue_bottom_btn2)
                binding.ctcNo.isEnabled = true
                binding.tvTime.visibility = View.GONE
                binding.ctcOrder.visibility = View.VISIBLE
            }
            else -> {
            }
        }

        // 提现金额
        binding.withdrawMoney.text = "\uffe5${data.amount}"
        binding.tvName.text = data.fromUsername
        // The in-review state (-1) shows the bank card number, and every other state shows the
        // Alipay account.
        binding.tvCard.text = if (data.status != -1) {
            data.fromAlipayAccount
        } else {
            data.fromCardNo
        }

        // viewBank was already set to GONE at the top; doing it again here keeps it hidden
        // whatever the branches above did.
        binding.viewBank.visibility = View.GONE
        binding.tvNoCode.text = data.withdrawOrderNo
        binding.tvCreateTime.text = data.createTime
        binding.tvNo.text = "收款账号："

        ImageLoader.load(binding.cardLogoIv, R.drawable.ic_payment_way)
        // The payment type name comes from the ctcInfo field, not the data parameter, so ctcInfo
        // must be initialised before this call or the lateinit access throws.
        binding.tvBankCard.text = ctcInfo.payTypeName
        binding.biView.visibility = View.GONE
        binding.txJin.text = "提现金额: "
        binding.hlView.visibility = View.GONE
    }

}
