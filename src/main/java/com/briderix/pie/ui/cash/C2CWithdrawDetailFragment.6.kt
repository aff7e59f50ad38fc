package com.briderix.pie.ui.cash

import android.annotation.SuppressLint
import android.view.View
import com.briderix.arch.common.PollingTimer
import com.briderix.arch.common.getColor
import com.briderix.arch.d.CountdownTimer
import com.briderix.arch.d.RxBus
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.binding.HomeWalletBaseBinding
import com.briderix.pie.data.bean.C2cTempData
import com.briderix.pie.data.bean.payment.CtcDetailById
import com.briderix.pie.data.http.DataService
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.load

/**
 * Shows one C2C withdrawal order, switching which panels are visible by its status code and
 * running a timer while the order is waiting or in transfer.
 */
class C2CWithdrawDetailFragment : UniversalFragment() {

    companion object

    private val dataService: DataService = MyApp.appComponent.dataService()

    private lateinit var binding: HomeWalletBaseBinding

    /**
     * "-1" marks that no order id has been assigned yet.
     */
    private var orderId = "-1"
    private var countDownTimer: CountdownTimer? = null
    /**
     * This is a different timer from countDownTimer, which differs only in letter case. The
     * waiting-for-acceptance branch starts it through startCountdownTimer, while the transfer and
     * confirmation branches use startCountdown.
     */
    private var countdownTimer: PollingTimer? = null

    // Sets each panel's visibility and text for the order's status
    @SuppressLint("SetTextI18n")
    private fun showBankInfo(data: CtcDetailById) {
        // These two panels are hidden before the status switch. No branch shows them again, so
        // they stay hidden for every status.
        binding.llIsAllowSplit.visibility = View.GONE
        binding.rlQrCode.visibility = View.GONE
        // A status outside -1 to 5 matches no branch. The status panels then keep whatever
        // visibility they had before, and only the shared fields below are updated.
        when (data.status) {
            //提现审核中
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
            //待接单
            0 -> {
                // Both timers are cancelled before one is restarted. A timer left over from an
                // earlier status would otherwise keep running alongside the new one when the order
                // changes status between refreshes.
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
                val currentTime = TimeUtil.getFormartDate(data.currentTime)
                val expiredTime = TimeUtil.getFormartDate(data.createTime)
                // Seconds since the order was created: currentTime minus createTime, the reverse
                // of the other branches. For example, created 10:00:00 and current 10:02:30 gives
                // 150.
                val timeRemaining = (currentTime - expiredTime) / 1000
                startCountdownTimer(timeRemaining)
                binding.ctcOrder.visibility = View.VISIBLE
            }
            //待充值方转款
            1 -> {
                // This event goes out for statuses 1, 2, 4 and 5, never for -1, 0 or 3. It carries
                // this fragment's orderId, which is still "-1" if no id has been assigned.
                RxBus.post(165, C2cTempData(true, false, orderId))
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                binding.ctcDetailView.visibility = View.VISIBLE
                binding.ctcAppealView.visibility = View.GONE
                binding.titleCtc.text = "待充值方转款"
                binding.tvTime.visibility = View.VISIBLE
                val expiredTime = TimeUtil.getFormartDate(data.expiredTime)
                val currentTime = TimeUtil.getFormartDate(data.currentTime)
                // Seconds left until expiry, from the server's own current time rather than the
                // device clock. For example, expired 10:15:00 and current 10:05:00 gives 600. The
                // result is negative once the order is past expiry.
                val timeRemaining = (expiredTime - currentTime) / 1000
                startCountdown(timeRemaining)
                binding.sendNameView.visibility = View.GONE
                binding.sendFourView.visibility = View.GONE
                binding.okView.visibility = View.GONE
                binding.cancelView.visibility = View.GONE
                binding.appealView.visibility = View.GONE
                binding.ctcOrder.visibility = View.VISIBLE
            }
            //代到账确认中
            2 -> {
                RxBus.post(165, C2cTempData(true, false, orderId))
                countDownTimer?.cancel()
                countdownTimer?.cancel()
                // Statuses 2, 3 and 5 show the transfer screenshot. Those are the states after the
                // payer has transferred.
                updateTransferScreenshot()
                binding.ctcDetailView.visibility = View.VISIBLE
                binding.ctcAppealView.visibility = View.GONE
                binding.titleCtc.text = "到账确认中"
                binding.tvTip.text = "请您在规定时间内完成确认"
                binding.okView.visibility = View.VISIBLE
                binding.sendNameView.visibility = View.VISIBLE
                binding.sendFourView.visibility = View.VISIBLE
                binding.cardLastTv.text = "钱包地址后四位："
                binding.tvSendName.text = data.toUsername
                binding.tvSendFour.text = data.toCardNo
                binding.tvTime.visibility = View.VISIBLE
                binding.cancelView.visibility = View.GONE
                binding.appealView.visibility = View.GONE
                val expiredTime = TimeUtil.getFormartDate(data.expiredTime)
                val currentTime = TimeUtil.getFormartDate(data.currentTime)
                val timeRemaining = (expiredTime - currentTime) / 1000
                startCountdown(timeRemaining)
                binding.ctcOrder.visibility = View.VISIBLE
            }
            // The completed order is the only status that recolours the title and fills in the
            // payment and confirmation times.
            3 -> {
                binding.titleCtc.text = "交易完成"
                binding.ctcDetailView.visibility = View.VISIBLE
                binding.ctcAppealView.visibility = View.GONE
                updateTransferScreenshot()
                binding.titleCtc.setTextColor(getColor(R.color.green_step))
                binding.sendNameView.visibility = View.VISIBLE
                binding.sendFourView.visibility = View.VISIBLE
                binding.cardLastTv.text = "钱包地址后四位："
                binding.okView.visibility = View.GONE
                binding.tvSendName.text = data.toUsername
                binding.tvSendFour.text = data.toCardNo
                binding.tvTime.visibility = View.GONE
                binding.cancelView.visibility = View.GONE
                binding.appealView.visibility = View.GONE
                binding.ctcOrder.visibility = View.VISIBLE
                binding.llPaymentTime.visibility = View.VISIBLE
                binding.llConfirmTime.visibility = View.VISIBLE
                binding.tvPaymentTime.text = data.confirmRechargeTime
                binding.tvConfirmTime.text = data.confirmReceiverTime
            }
            //申述中
            4 -> {
                RxBus.post(165, C2cTempData(true, false, orderId))
                binding.tvTip.text = "请您保持联系畅通"
                binding.ctcDetailView.visibility = View.GONE
                binding.sendNameView.visibility = View.GONE
                binding.sendFourView.visibility = View.GONE
                binding.okView.visibility = View.GONE
                binding.tvTime.visibility = View.GONE
                binding.cancelView.visibility = View.GONE
                binding.appealView.visibility = View.VISIBLE
                data.appealDetail?.let { detail -> bindAppealDetail(detail) }
                binding.ctcOrder.visibility = View.VISIBLE

            }
            5 -> {
                RxBus.post(165, C2cTempData(true, false, orderId))
                binding.titleCtc.text = "到账确认中"
                updateTransferScreenshot()
                binding.ctcDetailView.visibility = View.VISIBLE
                binding.ctcAppealView.visibility = View.GONE
                binding.okView.visibility = View.VISIBLE
                binding.sendNameView.visibility = View.VISIBLE
                binding.sendFourView.visibility = View.VISIBLE
                binding.cardLastTv.text = "钱包地址后四位："
                binding.tvSendName.text = data.toUsername
                binding.tvSendFour.text = data.toCardNo
                binding.cancelView.visibility = View.GONE
                binding.appealView.visibility = View.GONE
                binding.ctcNo.setBackgroundResource(R.drawable.shape_blue_bottom_btn2)
                // Status 5 re-enables this button and restores its background. No other branch
                // here sets them.
                binding.ctcNo.isEnabled =true
                binding.tvTime.visibility = View.GONE
                binding.ctcOrder.visibility = View.VISIBLE
            }
        }
        // The fields below apply to every status and run after the status-specific settings.
        binding.aliView.visibility = View.GONE
        binding.withdrawMoney.text = "￥" + data.amount
        binding.tvName.text = data.fromUsername
        // Only the under-review order (-1) shows the withdrawer's card number. Every later status
        // shows the virtual address instead.
        binding.tvCard.text = if(data.status==-1){data.fromCardNo} else{data.fromVirtualAddress}
        binding.viewBank.visibility = View.GONE
        binding.tvNoCode.text = data.withdrawOrderNo
        binding.tvCreateTime.text = data.createTime
        binding.tvNo.text = "收款地址："
        load(binding.cardLogoIv, R.drawable.c2c_thirdpay_icon)
        binding.tvBankCard.text = data.payTypeName
        binding.biView.visibility = View.VISIBLE
        // This follows the same split as the card field: the plain amount while under review, and
        // virtualCount once the order has moved on.
        binding.biMoney.text = if (data.status==-1){data.amount}else{data.virtualCount}
        binding.txJin.text = "提币金额: "
        binding.hlView.visibility = View.GONE
    }

}
