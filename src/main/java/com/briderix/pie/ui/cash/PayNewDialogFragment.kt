/*
 * Shows a full-width payment dialog that collects a six-digit payment password from an on-screen
 * keypad and an SMS code from a text field, then hands both to a submission route chosen by type.
 * Callers build it through a newInstance overload, which packs the arguments into a Bundle;
 * onCreate unpacks them, and onResume renders an HTML summary of the transfer, withdrawal or
 * generic payment. Keypad taps in onClick keep password, digitIndex and the six digit boxes in
 * step. The OK button either calls a coroutine submitter guarded by getLock/setLock or delegates
 * to the host activity or its fragment. RxBus events can dismiss the dialog, show a toast or clear
 * the inputs.
 */
package com.briderix.pie.ui.cash

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.data.SourceException
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.binding.PasswordBaseBinding
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.payment.UserTs
import com.briderix.pie.data.bean.payment.UserWithdrawInfo
import com.briderix.pie.data.bean.payment.WithdrawRecord
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.envelope.EnvelopeActivity
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.QDWebView
import com.briderix.pie.ui.im.ContributeDialogFragment
import com.briderix.pie.ui.user.faq.CustomerServiceActivity
import com.briderix.pie.ui.user.securitycenter.ModifyTradpsw
import com.briderix.pie.ui.zygote.main.MainActivity
import com.briderix.pie.utils.AssetUtils
import com.briderix.pie.utils.tools.DialogHelper
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * Implements View.OnClickListener so a single onClick handles every digit box, keypad key, close
 * button, SMS button and OK button registered in onCreateView.
 */
class PayNewDialogFragment : BaseAppCompatDialogFragment(), View.OnClickListener {

    private lateinit var binding: PasswordBaseBinding
    /**
     * Used only by submitPayment and submitContribute, and always inside
     * withContext(Dispatchers.IO).
     */
    private val model by PresentationUtils.viewModel(CashViewModel::class.java)

    /**
     * Selects both the summary built in onResume and the submission route in onClick: 1 payment, 2
     * contribution, 500001 withdrawal, 500002 transfer.
     */
    private var type: Int = 0
    /**
     * Amount shown and submitted for types 1 and 2; withdrawal and transfer use withdrawAmount
     * instead.
     */
    private var amount: Float = 0f
    //提现金额
    private var withdrawAmount: Double = 0.0
    //提现信息
    private var withdrawInfo: UserWithdrawInfo? = null
    //转帐信息
    private var userTs: UserTs? = null
    /**
     * The six password boxes in digit order; digitIndex indexes into this array.
     */
    private lateinit var textViews: Array<TextView>
    private lateinit var imm: InputMethodManager
    /**
     * Assigned only by the show*Html methods, so reading it before one of them has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var htmlWithdraw: String
    private var extraCode: Int = 0
    /**
     * Channel 4 gives the USDT fee summary, and 6 gives an empty summary while sending withdrawals
     * to C2CWithdrawalFragment. onCreate overwrites this field with a default of 0 when key "10"
     * is absent.
     */
    private var channel: Int = 1

    private lateinit var myActivity: BaseActivity

    /**
     * Index of the last filled box: -1 means no digit yet and maxIndex (5) means all six are
     * filled. For example, after three digits digitIndex is 2 and password has length 3.
     */
    private var digitIndex = -1
    private val maxIndex = 5
    private var password = ""
    /**
     * Read from editPasswordOne2 only when OK is tapped, so edits made before then are not tracked
     * here.
     */
    private var smsCode = ""

    private var subject = ""
    private var account = ""
    private var comment = ""
    private var extra = ""

    /**
     * Kept so that onDestroyView and stopCountdown can cancel a running countdown.
     */
    private var countdown: CountdownTimer? = null

    /**
     * Each overload writes its values under the string keys "01".."10", which onCreate reads back.
     * Key "08" holds a different class depending on the overload.
     */
    companion object PayNewDialogFragmentFactory {
        @JvmStatic
        fun newInstance(type: Int, subject: String, amount: Float, account: String,
                        comment: String, extra: String,
                        withdrawAmount: Double,
                        withdrawInfo: UserWithdrawInfo?,
                        extraCode: Int,
                        channel: Int
        ) = PayNewDialogFragment().apply {
            // The only overload that stores extraCode ("09") and channel ("10").
            arguments = Bundle().apply {
                putInt("01", type)
                putString("02", subject)
                putFloat("03", amount)
                putString("04", account)
                putString("05", comment)
                putString("06", extra)
                putDouble("07", withdrawAmount)
                putSerializable("08", withdrawInfo)
                putInt("09", extraCode)
                putInt("10", channel)
            }
        }

        @JvmStatic
        fun newInstance(type: Int, subject: String, amount: Float, account: String,
                        comment: String, extra: String,
                        withdrawAmount: Double,
                        withdrawInfo: UserWithdrawInfo?,
                        extraCode: Int
        ) = PayNewDialogFragment().apply {
            // Keys "09" and "10" are not written, so onCreate reads extraCode and channel as 0 for
            // dialogs built this way.
            arguments = Bundle().apply {
                putInt("01", type)
                putString("02", subject)
                putFloat("03", amount)
                putString("04", account)
                putString("05", comment)
                putString("06", extra)
                putDouble("07", withdrawAmount)
                putSerializable("08", withdrawInfo)
            }
        }


        @JvmStatic
        fun newInstance(type: Int, subject: String, amount: Float, account: String,
                        comment: String, extra: String,
                        withdrawAmount: Double,
                        userTs: UserTs?
        ) = PayNewDialogFragment().apply {
            // Stores a UserTs under "08". onCreate casts "08" to UserTs only when type is 500002,
            // so this overload must be paired with that type.
            arguments = Bundle().apply {
                putInt("01", type)
                putString("02", subject)
                putFloat("03", amount)
                putString("04", account)
                putString("05", comment)
                putString("06", extra)
                putDouble("07", withdrawAmount)
                putSerializable("08", userTs)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a BaseActivity; any other host makes this cast throw as soon as the
        // dialog is created.
        myActivity = this.activity as BaseActivity
        // With no arguments, every field keeps its initializer value.
        arguments?.apply {
            type = getInt("01")
            subject = getString("02", "")
            amount = getFloat("03", 0f)
            account = getString("04", "")
            comment = getString("05", "")
            extra = getString("06", "")
            withdrawAmount = getDouble("07", 0.0)

            // The same key "08" is cast by type. A UserTs stored under a withdrawal type, or the
            // reverse, makes the cast throw ClassCastException.
            when (type) {
                500002 -> {
                    userTs = getSerializable("08") as UserTs?
                }

                500001 -> {
                    withdrawInfo = getSerializable("08") as UserWithdrawInfo?
                }

                else -> {
                    withdrawInfo = getSerializable("08") as UserWithdrawInfo?
                }
            }


            extraCode = getInt("09", 0)
            // Defaults to 0 rather than the field's initial 1 when the key is missing.
            channel = getInt("10", 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the summary is rebuilt after returning from another screen.
        // Types other than 500002, 500001 and 1 leave the web view as it was inflated.
        when (type) {
            500002 -> showTsHtml()
            500001 -> showWithdrawHtml()
            1 -> {
                showGenericHtml()
            }
        }
    }

    private fun showTsHtml() {
        binding.passwordName.text = "支付密码"
        // The recipient name is HTML-escaped before being embedded; userTs!! requires type 500002
        // with a non-null UserTs argument.
        htmlWithdraw =
                GameSettings.wrapHtml("<p style='font-size:14px;text-align:center'><font color=#999999>" + "转账给 " + TextUtils.htmlEncode(userTs!!.transferuser.toString()) + "</font><font color=#ff0000> ¥ " + AmountFormatter.prettyDouble(
                        withdrawAmount) + "</font></p>")
        val webView: QDWebView = binding.tvPromptWithdrawal
        webView.setBackgroundColor(resources.getColor(android.R.color.transparent))
        // Loaded as an inline string with a null base URL; the transparent background lets the
        // dialog colour show through.
        webView.loadDataWithBaseURL(null, htmlWithdraw, "text/html", "utf-8", null)
    }

    private fun showGenericHtml() {
        binding.passwordName.text = "支付密码"
        // Uses the Float amount rather than withdrawAmount, and escapes both subject and comment
        // because they are inserted into markup.
        htmlWithdraw =
                GameSettings.wrapHtml("<p style='font-size:14px;color:#999999;text-align:center'>" + "  " + TextUtils.htmlEncode(subject) + "<span style='color:#ff0000'> ¥ " + AmountFormatter.prettyDouble(
                        amount) + "</span>" + "<span style='font-size:10px;color:#999999';margin-left:15px'>" + " " + " " + TextUtils.htmlEncode(comment) + "</span></p>")
        val webView: QDWebView = binding.tvPromptWithdrawal
        webView.setBackgroundColor(resources.getColor(android.R.color.transparent))
        webView.loadDataWithBaseURL(null, htmlWithdraw, "text/html", "utf-8", null)
    }

    private fun showWithdrawHtml() {
        // The summary is shown only when the service fee switch is 1. Otherwise the web view is
        // hidden and the forget-password link gets 50 px of top padding in its place.
        if (withdrawInfo?.serviceFeeSwitch == 1) {
            binding.tvPromptWithdrawal.visibility = View.VISIBLE
            // While free withdrawals remain, only the amount and remaining count are shown, with
            // no fee. The unit is USDT for channel 4 and 元 for other channels, and channel 6 gets
            // an empty page.
            if (withdrawInfo?.remainingFreeWithdrawalTimes!!
                            > 0) {//剩余的免费次数大于0
                htmlWithdraw = when (channel) {
                    4 -> {
                        GameSettings.wrapHtml("<p style='font-size:10px;text-align:center'>" + "<font color=#999999>" + "提现金额" + "</font><font color=#ff0000>" + AmountFormatter.prettyDouble(
                                withdrawAmount) + "</font><font color=#999999>USDT,本日剩余免费次数" + withdrawInfo?.remainingFreeWithdrawalTimes + "次</font></p>")
                    }

                    6 -> {
                        ""
                    }

                    else -> {
                        GameSettings.wrapHtml("<p style='font-size:10px;text-align:center'>" + "<font color=#999999>" + "提现金额" + "</font>" + "<font color=#ff0000>" + AmountFormatter.prettyDouble(
                                withdrawAmount) + "</font>" + "<font color=#999999>" + "元," + "本日剩余免费次数" + withdrawInfo?.remainingFreeWithdrawalTimes + "次</font></p>")
                    }
                }
            } else {
                htmlWithdraw = when (channel) {
                    4 -> {
                        //根据链修改服务费
                        var minServiceFee: String =
                                when (withdrawInfo?.userUsdtAccountInfoRespVO!!.chainName) {
                                    "TRC20" -> {
                                        AmountFormatter.prettyDouble(withdrawInfo?.trc20ServiceFee!!)
                                    }

                                    "ERC20" -> {
                                        AmountFormatter.prettyDouble(withdrawInfo?.erc20ServiceFee!!)
                                    }

                                    else -> {
                                        "0.00"
                                    }
                                }


                        // The ratio fields are percentages. For example, 200 USDT on TRC20 with a
                        // ratio of 1.5 gives 200 × 1.5 / 100 = 3.0.
                        var ratioServiceFee: Double = 0.0
                        //根据链生产手续费
                        when (withdrawInfo?.userUsdtAccountInfoRespVO!!.chainName) {
                            "TRC20" -> {
                                ratioServiceFee =
                                        withdrawAmount * withdrawInfo?.trc20ServiceFeeRatio!! / 100
                            }

                            "ERC20" -> {
                                ratioServiceFee =
                                        withdrawAmount * withdrawInfo?.erc20ServiceFeeRatio!! / 100
                            }

                            else -> {
                                ratioServiceFee = 0.0
                            }
                        }

                        // Kept separately for display only; unknown chains leave it at 0.0.
                        var feeRatio=0.0
                        when (withdrawInfo?.userUsdtAccountInfoRespVO!!.chainName) {
                            "TRC20" -> {
                                feeRatio=withdrawInfo?.trc20ServiceFeeRatio!!
                            }

                            "ERC20" -> {
                                feeRatio=withdrawInfo?.erc20ServiceFeeRatio!!
                            }
                        }

                        //按费率算出的手续费不低于最低手续费时显示按费率算出的手续费
                        val shownServiceFee =
                                if (ratioServiceFee >= minServiceFee.toDouble()) AmountFormatter.prettyDouble(ratioServiceFee) else minServiceFee

                        GameSettings.wrapHtml("<p style='font-size:8px;text-align:center'>" + "<font color=#999999>" + "提现金额" + "</font>" + "<font color=#ff0000>" + AmountFormatter.prettyDouble(
                                withdrawAmount) + "</font>" + "<font color=#999999>USDT," + "手续费" + shownServiceFee + "USDT," + "费率"+ AmountFormatter.prettyDouble(feeRatio) +"%(最低" + minServiceFee + "USDT)</font></p>")
                    }

                    6 -> {
                        ""
                    }

                    else -> {
                        // Balance left after the withdrawal, taken from the cached global user.
                        val surplus = AppGlobals.globe.user.balance - withdrawAmount
                        var serviceFee = withdrawAmount * withdrawInfo?.serviceFeeRate!!.toDouble() / 100

                        var shownWithdrawAmount: Double = 0.0
                        //如果余额-提现金额 <  提现金额 * 服务费率 则提现金额 = 提现金额 - 提现金额 * 服务费率
                        if (surplus < serviceFee) {
                            shownWithdrawAmount =
                                    withdrawAmount - (withdrawAmount * withdrawInfo?.serviceFeeRate!!.toDouble()) / 100
                        } else {
                            shownWithdrawAmount = withdrawAmount
                        }

                        //如果服务费低于最低服务费 取最低服务费
                        serviceFee = withdrawAmount * withdrawInfo?.serviceFeeRate!!.toDouble() / 100
                        if (serviceFee < withdrawInfo?.serviceFeeMinAmount!!.toDouble()) {
                            serviceFee = withdrawInfo?.serviceFeeMinAmount!!.toDouble()
                        } else {
                            serviceFee = withdrawAmount * withdrawInfo?.serviceFeeRate!!.toDouble() / 100
                        }

                        GameSettings.wrapHtml("<p style='font-size:10px;text-align:center'>" + "<font color=#999999>" + "提现金额" + "</font>" + "<font color='#ff0000'>" + AmountFormatter.prettyDouble(
                                shownWithdrawAmount) + "</font>" + "<font color=#999999>" + "元,服务费" + AmountFormatter.prettyDouble(
                                serviceFee) + "元,费率:" + AmountFormatter.prettyDouble(
                                withdrawInfo?.serviceFeeRate!!) + """% (最低""" + AmountFormatter.prettyDouble(
                                withdrawInfo?.serviceFeeMinAmount!!) + "元）</font></p>")
                    }
                }
            }
            // Shared by every branch under the fee switch, including channel 6, where an empty
            // page is loaded.
            val webView: QDWebView = binding.tvPromptWithdrawal
            webView.setBackgroundColor(resources.getColor(android.R.color.transparent))
            webView.loadDataWithBaseURL(null, htmlWithdraw, "text/html", "utf-8", null)
        } else {
            binding.tvPromptWithdrawal.visibility = View.GONE
            binding.txtForgetPassword.setPadding(0, 50, 0, 0)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set here because the dialog's window exists by this stage, so the enter and exit
        // animation style can be applied.
        dialog?.window?.attributes?.windowAnimations = R.style.PayDialogFragmentAnimation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        DialogHelper.setDialogBackgroundColor(this, R.color.dim_light)
        // The inflated layout is cast to PasswordBaseBinding, so the layout must generate that
        // binding type.
        binding = PresentationUtils.inflate(inflater,
                                            R.layout.fragment_pay_new_dialog,
                                            container) as PasswordBaseBinding
        // The array order matches the digit positions, so textViews[digitIndex] is always the box
        // of the newest digit.
        textViews =
                arrayOf(binding.txtPasswordOne, binding.txtPasswordTwo, binding.txtPasswordThree, binding.txtPasswordFour, binding.txtPasswordFive, binding.txtPasswordSix)
        imm = myActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding.txtPasswordOne.setOnClickListener(this)
        binding.txtPasswordTwo.setOnClickListener(this)
        binding.txtPasswordThree.setOnClickListener(this)
        binding.txtPasswordFour.setOnClickListener(this)
        binding.txtPasswordFive.setOnClickListener(this)
        binding.txtPasswordSix.setOnClickListener(this)
        binding.imgClose.setOnClickListener(this)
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
        binding.editOkView.setOnClickListener(this)
        binding.txtGetPassword.setOnClickListener(this)
        // Shows "+areaCode masked-number" when a login mobile is present, telling the user which
        // phone receives the SMS code.
        binding.txtSubject.text =
                if (AppGlobals.globe.user.loginMobile.toString().isNotEmpty()) "+" + AppGlobals.globe.user.mobileAreaCode + " " + AssetUtils.maskMobile(
                        AppGlobals.globe.user.loginMobile) else ""
        binding.txtForgetPassword.visibility =
                if (!AppGlobals.globe.isShowForgetPasswordInDialog()) View.GONE else View.VISIBLE

        // Tapping or focusing the SMS field switches to the system keyboard and hides the custom
        // keypad; only one of the two input methods is visible at a time.
        binding.editPasswordOne2.setOnClickListener {
            imm.showSoftInput(binding.editPasswordOne2, InputMethodManager.SHOW_FORCED)
            binding.layoutKeyRoot.visibility = View.GONE
        }

        binding.editPasswordOne2.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        imm.showSoftInput(binding.editPasswordOne2, InputMethodManager.SHOW_FORCED)
                        binding.layoutKeyRoot.visibility = View.GONE
                    }
                }
        // On every change to the SMS field, OK is enabled only when all six password digits are in
        // (digitIndex == maxIndex) and the code has at least 4 characters.
        binding.editPasswordOne2.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                                   after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int,
                                               count: Int) {
                        imm.showSoftInput(binding.editPasswordOne2, InputMethodManager.SHOW_FORCED)
                        binding.layoutKeyRoot.visibility = View.GONE
                        binding.editOkView.isEnabled =
                                digitIndex == maxIndex && s.toString().length >= 4
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                }
                                             )
        // Event 2001261 dismisses the dialog and 2001262 toasts its String data. Event 2001263
        // carries an Int: 2009 clears all input and 2015 clears only the SMS field. submitPayment
        // posts 2001263 with a SourceException code, so server errors reach this branch. A data
        // value of the wrong type throws inside the try and is only printed.
        val disposable =
                RxBus.eventObservable().subscribe({ event ->
                    try {
                        when (event.code) {
                            2001261 -> {
                                dismiss()
                            }

                            2001262 -> {
                                ToastUtils2.show(event.data as String?)
                            }

                            2001263 -> {
                                when (event.data as Int) {
                                    2009 -> {
                                        clearInput()
                                    }

                                    2015 -> {
                                        binding.editPasswordOne2.setText(null)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { it.printStackTrace() })
        // The subscription is handed to onDestroyComposite instead of being stored in a field.
        RxUtils.addTo(disposable, onDestroyComposite)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Plays the keyboard slide-in animation on the root view; it needs the fragment to be
        // attached because of activity!!.
        view.startAnimation(
                AnimationUtils.loadAnimation(activity!!, R.anim.ok_keyboard_show))
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start so the dialog window is stretched to match its parent.
        DialogHelper.matchParentDialog(this)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            // Tapping any password box returns to the custom keypad: the SMS field loses focus,
            // the keypad appears and the system keyboard is hidden.
            R.id.txt_password_one, R.id.txt_password_two, R.id.txt_password_three, R.id.txt_password_four, R.id.txt_password_five, R.id.txt_password_six -> {
                binding.editPasswordOne2.clearFocus()
                binding.layoutKeyRoot.visibility = View.VISIBLE
                imm.hideSoftInputFromWindow(binding.editPasswordOne2.windowToken, 0)
            }

            R.id.key_delete -> {
                // Removes the last digit and blanks its box before decrementing. For example, with
                // digitIndex 2, box 2 is cleared and digitIndex becomes 1. OK is disabled because
                // fewer than six digits remain.
                if (!TextUtils.isEmpty(password) && digitIndex >= 0) {
                    password = password.substring(0, password.length - 1)
                    textViews[digitIndex--].text = ""
                }
                binding.editOkView.isEnabled = false
            }

            R.id.edit_ok_view -> {
                // The SMS code is taken from the field at the moment of submission.
                smsCode = binding.editPasswordOne2.text.toString()
                // When the user has no payment password, an alert offers to open ModifyTradpsw,
                // and dismissing the alert clears every input whichever button was chosen.
                if (AppGlobals.globe.user.hasPayPassword == 0) {
                    AlertDialog.Builder(
                            activity!!,
                            R.style.DialogGreen).setTitle(R.string.alert_title_friendly_warning)
                            .setMessage(R.string.pay_no_payment_password).setPositiveButton(
                                    R.string.alert_yes) { dialog, which ->
                                startActivity(
                                        Intent(myActivity,
                                               ModifyTradpsw::class.java))
                            }.setNegativeButton(R.string.alert_no, null)
                            .setCancelable(false).setOnDismissListener { dialog ->
                                clearInput()
                            }.create().show()
                } else {
                    when (type) {
                        1 -> {
                            // Runs only when the user already has a payment password; the
                            // submitter itself guards against repeated taps with the lock.
                            submitPayment()
                        }

                        2 -> {
                            submitContribute()
                        }

                        3 -> {
                            handleMode3()
                        }

                        4 -> {
                            handleMode4()
                        }

                        5 -> {
                            handleMode5()
                        }

                        6 -> {
                            handleMode6()
                        }

                        // The withdrawal request goes to whichever host is showing the dialog. In
                        // a CashActivity, its fragment is cast to WithdrawFragment, or to
                        // C2CWithdrawalFragment for channel 6. In MainActivity, a
                        // WithdrawRecord.Req is posted on RxBus code 151. In WithdrawUsdtActivity,
                        // onWithdraw is called. The dialog stays open, and RxBus event 2001261 can
                        // close it.
                        500001 -> {
                            if (activity is CashActivity) {
                                if (channel != 6) {
                                    (((activity!! as CashActivity).fragment) as WithdrawFragment).submitWithdraw(
                                            password = password, smsCode = smsCode)
                                } else {
                                    (((activity!! as CashActivity).fragment) as C2CWithdrawalFragment).submitWithdraw(
                                            password = password, smsCode = smsCode)
                                }
                            } else if (activity is MainActivity) {
                                RxBus.post(151, WithdrawRecord.Req().apply {
                                    this.paymentPassword = password
                                    this.smsVerifyCode = smsCode
                                })
                            } else if (activity is WithdrawUsdtActivity) {
                                (activity!! as WithdrawUsdtActivity).onWithdraw(password, smsCode)
                            }
                        }

                        500002 -> {
                            // Transfers are only delivered when the host is a CashActivity whose
                            // fragment is a TsFragment; other hosts do nothing.
                            if (activity is CashActivity) {
                                (((activity!! as CashActivity).fragment) as TsFragment).submitTransfer(
                                        password = password, smsCode = smsCode)
                            }
                        }
                    }
                }
            }

            R.id.txt_get_password -> {
                // The countdown starts at once, without waiting for the request; sendSmsCode stops
                // it and restores the button if sending fails.
                sendSmsCode()
                startCountdown()
            }

            R.id.txt_forget_password -> {
                // Opens the customer service screen; this link is only visible when the global
                // flag allows it.
                Navigator.startActivity(this, CustomerServiceActivity::class.java)
            }
            R.id.img_close -> {
                dismiss()
            }


            else -> {
                // Every other registered view is a digit key, and its text is the digit appended
                // to the password.
                binding.editPasswordOne2.clearFocus()
                // Six digits are already present, so further key presses are ignored.
                if (digitIndex == maxIndex) {
                    return
                }
                if (digitIndex < maxIndex) {
                    // Appends the digit, moves digitIndex forward and shows the digit in the next
                    // box, keeping all three in step.
                    val digit = (view as TextView).text
                    password += digit
                    digitIndex++
                    textViews[digitIndex].text = digit
                }
                // Recomputed after each digit: OK enables on the sixth digit only if the SMS field
                // already holds at least 4 characters.
                binding.editOkView.isEnabled =
                        (digitIndex == maxIndex) && binding.editPasswordOne2.text.toString().length >= 4
            }
        }
    }

    private fun sendSmsCode() {
        // RxUtils.applySchedulers wraps the request before subscribing. On a false status or a
        // thrown error, the countdown is stopped and the server or exception message is shown, so
        // the user can request again at once.
        RxUtils.applySchedulers(
                MyApp.appComponent.dataService().smsUserVerifyCode(EmptyReq().toApiRequest())).subscribe({ res ->
            if (res.status()) {
                //成功
                ToastUtils2.show("发送成功")
            } else {
                stopCountdown()
                //失败
                ToastUtils2.show(res.message())
            }
        }, {
            it.printStackTrace()
            stopCountdown()
            ToastUtils2.show(it.message)
        })
    }

    override fun onDestroyView() {
        // Cancels the countdown so its callbacks stop writing to the binding once the view is
        // gone.
        countdown?.cancel()
        super.onDestroyView()
    }

    private fun startCountdown() {
        // Ticks once per second for 60 counts after a one-second delay, shows the remaining count
        // with "s" on the button, and calls resetSendButton on completion.
        countdown = CountdownTimer.builder()
                .count(60L)
                .initialDelay(1)
                .period(1)
                .unit(TimeUnit.SECONDS)
                .onComplete(Action {
                    // 计时完成时改变按钮的文本
                    resetSendButton()
                }).onNext(Consumer { remaining ->
                    // 每秒更新按钮的文本显示剩余的倒计时时间
                    binding.txtGetPassword.text = remaining.toString() + "s"
                }).build().start()
        // Disabled while counting; resetSendButton is the only place that re-enables it.
        binding.txtGetPassword.isClickable = false
    }

    private fun stopCountdown() {
        countdown?.cancel()
        resetSendButton()
    }

    /**
     * Shared by the countdown's completion and stopCountdown, so both leave the button in the same
     * state.
     */
    private fun resetSendButton() {
        binding.txtGetPassword.text = "重新获取"
        binding.txtGetPassword.isClickable = true
    }

    override fun viewModelSource(): ViewModelSource {
        return ViewModelSource.NONE
    }

    private fun submitPayment() {
        // The lock blocks a second submission while one is in flight. It is set inside the
        // coroutine and released in unlockAndReset on both success and failure.
        if (getLock()) {
            return
        }
        lifecycleScope.launch {
            try {
                setLock(true)
                myActivity.showLoading()
                withContext(Dispatchers.IO) {
                    // Converting the Float through its decimal string keeps the typed value, so
                    // 0.1f becomes 0.1 instead of 0.10000000149011612. A non-numeric extra throws
                    // NumberFormatException, which the catch turns into a toast.
                    model.sendEnvelope(amount.toString().toDouble(),
                            password,
                            comment,
                            extra!!.toInt(),
                            smsCode)
                }
                // On success, the user data is refreshed, the host's envelope fragment is told the
                // payment went through and the dialog closes; the host must be an
                // EnvelopeActivity.
                AppGlobals.refreshUser()
                (myActivity as EnvelopeActivity).fragment.onPaid()
                dismiss()
            } catch (e: Exception) {
                // Server error codes are sent back through RxBus so the subscriber in onCreateView
                // can clear all input (2009) or just the SMS field (2015).
                if (e is SourceException) {
                    RxBus.post(2001263,
                               e.code)
                }
                DialogHelper.toastError(e)
            } finally {
                // Always runs, so the lock is released, inputs are cleared and loading is hidden
                // whether the payment succeeded or failed.
                unlockAndReset()
            }
        }
    }

    private fun submitContribute() {
        if (getLock()) {
            return
        }
        lifecycleScope.launch {
            try {
                setLock(true)
                myActivity.showLoading()
                withContext(Dispatchers.IO) {
                    // Here extra is parsed as a Long; after success the parent fragment must be a
                    // ContributeDialogFragment to be closed.
                    model.contribute(amount.toString().toDouble(), password, extra?.toLong()!!)
                }
                AppGlobals.refreshUser()
                (parentFragment as ContributeDialogFragment).close()
                dismiss()
            } catch (e: Exception) {
                DialogHelper.toastError(e)
            } finally {
                unlockAndReset()
            }
        }
    }

    private fun handleMode3() {
        if (getLock()) {
            return
        }
    }

    private fun handleMode4() {
        if (getLock()) {
            return
        }

    }

    private fun handleMode5() {
        if (getLock()) {
            return
        }
    }

    private fun handleMode6() {
        if (getLock()) {
            return
        }
    }

    /**
     * Ends every coroutine submission by releasing the lock, clearing typed input and hiding the
     * host's loading indicator.
     */
    private fun unlockAndReset() {
        setLock(false)
        clearInput()
        myActivity.dismissLoading()
    }

    /**
     * Resets digitIndex to -1 together with password so the next keypad press fills box 0 again;
     * it also clears smsCode, every digit box and the SMS field.
     */
    private fun clearInput() {
        digitIndex = -1
        password = ""
        smsCode = ""
        textViews.forEach { textView ->
            textView.text = ""
        }
        binding.editPasswordOne2.setText(null)
    }
}
