/*
 * Shows a confirmation screen for an online C2C withdrawal order and lets the user confirm it. The
 * deal order number comes in through the fragment arguments, which onCreate reads before onResume
 * needs it. Each resume fetches the order detail and counts down to expiry in tvTime, using the
 * server's own current time. The confirm button posts the order to withdrawOnlineConfirm and, on
 * success, opens UniversalActivity. Both requests are added to onDestroyComposite, and the timer
 * is cancelled in onDestroy.
 */
package com.briderix.pie.ui.cash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.toast.toast
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.CtcOnlineConfirmBinding
import com.briderix.pie.data.bean.payment.C2CCancelTransactionOrder
import com.briderix.pie.data.bean.payment.CtcDetailById
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.report.model.AccountRecordViewModel
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

class CtcWithdrawOnlinelFragment : UniversalFragment() {

    private val dataService = MyApp.appComponent.dataService()
    private lateinit var binding: CtcOnlineConfirmBinding
    /**
     * Keeps the running timer so it can be cancelled before a restart or on destroy.
     */
    private var countdownTimer: CountdownTimer? = null

    private val model by PresentationUtils.viewModel(AccountRecordViewModel::class.java)

    /**
     * Starts as "" and is replaced in onCreate; loadDetail asserts it is non-null with !!.
     */
    private var dealOrderNo: String? = ""

    companion object {
        @JvmStatic
        fun newInstance(dealOrderNo: String): CtcWithdrawOnlinelFragment {
            return CtcWithdrawOnlinelFragment().apply {
                arguments = Bundle().apply {
                    // Key "02" is the one onCreate reads back and confirmWithdraw passes on.
                    putString("02", dealOrderNo)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated and binding is assigned only on the first call; later calls return
        // the cached view with its listeners already set.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_c2c_online_confirm, container)
            setupClickListeners()
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The "" default means a missing key gives an empty string rather than null.
            dealOrderNo = it.getString("02", "")
        }
    }

    override fun onResume() {
        super.onResume()
        // The detail is reloaded on every resume, so coming back to the screen restarts the
        // countdown from fresh server times.
        loadDetail()
    }

    private fun cancelTimer() {
        countdownTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownTimer?.cancel()
    }

    private fun loadDetail() {
        // On a successful status, body.data is asserted non-null and drives the countdown;
        // otherwise the server message or the error is shown as a toast.
        val disposable = model.getCtcDetailById(dealOrderNo!!)
                .subscribe({
                    if (it.status()) {
                        startCountdown(it.body.data!!)
                    } else {
                        ToastUtils2.show(it.message())
                    }
                }, {
                    it.toast()
                })
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    private fun startCountdown(data: CtcDetailById) {
        // The old timer is cancelled first so repeated resumes never leave two timers writing to
        // tvTime.
        countdownTimer?.cancel()
        val expiredTime = TimeUtil.getFormartDate(data.expiredTime)
        val currentTime = TimeUtil.getFormartDate(data.currentTime)
        // remaining time until the order expires, in seconds
        val secondLong = (expiredTime - currentTime) / 1000
        startTimer(secondLong)
    }

    private fun startTimer(time: Long) {
        // The label is set right away so it does not stay blank until the first tick.
        binding.tvTime.text = TimeUtil.formatCountdown(time)
        countdownTimer = CountdownTimer.builder().count(time).period(1).unit(TimeUnit.SECONDS).onComplete { cancelTimer() }.onNext { binding.tvTime.text = TimeUtil.formatCountdown(it) }.build().start()
    }

    private fun setupClickListeners() {
        binding.ctcNext.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Only ctc_next is handled; clicks from other ids do nothing.
        when (view!!.id) {
            R.id.ctc_next -> confirmWithdraw()
        }
    }

    private fun confirmWithdraw() {
        val req = C2CCancelTransactionOrder.Req().apply {
            // The qualified this is needed because inside apply, dealOrderNo refers to the
            // request's own property.
            dealOrderNo = this@CtcWithdrawOnlinelFragment.dealOrderNo
        }
        // This subscription is added to onDestroyComposite, so it is disposed when the
        // fragment is destroyed.
        val disposable = RxUtils.applySchedulers(dataService.withdrawOnlineConfirm(req.toApiRequest()))
                .subscribe({
                    if (it.status()) {
                        AppGlobals.refresh()
                        val bundle = Bundle()
                        // The deal order number goes under the same "02" key that this fragment's
                        // arguments use; the other keys get fixed literal values.
                        bundle.putString("02", dealOrderNo)
                        bundle.putInt("01", 91)
                        bundle.putString("03", "")
                        bundle.putString("04", "")
                        bundle.putString("05", "")
                        bundle.putString("06", "0.00")
                        bundle.putInt("07", -1)
                        bundle.putString("08", "")
                        bundle.putString("09", "")
                        bundle.putInt("10", -1)
                        bundle.putString("11", "")
                        bundle.putString("12", "")
                        bundle.putString("13", "")
                        bundle.putString("14", "")
                        // With FLAG_ACTIVITY_SINGLE_TOP, an existing UniversalActivity at the top
                        // of the stack receives the intent instead of a new instance being
                        // created.
                        startActivity(Intent(context, UniversalActivity::class.java)
                                .putExtras(bundle)
                                .apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP })
                    } else {
                        ToastUtils2.show(it.message())
                    }
                }, {
                    it.toast()
                })
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    override fun onDestroyView() {
        // Only super is called here, so the cached view survives for the next onCreateView.
        super.onDestroyView()
    }
}
