/*
 * Shows the time left on a C2C deal order. onCreate reads the order number from the arguments, and
 * every onResume fetches the order detail through the view model. A successful response turns the
 * expired and current timestamps into a count of remaining seconds, and that count drives a
 * CountdownTimer which rewrites tvTime once a second. Only one timer is kept in a field: binding a
 * new detail cancels the old timer first, and onDestroy cancels it too.
 */
package com.briderix.pie.ui.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.toast.toast
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.R
import com.briderix.pie.binding.FragmentC2cInConfirmBinding
import com.briderix.pie.data.bean.payment.CtcDetailById
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.report.model.AccountRecordViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class C2CInRechargeConfirmFragment : UniversalFragment() {

    override fun onClick(v: View?) {
    }

    /**
     * Read from argument key "02". It stays "-1" when there are no arguments or the key is absent,
     * and that value is still passed to the detail request.
     */
    private var dealOrderNo: String = "-1"
    /**
     * Holds only the most recent timer, so bindDetail can cancel it before replacing it and
     * repeated resumes never leave two timers writing to tvTime.
     */
    private var countdown: CountdownTimer? = null

    companion object {
        @JvmStatic
        fun newInstance(dealOrderNo: String): C2CInRechargeConfirmFragment {
            val fragment = C2CInRechargeConfirmFragment()
            val bundle = Bundle()
            bundle.putString("02", dealOrderNo)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val model: AccountRecordViewModel by PresentationUtils.viewModel(AccountRecordViewModel::class.java)
    private lateinit var binding: FragmentC2cInConfirmBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated root is cached in reusedView, so a later onCreateView returns the same view
        // without inflating again or replacing binding.
        var view: View? = reusedView
        if (view == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_c2c_in_confirm, container)
            view = binding.root
            reusedView = view
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if(arguments != null){
            dealOrderNo = arguments.getString("02","-1")
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on each resume re-syncs the countdown with the server's current time when the
        // user comes back to the screen.
        fetchCtcDetail()
    }

    private fun cancelCountdown() {
        countdown?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        countdown?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun fetchCtcDetail() {
        val disposable = model.getCtcDetailById(dealOrderNo)
                .subscribe({
                    if (it.status()) {
                        // Only a successful status reaches bindDetail, and data is asserted
                        // non-null there.
                        this@C2CInRechargeConfirmFragment.bindDetail(it.body.data!!)
                    } else {
                        ToastUtils2.show(it.message())
                    }
                }, { it.toast() })
        // Tying the subscription to onDestroyComposite stops a response from being delivered after
        // the fragment is destroyed.
        RxUtils.addTo(disposable, this.onDestroyComposite)
    }

    private fun bindDetail(data: CtcDetailById) {
        if (countdown != null) {
            countdown!!.cancel()
        }
        val expiredLong=TimeUtil.getFormartDate(data.expiredTime)
        val currentLong=TimeUtil.getFormartDate(data.currentTime)
        // Milliseconds are converted to whole seconds by integer division, so expired minus
        // current = 90500 ms gives 90.
        var diffSecond=(expiredLong-currentLong)/1000


        startCountdown(diffSecond)
    }

    private fun startCountdown(diffTimestamp: Long) {
        // Writes the starting value directly, so the label shows the full remaining time without
        // waiting for the timer's first onNext.
        binding.tvTime.setText(TimeUtil.formatCountdown(diffTimestamp))
        // Counts diffTimestamp in one-second steps, and each onNext value is formatted into
        // tvTime. On completion the timer cancels itself through cancelCountdown.
        countdown = CountdownTimer.builder()
                .count(diffTimestamp)
                .period(1)
                .unit(TimeUnit.SECONDS)
                .onComplete(Action {
                    this@C2CInRechargeConfirmFragment.cancelCountdown()
                })
                .onNext(Consumer<Long> {
                    this@C2CInRechargeConfirmFragment.binding.tvTime.setText(TimeUtil.formatCountdown(it))
                }

                )
                .build()
                .start()
    }
}
