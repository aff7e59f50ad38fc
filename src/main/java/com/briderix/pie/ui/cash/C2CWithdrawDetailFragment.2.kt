package com.briderix.pie.ui.cash

import android.app.Dialog
import android.view.View
import com.briderix.arch.common.PollingTimer
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.binding.HomeWalletBaseBinding
import com.briderix.pie.data.bean.C2cTempData
import com.briderix.pie.data.bean.payment.CtcDetailById
import com.briderix.pie.data.http.DataService
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.report.model.AccountRecordViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.toast
import java.util.concurrent.TimeUnit

class C2CWithdrawDetailFragment : UniversalFragment() {

    private lateinit var binding: HomeWalletBaseBinding

    companion object

    private var countDownTimer: CountdownTimer? = null

    private var orderId: String = "-1"

    private val model by PresentationUtils.viewModel(AccountRecordViewModel::class.java)
    private val dataService: DataService = MyApp.instance().dataService()
    private var loadingDialog: Dialog? = null

    private fun cancelAppeal() {
        myActivity.showLoading()

        val disposable = model.getCancelAppeal(orderId)
            .subscribe({ data ->
                if (data.status()) {
                    // The loading indicator is dismissed on success, on a failed status and on
                    // error alike.
                    myActivity.dismissLoading()
                    showDetail(ctcInfo)
                } else {
                    myActivity.dismissLoading()
                    ToastUtils2.show(data.message())
                }
            }, {
                myActivity.dismissLoading()
                it.toast()
            })
        // Added to onDestroyComposite, so the request stops when the fragment is destroyed.
        disposable.addTo(onDestroyComposite)
    }

    private fun enableCtcButton() {
        // Stops any running countdown first, so a late tick or completion cannot overwrite the
        // enabled button.
        countDownTimer?.cancel()
        binding.ctcNo.setBackgroundResource(R.drawable.shape_blue_bottom_btn2)
        binding.ctcNo.isEnabled = true
    }

    private fun startCountdown(second: Long) {
        binding.tvTime.text = TimeUtil.formatTime(second)
        // Counts down from the given number of seconds, one tick per second; when it completes,
        // the detail is reloaded.
        countDownTimer = CountdownTimer.builder()
            .count(second)
            .interval(1)
            .timeUnit(TimeUnit.SECONDS)
            .onComplete({ reloadDetail() })
            .onNext { t1 -> binding.tvTime.text = TimeUtil.formatTime(t1) }
            .build()
            .start()
    }

    private var countdownTimer: PollingTimer? = null

    private fun startCountdownTimer(seconds: Long) {
        binding.tvTime.text = TimeUtil.formatTime(seconds)
        // Ticks every second for the given number of seconds; the timer is attached to this
        // fragment and does nothing when it finishes.
        countdownTimer = PollingTimer(-1, 1, TimeUnit.SECONDS, seconds).attach(this).onTick { t ->
            binding.tvTime.text = TimeUtil.formatTime(t)
        }.onFinish { }.start()
    }

    // Shows the split option and the fields that belong to the order's payment type.
    private fun bindCtcDetail(ctcInfo: CtcDetailById) {
        // Posts the event with tag 165 carrying this order's id and two false flags, before any
        // view is updated.
        RxBus.post(165, C2cTempData(false, false, orderId))

        if (ctcInfo.isAllowSplit == 1) {
            binding.llIsAllowSplit.visibility = View.VISIBLE
            binding.tvIsAllowSplitValue.text = "可拆分"
        } else {
            binding.llIsAllowSplit.visibility = View.GONE
        }

        // Only the values 1, 2, 4 and 8 get their own layout; any other value, including 0, falls
        // through to the bank details.
        when (ctcInfo.fromPayType) {
            1 -> showCtcDetail(ctcInfo)
            2 -> showAppealStatus(ctcInfo)
            4 -> showPaymentInfo(ctcInfo)
            8 -> applyStatus(ctcInfo)
            else -> showBankInfo(ctcInfo)
        }
    }
}
