/*
 * Shows a full-width payment-password dialog with an on-screen keypad and six digit boxes, then
 * sends the entered password to an action chosen by payType. newInstance packs the arguments under
 * keys "01" to "08". onCreate unpacks them into fields, and onCreateView renders those fields.
 * onClick adds digits to password and digitIndex. When the sixth digit lands, it checks that the
 * user has a payment password and then dispatches. The coroutine submits guard on the shared lock
 * and clear input in finally, while the withdraw request is an Rx subscription tied to
 * onDestroyComposite.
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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.addTo
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.Navigator as PresentationNavigator
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.binding.FragmentPayDialogBinding
import com.briderix.pie.data.bean.payment.UserTs
import com.briderix.pie.data.bean.payment.WithdrawRecord
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.envelope.EnvelopeActivity
import com.briderix.pie.ui.im.ContributeDialogFragment
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.user.faq.CustomerServiceActivity
import com.briderix.pie.ui.user.securitycenter.ModifyTradpsw
import com.briderix.pie.utils.tools.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A simple [Fragment] subclass.
 * Use the [PayDialogTsFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class PayDialogTsFragment : BaseAppCompatDialogFragment(), View.OnClickListener {

    /**
     * Supplies pushWithdrawRecord, sendEnvelope and contribute.
     */
    private val model by PresentationUtils.viewModel(CashViewModel::class.java)

    private lateinit var binding: FragmentPayDialogBinding

    /**
     * The six password boxes. An array index here equals the digitIndex value of the digit shown
     * in that box.
     */
    private lateinit var textViews: Array<TextView>

    /**
     * Picks the branch in onClick once the password is complete.
     */
    private var payType = 0

    private var amount = 0f

    /**
     * Only displayed in the transfer line under the password boxes.
     */
    private var transferAmount = 0.0

    /**
     * Nullable, but onCreateView reads it with !!, so a null value makes view creation throw.
     */
    private var userTs: UserTs? = null

    /**
     * Set by a cast in onCreate, so the host activity must be a BaseActivity.
     */
    private lateinit var myActivity: BaseActivity

    private var subject = ""

    /**
     * Shown masked when non-empty. The withdraw branch outside CashActivity also parses it as the
     * card id.
     */
    private var account = ""

    private var comment = ""

    /**
     * Parsed with toInt for envelopes and toLong for contributions, so it must hold digits for
     * those pay types.
     */
    private var extra = ""

    /**
     * Index of the last filled box, with -1 meaning empty. Each digit pre-increments it, so the
     * first digit lands in box 0.
     */
    private var digitIndex = -1

    /**
     * Plain digits as typed. Only pushWithdrawRecord hashes them, with md5.
     */
    private var password = ""

    /**
     * Used as the last box index, not as a count. Entry completes when digitIndex reaches 5, which
     * is after the sixth digit.
     */
    private val passwordLength = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myActivity = activity as BaseActivity
        // With no arguments the field defaults stay, and then the !! on userTs fails in
        // onCreateView.
        arguments?.let {
            payType = it.getInt("01")
            subject = it.getString("02", "")
            amount = it.getFloat("03", 0F)
            account = it.getString("04", "")
            comment = it.getString("05", "")
            extra = it.getString("06", "")
            transferAmount = it.getDouble("07", 0.00)
            userTs = it.getSerializable("08") as UserTs?
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Applied here, after the dialog and its window exist, so the open and close animation
        // takes effect.
        dialog?.window?.attributes?.windowAnimations = R.style.PayDialogFragmentAnimation
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        DialogHelper.setDialogBackgroundColor(this, R.color.dim_light)
        binding = PresentationUtils.inflate(inflater, R.layout.fragment_pay_dialog, container)
        // The order here fixes which box each digitIndex value fills.
        textViews = arrayOf(
            binding.txtPasswordOne, binding.txtPasswordTwo, binding.txtPasswordThree,
            binding.txtPasswordFour, binding.txtPasswordFive, binding.txtPasswordSix
        )
        // Every key routes to onClick, which tells them apart by view id.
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

        binding.txtSubject.text = subject
        // An empty account hides the line instead of showing a blank masked value.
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
        binding.txtAmount.text = AmountFormatter.format(amount)
        // Only layoutContent really depends on this flag, because the lines after the branch set
        // txtForgetPassword visible in both cases.
        if (AppGlobals.globe.isShowForgetPasswordInDialog()) {
            binding.layoutContent.visibility = View.GONE
            binding.txtForgetPassword.visibility = View.VISIBLE
        } else {
            binding.layoutContent.visibility = View.VISIBLE
            binding.txtForgetPassword.visibility = View.GONE
        }
        binding.txtUpPassword.visibility = View.VISIBLE
        binding.txtForgetPassword.visibility = View.VISIBLE

        // Builds the transfer line from userTs.transferuser and the formatted transferAmount.
        binding.txtUpPassword.setText("转账给 "+ userTs!!.transferuser+" ¥ "+AmountFormatter.format(transferAmount))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = activity!!
        val animation = AnimationUtils.loadAnimation(context, R.anim.ok_keyboard_show)
        // Plays the keyboard slide-in animation on the whole root view.
        view.startAnimation(animation)
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so the dialog is resized to full width whenever it becomes visible.
        DialogHelper.matchParentDialog(this)
    }

    /**
     * Digit keys fall into the else branch, and their own TextView text becomes the digit, so each
     * digit key must be a TextView.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_close -> {
                dismiss()
            }
            R.id.key_delete -> {
                // Delete on empty input does nothing and keeps digitIndex from dropping below -1.
                if (password.isEmpty() || digitIndex < 0) {
                    return
                }
                // Drops the last character and clears its box. For example, "123" at index 2
                // becomes "12" at index 1.
                password = password.substring(0, password.length - 1)
                textViews[digitIndex].text = ""
                digitIndex--
            }
            R.id.txt_forget_password -> {
                PresentationNavigator.startActivity(this, CustomerServiceActivity::class.java)
            }
            else -> {
                // 输入密码
                if (digitIndex == passwordLength) {
                    return
                }
                if (digitIndex < passwordLength) {
                    val key = (v as TextView).text
                    password += key
                    textViews[++digitIndex].text = key
                }
                if (digitIndex == passwordLength) {
                    // A user with no payment password is offered the password-setting screen.
                    // Closing the alert either way clears the typed digits.
                    if (AppGlobals.globe.getUser().hasPayPassword == 0) {
                        AlertDialog.Builder(activity!!, R.style.DialogGreen)
                            .setTitle(R.string.alert_title_friendly_warning)
                            .setMessage(R.string.pay_no_payment_password)
                            .setPositiveButton(R.string.alert_yes) { _, _ ->
                                val intent = Intent(this.myActivity, ModifyTradpsw::class.java)
                                startActivity(intent)
                            }
                            .setNegativeButton(R.string.alert_no, null)
                            .setCancelable(false)
                            .setOnDismissListener {
                                resetInput()
                            }
                            .create().show()
                        return
                    }
                    // Input is not cleared in this branch. The submits clear it in finally, and
                    // the 5000xx branches dismiss the dialog instead.
                    when (payType) {
                        1 -> submitEnvelopePayment()
                        2 -> submitContributePayment()
                        3 -> handleTypeThree()
                        4 -> handleTypeFour()
                        5 -> handleTypeFive()
                        6 -> handleTypeSix()
                        // Dismisses first, then passes the digits to
                        // CardFragment.unbindWithPassword. The host must be a CashActivity whose
                        // fragment is a CardFragment.
                        500000 -> {
                            dismiss()
                            (activity!! as CashActivity).getFragment().let {
                                (it as CardFragment).unbindWithPassword(password)
                            }
                        }
                        // Inside CashActivity the WithdrawFragment submits the withdrawal.
                        // Elsewhere this dialog submits it, using account as the card id, so "42"
                        // becomes card 42.
                        500001 -> {
                            if (activity is CashActivity) {
                                (activity!! as CashActivity).getFragment().let {
                                    (it as WithdrawFragment).submitWithdraw(password,"")
                                }
                                dismiss()
                            } else {
                                if(account!!.length>0){
                                    pushWithdrawRecord(
                                        NumberUtils.parseDouble(amount.toString()),
                                        account!!.toInt(), password
                                    )
                                }
                            }
                        }
                        // Only acts inside CashActivity. In any other host nothing happens, and
                        // the six digits stay entered.
                        500002 -> {
                            if (activity is CashActivity) {
                                (activity!! as CashActivity).getFragment().let {
                                    (it as TsFragment).submitTransfer(password,"")
                                }
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 提现请求
     */
    private fun pushWithdrawRecord(amount: Double, cardId: Int, password: String) {
        // Sends the md5 of the password with the amount and cardId. The success path and the
        // failure path both hide loading and dismiss the dialog.
        myActivity.showLoading()
        model.pushWithdrawRecord(
            WithdrawRecord.Req(
                0L, cardId.toLong(), 0.0, StoreUtils.md5(password),
                "", "", "", "", 0, amount, 1
            )
        ).subscribe({
            // On success it refreshes the balance and opens UniversalActivity with the values 13
            // and 2 under keys "01" and "02".
            if (it.status()) {
                ToastUtils2.show("提现成功")
                AppGlobals.refreshBalance()
                val bundle = Bundle()
                bundle.putInt("01", 13)
                bundle.putInt("02", 2)
                PresentationNavigator.startActivity(this, UniversalActivity::class.java, bundle)
            } else {
                // For code 2009, the error dialog's button reopens this pay dialog as type 500001
                // with the same amount and card id, so the user can retry.
                if (it.code() == 2009) {
                    DialogHelper.showPasswordErrorDialog(myActivity, it.message(), View.OnClickListener {
                        Navigator.showPayDialog(myActivity as FragmentActivity, 500001,
                            "", amount.toFloat(), cardId.toString(), "", "")
                    })
                } else {
                    ToastUtils2.show(it.message())
                }
            }
            myActivity.dismissLoading()
            dismiss()
        }, {
            DialogHelper.toastError(it)
            myActivity.dismissLoading()
            dismiss()
        }).addTo(onDestroyComposite)
    }

    /**
     * The lock check stops a second submit while one is in flight. The host must be an
     * EnvelopeActivity, which is notified through onPaid after the send succeeds.
     */
    private fun submitEnvelopePayment() {
        if (lock) return
        lifecycleScope.launch {
            try {
                lock = true
                myActivity.showLoading()
                // The network call runs on the IO dispatcher. The user refresh and the UI updates
                // after it run back on the lifecycleScope context.
                withContext(Dispatchers.IO) {
                    model.sendEnvelope(
                        amount.toString().toDouble(), password, comment, extra.toInt(),""
                    )
                }
                AppGlobals.refreshUser()
                (myActivity as EnvelopeActivity).fragment.onPaid()
                dismiss()
            } catch (e: Exception) {
                // Any failure shows a toast and leaves the dialog open. The finally block then
                // clears the input so the user can retype.
                DialogHelper.toastError(e)
            } finally {
                unlockAndReset()
            }
        }
    }

    /**
     * Works the same way as submitEnvelopePayment, but the parent fragment must be a
     * ContributeDialogFragment, which is closed on success.
     */
    private fun submitContributePayment() {
        if (lock) return
        lifecycleScope.launch {
            try {
                lock = true
                myActivity.showLoading()
                withContext(Dispatchers.IO) {
                    model.contribute(
                        amount.toString().toDouble(), password, extra.toLong()
                    )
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

    private fun handleTypeThree() {
        if (lock) return

    }

    private fun handleTypeFour() {
        if (lock) return

    }

    private fun handleTypeFive() {
        if (lock) return

    }

    private fun handleTypeSix() {
        if (lock) return

    }

    /**
     * Releases the lock, clears the boxes and hides loading. It runs on success and on failure.
     */
    private fun unlockAndReset() {
        lock = false
        resetInput()
        myActivity.dismissLoading()
    }

    private fun resetInput() {
        // Returning to -1 makes the next digit fill box 0 again.
        digitIndex = -1
        password = ""
        textViews.forEach {
            it.text = ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun viewModelSource(): ViewModelSource {
        return ViewModelSource.NONE
    }

    companion object {

        /**
         * 支付对话框
         * @param payType 支付类型 [Navigator.showPayDialog]
         * @param subject 支付主题
         * @param userTs 转账信息
         * @param amount 金额
         */
        @JvmStatic
        fun newInstance(
            payType: Int, subject: String, amount: Float, account: String,
            comment: String, extra: String,transferAmount:Double, userTs:UserTs?
        ) =
            PayDialogTsFragment().apply {
                // These keys must match the ones read back in onCreate, since each value is stored
                // and read by the same key.
                arguments = Bundle().apply {
                    putInt("01", payType)
                    putString("02", subject)
                    putFloat("03", amount)
                    putString("04", account)
                    putString("05", comment)
                    putString("06", extra)
                    putDouble("07", transferAmount)
                    putSerializable("08", userTs)
                }
            }
    }
}
