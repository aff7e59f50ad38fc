/*
 * Shows a dialog where the user confirms that a withdrawal has arrived by typing a password on an
 * on-screen keypad, while an optional countdown runs. newInstance packs the order id, countdown
 * length and amount into arguments, and onCreate reads them back. onCreateView wires every key to
 * onClick and starts the countdown. onClick builds the password one digit at a time across six
 * text views, and the confirm button sends it to AccountRecordViewModel. A true status calls the
 * listener and dismisses; a false status or an error clears the input for another try.
 */
package com.briderix.pie.ui.cash

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.addTo
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.binding.FragmentConfirmReceiverDialogBinding
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.report.model.AccountRecordViewModel
import com.briderix.pie.ui.user.faq.CustomerServiceActivity
import com.briderix.pie.utils.tools.setDialogBackgroundColor
import com.briderix.pie.utils.tools.matchParentDialog
import com.briderix.arch.common.toast.toast
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ConfirmReceiverDialogFragment : BaseAppCompatDialogFragment(), View.OnClickListener{

    private val model by PresentationUtils.viewModel(CashViewModel::class.java)
    private val modelConfirm by PresentationUtils.viewModel(AccountRecordViewModel::class.java)


    private lateinit var binding: FragmentConfirmReceiverDialogBinding
    /**
     * The six password slots, filled in order and indexed by currentIndex.
     */
    private lateinit var textViews: Array<TextView>
    /**
     * Used to show and hide the loading indicator. The host activity must be a BaseActivity, or
     * the cast in onCreate throws.
     */
    private lateinit var myActivity: BaseActivity


    /**
     * Zero or less means no countdown is started.
     */
    private var countdownSeconds: Long = 0
    private var countdownDisposable: CountdownTimer? = null
    private var listener: ((Boolean) -> Unit)? = null

    private val maxPasswordLength = 5
    /**
     * Index of the last filled slot, with -1 meaning empty. Input stops only when it equals
     * maxPasswordLength (5), so slots 0 through 5 take six digits.
     */
    private var currentIndex = -1
    private var password = ""
    private var initialValue = 1
    private var orderId = "-1"
    private var money = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myActivity = activity as BaseActivity
        arguments?.let {
            // These keys must match the ones newInstance writes.
            countdownSeconds = it.getLong("11")
            money = it.getString("12", "")
            orderId = it.getString("13", "")
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.startAnimation(AnimationUtils.loadAnimation(activity!!, R.anim.ok_keyboard_show))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        matchParentDialog()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.PayDialogFragmentAnimation
    }



    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks so they no longer write to tvCountdown after the fragment is destroyed.
        countdownDisposable?.cancel()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setDialogBackgroundColor(R.color.dim_light);
        binding = PresentationUtils.inflate(inflater, R.layout.fragment_confirm_receiver_dialog, container)
        // The order of this array sets the order in which the slots fill.
        textViews = arrayOf(binding.txtPasswordOne, binding.txtPasswordTwo, binding.txtPasswordThree, binding.txtPasswordFour, binding.txtPasswordFive, binding.txtPasswordSix)


        binding.ivClose.setOnClickListener(this)
        binding.keyZero.setOnClickListener(this)
        binding.keyOne.setOnClickListener(this)
        binding.keyTwo.setOnClickListener(this)
        binding.keyThree.setOnClickListener(this)
        binding.keyFour.setOnClickListener(this)
        binding.keyFive.setOnClickListener(this)
        binding.keySix.setOnClickListener(this)
        binding.keySeven.setOnClickListener(this)
        binding.keyEight.setOnClickListener(this)
        binding.keyNine.setOnClickListener(this)
        binding.keyDelete.setOnClickListener(this)
        binding.txtForgetPassword.setOnClickListener(this)
        binding.btnClose.setOnClickListener (this)

        binding.btnConfirm.setOnClickListener (this)

        // This must run after binding is inflated, because startCountdown writes to
        // binding.tvCountdown.
        startCountdown(countdownSeconds)

        val commandString = ""+money
        val builder = SpannableStringBuilder()

        builder.append(SpannableString("您的提现"))
        val redSpannable = SpannableString(commandString)
        // The red colour covers the whole amount, which sits between the fixed prefix and suffix.
        // An empty amount gives a zero-length span.
        redSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#cc3333")), 0, redSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(redSpannable)
        builder.append("金币: 请确认已收到款!")

        binding.tvMoney.text = builder

        return binding.root
    }

    private fun verifyPassword(password: String) {
        // Hidden while the request runs, and shown again only on a false status or an error.
        binding.txtForgetPassword.visibility = View.INVISIBLE
        myActivity.showLoading()

        // The password goes through StoreUtils.md5 before it is sent with the order id.
        val disposable = modelConfirm.getConfirmReceiver(orderId,  StoreUtils.md5(password))
                .subscribe({
                    myActivity.dismissLoading()
                    // A false status keeps the dialog open, clears the digits and offers the
                    // forgotten-password link.
                    if (it.status()) {
                        Timber.tag("dialogFragment").d("getConfirmReceiver: ${it.status()}")
                        listener?.let {
                            it(true)
                        }
                        dismiss()

                    }else{
                        clearPassword()
                        binding.txtForgetPassword.visibility = View.VISIBLE
                    }
                }, {
                    clearPassword()
                    binding.txtForgetPassword.visibility = View.VISIBLE
                    myActivity.dismissLoading()
                    it.toast()
                })
        // Tied to onDestroyComposite, so the request is disposed with the fragment.
        disposable.addTo(onDestroyComposite)
    }

    private fun cancelCountdown() {
        countdownDisposable?.cancel()
    }

    private fun startCountdown(seconds: Long) {
        // For zero or negative seconds, tvCountdown keeps the visibility the layout gives it.
        if (seconds > 0) {
            binding.tvCountdown.visibility = View.VISIBLE
            binding.tvCountdown.text =  TimeUtil.formatCountdown(seconds)
            countdownDisposable = CountdownTimer.builder()
                    .count(seconds)
                    .period(1)
                    .unit(TimeUnit.SECONDS)
                    .onComplete({
                        // Completion only cancels the timer; it does not dismiss the dialog or
                        // block confirming.
                        cancelCountdown()
                    })
                    .onNext {
                        binding.tvCountdown.text = TimeUtil.formatCountdown(it)
                    }
                    .build()
                    .start()
        }
    }

    /**
     * The listener is only called with true, after a confirmed receipt, so it must be set before
     * the dialog is shown.
     */
    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnClose -> {
                dismiss()
            }
            R.id.btnConfirm -> {
                // Sends the digits typed so far, whatever their count.
                verifyPassword(password)
            }
            R.id.ivClose -> {
                dismiss()
            }
            R.id.txt_forget_password -> {
                Navigator.startActivity(this, CustomerServiceActivity::class.java)
            }
            R.id.key_delete -> {
                // For example, after three digits currentIndex is 2. Delete drops the third
                // character, clears textViews[2] and leaves currentIndex at 1.
                if (password.isNotEmpty() && currentIndex >= 0) {
                    password = password.substring(0, password.length - 1)
                    textViews[currentIndex].text = ""
                    currentIndex--
                }
            }
            else -> {
                // any other clicked view is a key whose text is appended to the password
                if (currentIndex == maxPasswordLength) {
                    return
                }

                if (currentIndex < maxPasswordLength) {
                    // This assumes every other clicked view is a TextView; its label is the digit
                    // that gets appended.
                    val text = (v as TextView).text
                    password += text
                    currentIndex++
                    textViews[currentIndex].text = text
                }
            }
        }
    }

    private fun clearPassword() {
        // Resetting to -1 matches the empty password, so the next key fills slot 0.
        currentIndex = -1
        password = ""
        textViews.forEach {
            it.text = ""
        }
    }

    override fun viewModelSource(): ViewModelSource = ViewModelSource.NONE

   

    companion object {
        @JvmStatic
        fun newInstance(orderId: String, millies: Long, money: String) = ConfirmReceiverDialogFragment().apply {
            arguments = Bundle().apply {
                putLong("11", millies)
                putString("12", money)
                putString("13", orderId)
            }
        }
    }
}
