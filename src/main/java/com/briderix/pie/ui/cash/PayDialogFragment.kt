/*
 * Shows a six-digit payment-password keypad as a full-width dialog and, once six digits are
 * entered, hands the password to an action chosen by payType. newInstance packs the arguments
 * under keys "01" to "10", and onCreate reads them back into fields. onCreateView fills in the
 * summary and wires every key to onClick, and onResume rebuilds the withdrawal fee note in a
 * WebView. onClick keeps passwordInput and digitCount in step with the six digit views; on the
 * sixth digit it runs a coroutine submit, sends a withdraw-record request, or passes the password
 * to the host activity, its fragment or RxBus. The coroutine paths share the base class lock and
 * always end in resetPayState.
 */
package com.briderix.pie.ui.cash

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.binding.FragmentPayDialogBinding
import com.briderix.pie.data.bean.payment.UserWithdrawInfo
import com.briderix.pie.data.bean.payment.WithdrawRecord
import com.briderix.pie.ui.Navigator as DialogLauncher
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.envelope.EnvelopeActivity
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.im.ContributeDialogFragment
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.user.faq.CustomerServiceActivity
import com.briderix.pie.ui.user.securitycenter.ModifyTradpsw
import com.briderix.pie.ui.zygote.main.MainActivity
import com.briderix.pie.utils.tools.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayDialogFragment : BaseAppCompatDialogFragment(), View.OnClickListener {

    /**
     * The two factories differ only in recordId and channel. The shorter one leaves keys "09" and
     * "10" unset, so onCreate reads both as 0, and channel 0 takes the else branches in onResume
     * and onClick.
     */
    companion object Factory {
        @JvmStatic
        fun newInstance(payType: Int, subject: String, amount: Float, account: String, comment: String, extra: String, withdrawAmount: Double, userWithdrawInfo: UserWithdrawInfo?, recordId: Int, channel: Int): PayDialogFragment {
            val fragment = PayDialogFragment()
            val bundle = Bundle()
            // These keys must match the ones read in onCreate; a mismatched key silently falls
            // back to the default there.
            bundle.putInt("01", payType)
            bundle.putString("02", subject)
            bundle.putFloat("03", amount)
            bundle.putString("04", account)
            bundle.putString("05", comment)
            bundle.putString("06", extra)
            bundle.putDouble("07", withdrawAmount)
            bundle.putSerializable("08",userWithdrawInfo)
            bundle.putInt("09", recordId)
            bundle.putInt("10", channel)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(payType: Int, subject: String, amount: Float, account: String, comment: String, extra: String, withdrawAmount: Double, userWithdrawInfo: UserWithdrawInfo?): PayDialogFragment {
            val fragment = PayDialogFragment()
            val bundle = Bundle()
            bundle.putInt("01", payType)
            bundle.putString("02", subject)
            bundle.putFloat("03", amount)
            bundle.putString("04", account)
            bundle.putString("05", comment)
            bundle.putString("06", extra)
            bundle.putDouble("07", withdrawAmount)
            bundle.putSerializable("08",userWithdrawInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; onResume and onClick read it, so both rely on the view already
     * being created.
     */
    private lateinit var binding: FragmentPayDialogBinding
    /**
     * Filled in onCreate by casting the host activity, so a host that does not extend BaseActivity
     * throws there.
     */
    private lateinit var myActivity:BaseActivity
    /**
     * Holds the six digit views in entry order; digitCount is used as the index into this array.
     */
    private lateinit var textViews: Array<TextView>
    private var payType: Int = 0
    private var subject: String = ""
    private var amount: Float = 0F
    private var account: String = ""
    private var comment: String = ""
    private var extra:String = ""
    private var withdrawAmount:Double = 0.0
    private var userWithdrawInfo: UserWithdrawInfo?=null
    /**
     * Every onResume branch that loads the WebView assigns this first, so it is only read after
     * assignment.
     */
    private lateinit var htmlWithdraw:String
    private var recordId: Int = 0
    /**
     * The initial 1 is overwritten in onCreate whenever arguments exist, and the default there is
     * 0.
     */
    private var channel: Int = 1

    private val model: CashViewModel by PresentationUtils.viewModel(CashViewModel::class.java)

    /**
     * Index of the last filled digit: -1 when empty, up to lastIndex (5) when all six are filled.
     * Digit presses, delete and clearPassword change it together with passwordInput, so
     * passwordInput always has digitCount + 1 characters.
     */
    private var digitCount = -1
    private var passwordInput: String = ""
    private val lastIndex = 5

    override fun viewModelSource(): ViewModelSource {
        return ViewModelSource.NONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myActivity=activity as BaseActivity
        arguments?.let {
            payType = it.getInt("01")
            subject = it.getString("02", "")
            amount = it.getFloat("03", 0F)
            account = it.getString("04", "")
            comment = it.getString("05", "")
            extra = it.getString("06", "")
            withdrawAmount = it.getDouble("07",0.0)
            // Reads null when key "08" is absent, which turns off the fee prompt in onResume.
            userWithdrawInfo=it.getSerializable("08") as UserWithdrawInfo?
            recordId = it.getInt("09",0)
            // Defaults to 0, not the field's initial 1, when the shorter factory was used.
            channel = it.getInt("10",0)
        }
    }
    override fun onResume() {
        super.onResume()
        // The prompt shows only when the fee switch is 1. It is rebuilt on every resume, so the
        // balance and fee values are reread each time.
        if (userWithdrawInfo!=null&&userWithdrawInfo!!.serviceFeeSwitch==1){
            binding.tvPromptWithdrawal.visibility=View.VISIBLE

            // While free withdrawals remain, no fee is computed; the note only shows the amount
            // and the remaining free count.
            if (userWithdrawInfo?.remainingFreeWithdrawalTimes!! > 0){
                when(channel){
                    4->{
                        val tevInfo = "<p style='font-size:10px;text-align:center'><font color=#999999>" +
                                "提现金额</font><font color=#ff0000>${AmountFormatter.prettyDouble(withdrawAmount)}</font><font color=#999999>USDT,本日剩余免费次数" +
                                "${userWithdrawInfo?.remainingFreeWithdrawalTimes}次</font></p>"
                        htmlWithdraw=GameSettings.fromRichHtmlFormat(tevInfo)
                    }
                    // Channel 6 loads an empty page into the prompt, which stays visible.
                    6->{htmlWithdraw=""}
                    else->{
                        val tevInfo = "<p style='font-size:10px;text-align:center'><font color=#999999>" +
                                "提现金额</font><font color=#ff0000>${AmountFormatter.prettyDouble(withdrawAmount)}</font><font color=#999999>元," +
                                "本日剩余免费次数${userWithdrawInfo?.remainingFreeWithdrawalTimes}次</font></p>"
                        htmlWithdraw=GameSettings.fromRichHtmlFormat(tevInfo)
                    }
                }

            }else{
                when(channel){
                    4->{
                        // The USDT account info is required here; a null value throws from the !!
                        // operator.
                        val usdtAccountInfo= userWithdrawInfo?.userUsdtAccountInfoRespVO!!

                        var usdtFee ="0.00"
                        var usdtFeeRatio = 0.00
                        var serviceFeeRatio = 0.00

                        // Only TRC20 and ERC20 set fees. Any other chain name leaves the flat fee
                        // at "0.00" and both ratios at 0, so the note shows a zero fee.
                        when(usdtAccountInfo.chainName){
                            "TRC20"->{
                                usdtFee=AmountFormatter.prettyDouble(userWithdrawInfo?.trc20ServiceFee!!)
                                // The ratio is a percentage: withdrawing 100 at a ratio of 1 gives
                                // 1.0.
                                usdtFeeRatio=withdrawAmount*userWithdrawInfo?.trc20ServiceFeeRatio!!/100
                                serviceFeeRatio=userWithdrawInfo?.trc20ServiceFeeRatio!!
                            }
                            "ERC20"->{
                                usdtFee=AmountFormatter.prettyDouble(userWithdrawInfo?.erc20ServiceFee!!)
                                usdtFeeRatio=withdrawAmount*userWithdrawInfo?.erc20ServiceFeeRatio!!/100
                                serviceFeeRatio=userWithdrawInfo?.erc20ServiceFeeRatio!!
                            }
                        }
                        // Shows the larger of the percentage fee and the flat minimum. Withdrawing
                        // 100 at 1% with a flat fee of 2 shows the flat 2; withdrawing 500 gives
                        // 5, so the percentage wins. The flat fee is parsed back from its
                        // formatted string, so the comparison uses the value prettyDouble printed.
                        val actualFee=if (usdtFeeRatio>=usdtFee.toDouble()){
                            AmountFormatter.prettyDouble(usdtFeeRatio)
                        }else{
                            usdtFee
                        }
                        val tevInfo ="<p style='font-size:8px;text-align:center'><font color=#999999>" +
                                "提现金额</font><font color=#ff0000>${AmountFormatter.prettyDouble(withdrawAmount)}</font><font color=#999999>USDT," +
                                "手续费${actualFee}USDT,费率${AmountFormatter.prettyDouble(serviceFeeRatio)}%(最低${usdtFee}USDT)</font></p>"
                        htmlWithdraw=GameSettings.fromRichHtmlFormat(tevInfo)

                    }
                    6->{ htmlWithdraw=""}
                    else->{
                        // Balance comes from the global user state at the time of resume.
                        val balance = AppGlobals.globe.user.balance
                        // the fee comes out of the amount when the remaining balance cannot cover it
                        val actualAmount = if (balance - withdrawAmount < withdrawAmount * userWithdrawInfo?.serviceFeeRate!! / 100) {
                            withdrawAmount - userWithdrawInfo?.serviceFeeRate!! * withdrawAmount / 100
                        } else {
                            withdrawAmount
                        }
                        // The rate fee is raised to the minimum: 100 at 2% gives 2, and with a
                        // minimum of 5 the note shows 5.
                        val serviceFee = if (withdrawAmount * userWithdrawInfo?.serviceFeeRate!! / 100 < userWithdrawInfo?.serviceFeeMinAmount!!) {
                            userWithdrawInfo?.serviceFeeMinAmount!!
                        } else {
                            withdrawAmount * userWithdrawInfo?.serviceFeeRate!! / 100
                        }
                        val tevInfo = "<p style='font-size:10px;text-align:center'><font color=#999999>" +
                                "提现金额</font><font color='#ff0000'>${AmountFormatter.prettyDouble(actualAmount)}" +
                                "</font><font color=#999999>元,服务费${AmountFormatter.prettyDouble(serviceFee)}" +
                                "元,费率:${AmountFormatter.prettyDouble(userWithdrawInfo?.serviceFeeRate!!)}% (最低${AmountFormatter.prettyDouble(userWithdrawInfo?.serviceFeeMinAmount!!)}元）</font></p>"
                        htmlWithdraw=GameSettings.fromRichHtmlFormat(tevInfo)
                    }
                }
            }
            // A transparent background lets the dialog's own colour show behind the HTML note.
            binding.tvPromptWithdrawal.setBackgroundColor(resources.getColor(android.R.color.transparent))
            binding.tvPromptWithdrawal.loadDataWithBaseURL(null, htmlWithdraw, "text/html", "utf-8", null);
        }else{
            // Without the prompt, the forget-password link gets 50 pixels of top padding instead.
            binding.tvPromptWithdrawal.visibility=View.GONE
            binding.txtForgetPassword.setPadding(0,50,0,0)
        }
    }

    /**
     * Set here, once the dialog window exists, so the dialog opens and closes with the pay
     * animation style.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.PayDialogFragmentAnimation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        DialogHelper.setDialogBackgroundColor(this, R.color.dim_light)
        binding = PresentationUtils.inflate(inflater, R.layout.fragment_pay_dialog, container)

        // Order matters: digitCount 0 maps to the first view and 5 to the sixth.
        textViews = arrayOf(binding.txtPasswordOne, binding.txtPasswordTwo, binding.txtPasswordThree, binding.txtPasswordFour, binding.txtPasswordFive, binding.txtPasswordSix)

        // Every key routes to onClick. Digit keys have no case of their own and reach its else
        // branch, which uses their label text.
        binding.keyDelete.setOnClickListener(this)
        binding.keyOne.setOnClickListener(this)
        binding.keyTwo.setOnClickListener(this)
        binding.keyThree.setOnClickListener(this)
        binding.keyFour.setOnClickListener(this)
        binding.keyFive.setOnClickListener(this)
        binding.keySix.setOnClickListener(this)
        binding.keySeven.setOnClickListener(this)
        binding.keyEight.setOnClickListener(this)
        binding.keyNine.setOnClickListener(this)
        binding.keyZero.setOnClickListener(this)
        binding.imgClose.setOnClickListener(this)
        binding.txtForgetPassword.setOnClickListener(this)
        binding.txtSubject.text = subject

        // The account line is hidden when empty and otherwise shown masked by
        // NumberUtils.maskAccount.
        if (account.isEmpty()) {
            binding.txtAccount.visibility = View.GONE
        } else {
            binding.txtAccount.text = NumberUtils.maskAccount(account)
            binding.txtAccount.visibility = View.VISIBLE
        }
        if (comment.isEmpty()) {
            binding.txtComment.visibility = View.GONE
        } else {
            binding.txtComment.text = comment
            binding.txtComment.visibility = View.VISIBLE
        }
        // The Float amount is widened to Double only for display formatting.
        binding.txtAmount.text = AmountFormatter.format(amount.toDouble())

        // A global flag swaps the content block for the forget-password link.
        if (AppGlobals.globe.isShowForgetPasswordInDialog) {
            binding.layoutContent.visibility = View.GONE
            binding.txtForgetPassword.visibility = View.VISIBLE
        } else {
            binding.layoutContent.visibility = View.VISIBLE
            binding.txtForgetPassword.visibility = View.GONE
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Plays the keyboard slide-in animation on the root view each time the view is created.
        view.startAnimation(AnimationUtils.loadAnimation(activity!!, R.anim.ok_keyboard_show))
    }

    override fun onStart() {
        super.onStart()
        // Widens the dialog on every start, after the window exists.
        DialogHelper.matchParentDialog(this)
    }

    override fun onClick(v: View?) {
        // The close key is matched by its binding id, and the delete and forget keys by resource
        // ids. Any other id counts as a digit key and is cast to TextView.
        when (v!!.id) {
            binding.imgClose.id -> {
                dismiss()
            }
            R.id.key_delete -> {
                // The guard keeps an empty entry from going below -1. The view at digitCount is
                // cleared before the index moves back.
                if (passwordInput.isNotEmpty() && digitCount >= 0) {
                    passwordInput = passwordInput.substring(0, passwordInput.length - 1)
                    textViews[digitCount].text = ""
                    digitCount--
                }
            }
            R.id.txt_forget_password -> {
                Navigator.startActivity(this, CustomerServiceActivity::class.java)
            }
            else -> {
                // Once six digits are in, further digit presses are ignored until delete or
                // clearPassword runs.
                if (digitCount == lastIndex) {
                    return
                }
                if (digitCount < lastIndex) {
                    // The key's label text becomes the entered digit.
                    val text = (v as TextView).text
                    passwordInput += text
                    digitCount++
                    textViews[digitCount].text = text
                }
                // Checked again after appending, so the sixth digit triggers submission within the
                // same click.
                if (digitCount == lastIndex) {
                    // With no payment password set, an alert offers to open ModifyTradpsw.
                    // Dismissing it by either button clears the entry, so the user starts over.
                    if (AppGlobals.globe.user.hasPayPassword == 0) {
                        AlertDialog.Builder(activity!!, R.style.DialogGreen)
                                .setTitle(R.string.alert_title_friendly_warning)
                                .setMessage(R.string.pay_no_payment_password)
                                .setPositiveButton(R.string.alert_yes) { _, _ ->
                                    val intent = Intent(myActivity, ModifyTradpsw::class.java)
                                    startActivity(intent)
                                }
                                .setNegativeButton(R.string.alert_no, null)
                                .setCancelable(false)
                                .setOnDismissListener {
                                    clearPassword()
                                }
                                .create()
                                .show()
                    } else {
                        // Branches 1 and 2 clear the entry through resetPayState when they finish.
                        // The 500000-series branches pass the raw password on and mostly dismiss
                        // the dialog.
                        when (payType) {
                                1-> submitWithdraw()
                                2 -> submitContribute()
                                3 -> handleTypeThree()
                                4 -> handleTypeFour()
                                5 -> handleTypeFive()
                                6 -> handleTypeSix()
                                // Requires the host to be CashActivity whose fragment is a
                                // CardFragment; the casts throw otherwise.
                                500000 -> {
                                    dismiss()
                                    (activity!! as CashActivity).fragment.let {
                                        (it as CardFragment).unbindWithPassword(passwordInput)
                                    }
                                }
                                500001 -> {
                                    // The withdrawal target is chosen by the host activity's type.
                                    activity.let {
                                        when (it) {
                                            is CashActivity -> {
                                                // Channel 6 hands off to a C2CWithdrawalFragment;
                                                // any other channel hands off to a WithdrawFragment.
                                                // Both receive an empty SMS code.
                                                when(channel){
                                                    6->it.fragment.let { fragment->
                                                        (fragment as C2CWithdrawalFragment).submitWithdraw(passwordInput, "")
                                                    }
                                                    else->it.fragment.let { fragment->
                                                        (fragment as WithdrawFragment).submitWithdraw(passwordInput, "")
                                                    }
                                                }

                                                dismiss()
                                            }
                                            is MainActivity -> {
                                                // This builds a request holding only the password
                                                // and an empty SMS code, and posts it on RxBus under
                                                // code 151 for whichever subscriber handles that
                                                // code.
                                                val req = WithdrawRecord.Req()
                                                req.paymentPassword = passwordInput
                                                req.smsVerifyCode = ""
                                                RxBus.post(151, req)
                                                dismiss()
                                            }
                                            is WithdrawUsdtActivity -> {
                                                // WithdrawUsdtActivity gets the password directly
                                                // and submits it itself.
                                                it.onWithdraw(passwordInput, "")
                                                dismiss()
                                            }
                                            else -> {
                                               // Other hosts submit here only when account is
                                               // non-empty; account must parse as an Int id. The
                                               // Float amount goes through its string form before
                                               // parseDouble. submitWithdrawRecord dismisses the
                                               // dialog itself.
                                               if (account.length>0) submitWithdrawRecord(NumberUtils.parseDouble(amount.toString()),account.toInt(), passwordInput, recordId, channel)
                                            }
                                        }
                                    }
                                }
                                500002 -> {
                                    // Does nothing unless the host is CashActivity, whose fragment
                                    // must be a TsFragment.
                                    if (activity is CashActivity) {
                                        (activity!! as CashActivity).fragment.let {
                                            (it as TsFragment).submitTransfer(passwordInput, "")
                                        }
                                        dismiss()
                                    }
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Sends one withdraw request through the view model and handles the reply on the subscription.
     * Loading stays shown until either callback runs, and both callbacks dismiss the dialog.
     */
    private fun submitWithdrawRecord(amount: Double, cashAccountId: Int, payPswd: String,id:Int,channel:Int) {
        myActivity.showLoading()
        // The Req fields are positional. The password goes through StoreUtils.md5 before sending,
        // and both ids are widened to Long.
        val disposable = model.pushWithdrawRecord(WithdrawRecord.Req(id.toLong(),cashAccountId.toLong(), 0.0,StoreUtils.md5(payPswd),"","","","",0,amount,channel))
                .subscribe({
                    if (it.status()) {
                        ToastUtils2.show("提现成功")
                        AppGlobals.notifyWithdrawSuccess()
                        Navigator.startActivity(this, UniversalActivity::class.java, Bundle().apply {
                            putInt("01", 13)
                            putInt("02", 2)
                        })
                    } else {
                        // On code 2009, the error dialog's click opens a new pay dialog of type
                        // 500001 for the same amount and account. That instance comes from a
                        // launcher without recordId or channel.
                        if (it.code()==2009) {
                            DialogHelper.showPasswordErrorDialog(myActivity, it.message(),View.OnClickListener {
                                DialogLauncher.showPayDialog(myActivity, 500001,"",amount.toFloat(),cashAccountId.toString(),"","")
                            })
                        }else{
                            ToastUtils2.show(it.message())
                        }
                    }
                    // Runs after both success and failure replies, so loading is always hidden and
                    // the keypad closed.
                    myActivity.dismissLoading()
                    dismiss()
                }, {
                    DialogHelper.toastError(err = it)
                    myActivity.dismissLoading()
                    dismiss()
                })
        // The subscription is added to the base class's onDestroyComposite rather than disposed
        // here.
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    private fun submitWithdraw() {
        // The base class lock blocks a second submit while one is running. It is set inside the
        // coroutine, which releases it in finally.
        if (super.getLock()) {
            return
        }
        // lifecycleScope cancels the request with the fragment's lifecycle; the finally block
        // still runs on cancellation.
        lifecycleScope.launch {
            try {
                super.setLock(true)
                myActivity.showLoading()
                withContext(Dispatchers.IO) {
                    // extra must parse as an Int. The amount goes through Float.toString, so 0.1f
                    // is sent as 0.1 rather than as the widened float. Any thrown exception,
                    // including a parse failure, reaches the catch below and is shown as a toast.
                    model.sendEnvelope(amount.toString().toDouble(), passwordInput, comment, extra.toInt(), "")
                }
                // On success, the host must be an EnvelopeActivity; its fragment is told the
                // payment went through before the dialog closes.
                AppGlobals.notifyPaymentSuccess()
                (myActivity as EnvelopeActivity).fragment.onPaid()
                dismiss()
            } catch (ex: Exception) {
                DialogHelper.toastError(err = ex)
            } finally {
                // Unlocks, clears the entry and hides loading after success, failure or
                // cancellation alike.
                resetPayState()
            }
        }
    }

    private fun submitContribute() {
        if (super.getLock()) {
            return
        }
        lifecycleScope.launch {
            try {
                super.setLock(true)
                myActivity.showLoading()
                withContext(Dispatchers.IO) {

                    // Here extra must parse as a Long, the id used for the contribution.
                    model.contribute(amount.toString().toDouble(), passwordInput, extra.toLong())
                }
                // On success, the parent fragment must be a ContributeDialogFragment; it is closed
                // as well as this dialog.
                AppGlobals.notifyPaymentSuccess()
                (parentFragment as ContributeDialogFragment).close()
                dismiss()
            } catch (ex: Exception) {
                DialogHelper.toastError(err = ex)
            } finally {
                resetPayState()
            }
        }
    }

    private fun handleTypeThree() {
        if (super.getLock()) {
            return
        }
    }

    private fun handleTypeFour() {
        if (super.getLock()) {
            return
        }
    }

    private fun handleTypeFive() {
        if (super.getLock()) {
            return
        }
    }

    private fun handleTypeSix() {
        if (super.getLock()) {
            return
        }
    }

    /**
     * Releases the lock first, so a new submit can start once the entry is cleared and loading is
     * hidden.
     */
    private fun resetPayState() {
        super.setLock(false)
        clearPassword()
        myActivity.dismissLoading()
    }

    /**
     * Restores the empty state: digitCount -1, empty input and blank digit views. The no-password
     * alert also calls it when it is dismissed.
     */
    private fun clearPassword() {
        digitCount = -1
        passwordInput = ""
        for (item in textViews) {
            item.text = ""
        }
    }
}
